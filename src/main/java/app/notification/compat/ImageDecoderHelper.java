/*
 * Static helpers that add a person to a platform notification builder and set an ImageDecoder's
 * allocator and memory size policy to fixed integer constants.
 */
package app.notification.compat;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public final class ImageDecoderHelper {
    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static void setSoftwareAllocator(ImageDecoder decoder) {
        decoder.setAllocator(3);
    }

    public static void setDefaultMemoryPolicy(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(0);
    }
}
