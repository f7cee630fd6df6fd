/*
 * Gathers notification settings in public mutable fields and turns them into a platform
 * Notification. build wraps this builder in a NotificationCompatBuilderImpl, applies the style
 * read back through the impl's compatBuilder, builds with the impl's platform builder, then writes
 * the style's class name into the result's extras. setStyle keeps the style and this builder
 * pointing at each other.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

public final class NotificationBuilder {
    @Deprecated
    public final ArrayList<String> personList;
    public final Context context;
    public String channelId;

    public CharSequence contentTitle;
    public CharSequence contentText;
    public int visibility;

    public NotificationStyle style;
    /**
     * Holds values set before build, such as when and the auto-cancel flag; build returns the
     * platform builder's Notification, not this object.
     */
    public final Notification notification;

    public final ArrayList<ActionCompat> actions;
    public final ArrayList<PersonCompat> people;
    public final ArrayList<ActionCompat> invisibleActions;
    public Bundle extras;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public boolean showWhen;
    public boolean localOnly;
    public int number;

    public final boolean groupable;
    public int priority;
    public int color;

    public NotificationBuilder(Context context, String channelId) {
        actions = new ArrayList<>();
        people = new ArrayList<>();
        invisibleActions = new ArrayList<>();
        showWhen = true;
        localOnly = false;
        color = Notification.COLOR_DEFAULT;
        visibility = Notification.VISIBILITY_PRIVATE;
        notification = new Notification();
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = Notification.PRIORITY_DEFAULT;
        personList = new ArrayList<>();
        groupable = true;
    }

    /**
     * Cuts text to at most 5120 characters: a 6000-character string yields its first 5120, a
     * 5120-character one comes back unchanged, and null is returned as is.
     */
    public static CharSequence truncateText(String text) {
        if (text == null) return text;
        return (text.length() > 5120)
                ? text.subSequence(0, 5120) : text;
    }

    public final Notification build() {
        // The style is applied to the impl before the platform builder builds, so its changes
        // reach the result.
        NotificationCompatBuilderImpl builder = new NotificationCompatBuilderImpl(this);
        NotificationBuilder nb = builder.compatBuilder;
        NotificationStyle style = nb.style;
        if (style != null) {
            style.apply(builder);
        }

        int sdkInt = Build.VERSION.SDK_INT;
        Notification.Builder platformBuilder = builder.platformBuilder;
        Notification notification;
        if (sdkInt >= 26) {
            notification = platformBuilder.build();
        } else if (sdkInt >= 24) {
            notification = platformBuilder.build();
        } else {
            // Below API 24 the impl's extras are set on the platform builder explicitly; from 24
            // up it is built as it stands.
            platformBuilder.setExtras(builder.extras);
            notification = platformBuilder.build();
        }
        // Records which style template produced this notification.
        if (style != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", style.getClassName());
            }
        }
        return notification;
    }

    public final void setAutoCancel(boolean autoCancel) {
        Notification notification = this.notification;
        if (autoCancel) {
            // Only the auto-cancel bit changes; other flag bits keep their values.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setLargeIcon(Bitmap icon) {
        // Downscaling applies only to a non-null icon below API 27; other icons are stored as
        // given.
        if (icon != null && Build.VERSION.SDK_INT < 27) {
            Resources res = context.getResources();
            // The two dimension resources give the maximum width and height in pixels.
            int maxWidth = res.getDimensionPixelSize(2131165985);
            int maxHeight = res.getDimensionPixelSize(2131165984);
            // Downscale the icon while maintaining aspect ratio based on which side exceeds the max.
            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // The smaller ratio makes both sides fit: with a 100 by 100 limit, a 400 by 200
                // icon gives min(0.25, 0.5) = 0.25 and becomes 100 by 50. Math.max(1, ...) keeps a
                // zero side from dividing by zero.
                double ratio =
                        Math.min(
                                (double) maxWidth / (double) Math.max(1, icon.getWidth()),
                                (double) maxHeight / (double) Math.max(1, icon.getHeight()));
                icon =
                        Bitmap.createScaledBitmap(
                                icon,
                                (int) Math.ceil(icon.getWidth() * ratio),
                                (int) Math.ceil(icon.getHeight() * ratio),
                                true /* filter */);
            }
        }
        largeIcon = icon;
    }

    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            // Links the style back to this builder; the nested setStyle finds this.style already
            // equal and returns at once, so the recursion stops after one level.
            if (this.style != null && this.style.builder != this) {
                this.style.builder = this;
                setStyle(this.style);
            }
        }
    }
}
