/*
 * Static helpers for channels, receivers, bitmaps and audio focus: creating a channel-bound
 * notification builder, looking up two channels by fixed id, registering a receiver that only
 * permission-holding senders can reach, clearing a decode color space and abandoning audio focus.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class NotificationChannelHelper {
    public static Notification.Builder setNoTimeout(Notification.Builder builder) {
        // A timeout of zero means the notification is not cancelled automatically after any
        // duration.
        return builder.setTimeoutAfter(0L);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context,
                channelId);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this id exists yet, e.g. before the channel from
        // NotificationBadgeHelper.createAvailabilityChannel has been registered.
        return manager.getNotificationChannel(
                "com.google.android.gms.availability");
    }

    public static void registerBillingReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // Only senders holding the named permission can deliver to this receiver, and the null
        // handler makes onReceive run on the main thread.
        context.registerReceiver(receiver,
                filter,
                "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST",
                null, flags);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void abandonAudioFocus(AudioManager manager, AudioFocusRequest request) {
        manager.abandonAudioFocusRequest(
                request);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        return manager.getNotificationChannel(
                "fcm_fallback_notification_channel");
    }
}
