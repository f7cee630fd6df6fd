/*
 * Clears a builder's remote input history with a null array; noOp does nothing.
 */
package app.notification.compat;

import android.app.Notification;

public final class RemoteInputHelper {

    public static void noOp() {
    }

    public static void clearRemoteInputHistory(Notification.Builder builder) {
        builder.setRemoteInputHistory((CharSequence[]) null);
    }
}
