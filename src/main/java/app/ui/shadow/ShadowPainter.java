package app.ui.shadow;

import color.ColorTools;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

// Disegnatore ombre custom
public final class ShadowPainter {
    public int alphaHigh; // Colore con trasparenza alta
    public int alphaMid; // Colore con trasparenza media
    public int alphaLow; // Colore con trasparenza bassa

    public final Path path = new Path(); // Path per shadows
    public final Paint clearPaint = new Paint(); // Paint trasparente per clear area
    public final Paint fillPaint = new Paint(); // Paint per fill
    public final Paint shadowPaint; // Paint per shadows
    public final Paint spotPaint; // Paint per spots

    /**
     * Shared by all instances and zero-filled at start. Each stop pairs with the color at the same
     * index, so the arrays must keep equal lengths (3 and 4).
     */
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowStops = new float[]{0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotStops = new float[]{0.0f, 0.0f, 0.5f, 1.0f};

    /**
     * Field initializers create fillPaint before this body runs, so setBaseColor can use it.
     * shadowPaint and spotPaint are still unset at that point.
     */
    public ShadowPainter() {
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        shadowPaint = new Paint(Paint.DITHER_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Copies the dither flag and FILL style as they are now. Later changes to shadowPaint do
        // not reach spotPaint.
        spotPaint = new Paint(shadowPaint);
    }

    /**
     * Alpha 0x44 is 68 of 255 (about 27%), 0x14 is 20 of 255 (about 8%), and 0x00 is fully
     * transparent. This must not touch shadowPaint or spotPaint, which are unset when the
     * constructor calls it.
     */
    public void setBaseColor(int baseColor) {
        alphaHigh = ColorTools.setAlpha(baseColor, 0x44);
        alphaMid = ColorTools.setAlpha(baseColor, 0x14);
        alphaLow = ColorTools.setAlpha(baseColor, 0x00);


        fillPaint.setColor(alphaHigh);

    }
}
