/*
 * Thin static wrappers that each make a single platform call and return nothing: creating a
 * tracing config builder, setting an action's semantic action to none, and reading a cutout's
 * bottom safe inset.
 */
package app.notification.compat;

import android.app.Notification;
import android.view.DisplayCutout;
import android.webkit.TracingConfig;

public final class ApiCompatHelper {
    public static void newTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void setSemanticAction(Notification.Action.Builder actionBuilder) {
        actionBuilder.setSemanticAction(
                Notification.Action.SEMANTIC_ACTION_NONE);
    }

    public static void getSafeBottomInset(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }
}
