/*
 * Removes any bubble metadata from a platform notification builder by setting it to null.
 */
package app.notification.compat;

import android.app.Notification;

public final class BubbleApiHelper {

    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
