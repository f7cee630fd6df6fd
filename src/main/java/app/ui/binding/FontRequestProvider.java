/*
 * Uses the five untyped fields in three ways, chosen by the constructor and recorded in kind. The
 * first constructor stores TextViews. The second stores providers that get() resolves into a
 * WorkRunner. The third describes a font provider request that toString prints. A field's contents
 * depend on kind, so every cast must match the constructor that filled it.
 */
package app.ui.binding;

import text.TextJoiner;

import supply.ValueHolder;

import android.util.Base64;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import loading.Loader;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class FontRequestProvider
        implements factory.InstanceFactory {
    public final Object authority;
    public final Object certificates;
    public final Object identifier;

    public final Object packageName;
    public final Object query;

    // Role of the instance: 0 holds views, 1 describes a font request, 2 acts as a factory
    public final int kind;

    public FontRequestProvider(
            ConstraintLayout constraintLayout,
            TextView requestAuthority,
            TextView requestPackage,
            TextView requestQuery,
            TextView requestCerts,
            TextView requestId) {
        kind = 0;
        this.authority = requestAuthority;
        this.packageName = requestPackage;
        this.query = requestQuery;
        this.certificates = requestCerts;
        this.identifier = requestId;
    }

    /**
     * The providers are read only by get(), which needs this constructor's layout of fields.
     */
    public FontRequestProvider(provider.InstanceProvider executorProvider,
                               provider.InstanceProvider cacheProvider,
                               ValueHolder loaderProvider,
                               provider.InstanceProvider cacheDirProvider,
                               provider.InstanceProvider identifierProvider) {
        kind = 2;
        this.authority = executorProvider;
        this.packageName = cacheProvider;
        this.query = loaderProvider;
        this.certificates = cacheDirProvider;
        this.identifier = identifierProvider;
    }

    /**
     * Authority, package and certificates are required and throw at once if null, but query may be
     * null.
     */
    public FontRequestProvider(String providerAuthority,
                               String providerPackage,
                               String query,
                               List<List<byte[]>> certificates) {
        this.kind = 1;
        this.authority = Objects.requireNonNull(providerAuthority);
        this.packageName = Objects.requireNonNull(providerPackage);
        this.query = query;
        this.certificates = Objects.requireNonNull(certificates);
        // The identifier is built from authority, package and query with "-" separators between
        // them.
        this.identifier = TextJoiner.join(providerAuthority, "-", providerPackage, "-", query);
    }

    @Override
    public Object get() {
        // Each field is resolved through its provider on every call, so each call builds a new
        // WorkRunner.
        Executor executor = (Executor) ((provider.InstanceProvider) authority).get();
        caching.CacheStore cache = (caching.CacheStore) ((provider.InstanceProvider) packageName).get();
        Loader loader = (Loader) ((ValueHolder) query).get();
        storage.CacheDirectory cacheDir = (storage.CacheDirectory) ((provider.InstanceProvider) certificates).get();
        identity.Identifier identifier =
                (identity.Identifier) ((provider.InstanceProvider) this.identifier).get();
        return new work.WorkRunner(executor, cache, loader, cacheDir, identifier);
    }

    public String toString() {
        // Only kind 1 gets the custom text; instances of kind 0 or 2 fall back to Object's
        // default.
        return switch (this.kind) {
            case 1 -> {
                StringBuilder builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + (String) this.authority +
                        ", mProviderPackage: " + (String) this.packageName +
                        ", mQuery: " + (String) this.query + ", mCertificates:");

                // Prints each certificate group in brackets, with each byte array as a quoted
                // Base64 string.
                for (int h = 0; h < ((List) this.certificates).size(); ++h) {
                    builder.append(" [");
                    List list = (List) ((List) this.certificates).get(h);

                    for (int index = 0; index < list.size(); ++index) {
                        builder.append(" \"");
                        // Base64.DEFAULT adds line breaks, so long certificates span several lines
                        // of the output.
                        builder.append(Base64.encodeToString((byte[]) list.get(index), Base64.DEFAULT));
                        builder.append("\"");
                    }

                    builder.append(" ]");
                }

                builder.append("}");
                builder.append("mCertificatesArray: ").append(0);
                yield builder.toString();
            }
            default -> super.toString();
        };
    }
}
