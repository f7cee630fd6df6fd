/*
 * Layout element, type code 13, that draws one plain string at its scaled position with its own
 * anti-aliased paint.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;

import layout.LayoutElement;
import layout.TextStyle;

public final class TextElement extends LayoutElement {
  public String text;
  public TextStyle style = new TextStyle();
  public Paint paint;

  @Override
  public final short getType() { return 13; }

  @Override
  public final synchronized void clear() {
    text = null;
    paint = null;
    style = null;
  }
  
  @Override
  public final void draw(Canvas canvas, int i, int j, float f) {
    int pad_x = (int)(x * f);
    int start_x = pad_x + i;
    int start_y = (int) (y * f) + j;
    String s = text;
    if (s != null) {
      float f2 = paint.getTextSize();
      float sz = f2;
      // Raised or lowered text uses half the stored size. The stored size is put back afterwards,
      // so scaling never builds up across draws.
      if (style.verticalAlign > 0) {
        f2 /= 2.0F;
      }
      paint.setTextSize(f2 * f);

      // Subtracting ascent moves the baseline down, so the tops of the glyphs sit at start_y.
      canvas.drawText(s, 0, s.length(), start_x, (start_y) - paint.ascent(), paint);
      paint.setTextSize(sz);
    }
  }
  
  public TextElement() {
    super();
    paint = new Paint();
    // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
    paint.setFlags(1);
  }
}
