/*
 * Static wrappers around single platform or ViewPager2 calls, each filling in fixed values: a
 * codec performance point, an action's contextual flag, stable window insets, and styleable
 * attribute data saved on a pager.
 */
package app.notification.compat;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

public final class ApiCompatHelperV2 {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint() {
        // The arguments are width, height and frame rate, giving a 1280 by 720 point at 60 frames
        // per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static void setContextual(Notification.Action.Builder actionBuilder) {
        actionBuilder.setContextual(false);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(
                insets);
    }

    public static void saveStyleableAttributes(ViewPager2 pager2, Context context, int[] attrs, TypedArray typedArray) {
        // No AttributeSet is passed, and zero is used for both the default style attribute and the
        // default style resource.
        pager2.saveAttributeDataForStyleable(
                context, attrs, null, typedArray, 0, 0);
    }
}
