/*
 * Static helpers that build a ContentInfo from a clip and source, and set fields on action,
 * playback-metrics and track-change builders; most pass caller values through, while the action
 * flag and track state are fixed.
 */
package app.notification.compat;

import android.app.Notification;
import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MediaApiHelper {
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setAuthenticationRequired(Notification.Action.Builder actionBuilder) {
        // Passing false means the user is not asked to authenticate before this action runs.
        actionBuilder.setAuthenticationRequired(
                false);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int frames) {
        builder.setVideoFramesDropped(frames);
    }

    public static void setTrackState(TrackChangeEvent.Builder builder) {
        // The track state is always the constant 1, whatever the event.
        builder.setTrackState(
                1);
    }

    public static void setVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String mime) {
        builder.setSampleMimeType(mime);
    }
}
