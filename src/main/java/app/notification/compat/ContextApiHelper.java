/*
 * Static helpers that forward to Context, Resources, Notification, RenderScript and StaticLayout
 * calls, filling in fixed arguments such as permission names, a null theme or zero extra line
 * spacing.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.renderscript.RenderScript;
import android.text.StaticLayout;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class ContextApiHelper {
    public static int checkUpdateDeviceStatsPermission(Context context) {
        // Returns the platform's granted or denied code for this fixed permission name, without
        // asking the user.
        return context.checkSelfPermission(
                "android.permission.UPDATE_DEVICE_STATS");
    }

    public static int getColorCompat(Resources resources, int id) {
        // With a null theme, theme attributes inside the color resource are not resolved.
        return resources.getColor(id, null);
    }

    public static Notification.Action.Builder createActionBuilder(Icon icon, CharSequence title, PendingIntent intent) {
        return new Notification.Action.Builder(icon, title,
                intent);
    }

    public static RenderScript createMultiContextRenderScript(Context context, RenderScript.ContextType type, int flags) {
        // The RenderScript API level is the app's own target SDK, read from its application info.
        return RenderScript.createMultiContext(context,
                type, flags, context.getApplicationInfo().targetSdkVersion);
    }

    public static StaticLayout.Builder setIncludePadding(StaticLayout.Builder builder) {
        return builder.setIncludePad(true);
    }

    public static Object getNotificationManager(FirebaseMessagingService service) {
        // The manager comes back typed as Object, so callers must cast it to NotificationManager.
        return service.getSystemService(NotificationManager.class);
    }

    public static void setLineSpacingMultiplier(StaticLayout.Builder builder, float multiplier) {
        // No extra spacing is added, so line height is scaled by the multiplier alone, e.g. 1.5
        // gives one and a half times the normal spacing.
        builder.setLineSpacing(0.0F, multiplier);
    }

    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(
                "android.permission.ACCESS_MEDIA_LOCATION");
    }
}
