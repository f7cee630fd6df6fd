/*
 * Static helpers for notification display details: removing the badge icon, creating a
 * high-importance channel under a fixed availability id, registering a broadcast receiver with a
 * fixed flag, and turning off a view's default focus highlight.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

public final class NotificationBadgeHelper {

    public static Notification.Builder setBadgeIconTypeNone(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static NotificationChannel createAvailabilityChannel(String channelName) {
        // NotificationChannelHelper.getAvailabilityChannel looks up this same id, so the two
        // strings must stay identical.
        return new NotificationChannel(
                "com.google.android.gms.availability",
                channelName,
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter,
                4);
    }

    public static void disableFocusHighlight(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
