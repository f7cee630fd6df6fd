/*
 * Rich text element, type code 14, that draws its text and then outlines a shape over the
 * element's scaled box. style.shapeType picks the outline: 0 ellipse, 1 rectangle, 2 triangle, 3
 * diamond; other values draw only the text. init creates strokePaint and the reusable path that
 * draw needs.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import text.TextRun;

public final class ShapeElement extends RichTextElement {
  public Paint strokePaint;
  public Path path;

  @Override
  public final void clear() {
    super.clear();
    paint = null;
  }

  @Override
  public final void draw(Canvas canvas, int i, int j, float f) {
    // The text is drawn first so the outline sits on top. The box is then scaled by f and shifted
    // by the origin (i, j).
    super.draw(canvas, i, j, f);
    int start_x = (int)(x * f) + i;
    int start_y = (int)(y * f) + j;
    int w = (int)(width * f);
    int h = (int)(height * f);
    byte shape = style.shapeType;
    if (shape == 0) {
      canvas.drawArc(new RectF(start_x, start_y, (start_x + w),
        (start_y + h)), 0.0F, 360.0F, false, strokePaint);
    } else if (shape == 1) {
      canvas.drawRect(start_x, start_y, (start_x + w),
        (start_y + h), strokePaint);
    } else if (shape == 2) {
      path.reset();
      // The apex is at the top centre and the base runs along the bottom edge. For example, w 40
      // from x 10 puts the apex at 30.
      path.moveTo((w / 2) + start_x, start_y);
      path.lineTo(start_x, start_y + h);
      path.lineTo(start_x + w, start_y + h);
      path.close();
      canvas.drawPath(path, strokePaint);
    } else if (shape == 3) {
      path.reset();
      // The four points are the midpoints of the box's top, left, bottom and right edges.
      path.moveTo((w / 2) + start_x, start_y);
      path.lineTo(start_x, (h / 2) + start_y);
      path.lineTo((w / 2) + start_x, start_y + h);
      path.lineTo(start_x + w, (h / 2) +  start_y);
      path.close();
      canvas.drawPath(path, strokePaint);
    }
  }

  @Override
  public final void init(TextRun element, TextRun element2) {
    super.init(element, element2);
    // The paint strokes in the text colour, so the shape is an outline and does not cover the
    // text.
    strokePaint = new Paint();
    strokePaint.setColor(style.color);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setAntiAlias(true);
    path = new Path();
  }

  @Override
  public final short getType() { return 14; }

  public ShapeElement(TextRun element, TextRun element2) {
    // The super constructor calls init, which runs this override. So strokePaint and path already
    // exist once construction returns.
    super(element, element2);
  }
}
