package app.drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import font.FontManager;
import io.ByteReader;
import layout.ElementHolder;
import layout.LayoutElement;
import layout.TextStyle;
import text.TextRun;
import util.StyleUtils;

import java.util.LinkedHashMap;

public class RichTextElement extends LayoutElement {
  public static final StringBuffer digitBuffer = new StringBuffer();
  public TextStyle style;
  public Paint paint;

  public final int getMarginType() {
    try {
      LayoutElement element = parent.parent.parent;
      if (element instanceof GroupElement) {
        element = element.parent.parent.parent;
      }
      if (element instanceof ContainerElement) {
        return 0;
      }
      if (element instanceof WrapperElement) {
        return -1;
      }
    }
    catch (Exception exception) { }
    return 0;
  }

  @Override
  public void clear() {
    super.clear();
    paint = null;
    style = null;
  }
  
  public int getAscentOffset() {
    return !"\n".equals(run.getText()) ? (int) -paint.ascent() : 0;
  }
  public static String replaceDigits(int i, String s) {
	  if (s != null)  {
		  char[] ach = s.toCharArray();
		  digitBuffer.delete(0, digitBuffer.length());
		  for (int j = 0; j < ach.length; j++) {
			if (Character.isDigit(ach[j])) {
			  digitBuffer.append(ach[j]);
			}
		  }
		  if (digitBuffer.length() > 0) {
			return s.replace(digitBuffer.toString(), String.valueOf(i));
		  }
	  }
	  return s;
  }
  public void init(TextRun element, TextRun element2) {
	run = element;
    if (paint == null) {
      paint = new Paint();
    } else {
      paint.reset();
    }
    paint.setAntiAlias(true);
	if (style == null) {
      style = new TextStyle();
    }
    StyleUtils.apply(style, element2.attributes, element.attributes);
    if (style.bold && style.italic) {
      paint.setTextSkewX(-0.2F);
      paint.setFakeBoldText(true);
    } else if (style.bold) {
      paint.setFakeBoldText(true);
    } else if (style.italic) {
      paint.setTextSkewX(-0.25F);
    }
    Paint paint1 = paint;
    if (FontManager.instance == null) {
      FontManager.instance = new FontManager();
    }
    FontManager fontManager = FontManager.instance;
    int fontIndex = style.fontIndex;
    if (fontManager.typefaces == null) {
      fontManager.typefaces = new LinkedHashMap();
    }
    if (fontIndex >= 0) {
      throw null;
    }
    Typeface typeface = (Typeface) ((LinkedHashMap) fontManager.typefaces).get("sans-serif");
    if (typeface == null) {
      typeface = Typeface.create("sans-serif", 0);
      if (typeface == null) {
        typeface = Typeface.DEFAULT;
      }
      ((LinkedHashMap) fontManager.typefaces).put("sans-serif", typeface);
    }
    paint1.setTypeface(typeface);

	if (style.verticalAlign > 0) {
      paint.setTextSize(style.fontScale / 100.0F * style.fontSize * 1.3333334F / 2.0F);
    } else {
      paint.setTextSize(style.fontScale / 100.0F * style.fontSize * 1.3333334F);
    }
    paint.setColor(style.color);
  }
  @Override
  public synchronized void draw(Canvas canvas, int i, int j, float f) {
    float start_x = x * f + i;
    float start_y = y * f + j;
    int color = paint.getColor();
    if (style.highlightColor != -1 && parent != null) {
      paint.setColor(style.highlightColor);
      canvas.drawRect(start_x, j, width * f + start_x, parent.height * f + j, paint);
      paint.setColor(color);
    }
    float f2 = paint.getTextSize();
    paint.setTextSize(f2 * f);
    // raise superscript text by one line height
    if (style.verticalAlign == 1) {
      start_y -= (float) (int) Math.ceil(paint.descent() - paint.ascent());
    }
    String s = run.getText();
    int startIndex = (int) (start - run.start);
    int endIndex = (int) (end - run.start);
    boolean handleRunNote = false;
    if (style.autoNumber == 1) {
      ContainerElement container = null;
      try {
        LayoutElement element = parent.parent.parent;
        while (element != null) {
          if (element instanceof WrapperElement) {
            if (element.parent != null) {
              container = (ContainerElement) element.parent;
              break;
            }
          }
          if (element instanceof ContainerElement) {
            container = (ContainerElement) element;
            break;
          } else if (element instanceof NestedElement) {
            element = element.parent.parent.parent.parent;
          } else {
            element = element.parent;
          }
        }
      }
      catch (Exception exception) {
        container = null;
      }
      if (container != null) {
        try {
          s = replaceDigits(0, s);
          endIndex = s.length();
        }
        catch (Exception exception) { }
        startIndex = 0;
        handleRunNote = true;
      }
    }
    float[] widths = new float[s.length()];
    paint.getTextWidths(s, widths);
    float adjustedSum = 0;
	float word_spacing = 0;
    if (!handleRunNote) {
      if (f != 1.0F) {
        // calculate word spacing so that the scaled text keeps its layout width
		float totalWidth = 0;
        for (int k1 = startIndex; k1 < endIndex; k1++) {
          totalWidth += widths[k1];
        }
        char lastChar = s.charAt(endIndex -1);
        if (lastChar == '\u0007' || lastChar == '\n' || lastChar == '\r') {
          totalWidth -= widths[endIndex -1];
        }
        float currentWidth = 0;
        if (next == null || next.getType() != 7 && (next.getType() !=13 || ( !((LabelElement)next).inline))) {
          currentWidth = getContentWidth((byte)0) * f;
        } else {
          currentWidth = next.x * f;
          currentWidth += i;
          currentWidth -= start_x;
        }
        adjustedSum = totalWidth - currentWidth;
        if (adjustedSum != 0) {
          word_spacing = adjustedSum / (endIndex - startIndex);
        }
      }
    }
    float base_line = start_y - paint.ascent();
    float start_pos = start_x;
    for (int k2 = startIndex; k2 < endIndex; k2++) {
      char ch = s.charAt(k2);
      if (ch != '\n' && ch != '\r' && ch != '\u0007' && ch != '\u000B' && ch != '\f'
        && ch != '\t' && ch != ' ' && ch != '\u0002' && ch != '\f') {
        // draw the character together with the zero-width characters after it
        int section_end = k2 + 1;
        int total = 0;
        for (; section_end < endIndex && widths[section_end] == 0.0F; section_end++) {
          total++;
        }
        canvas.drawText(s, k2, k2 + 1 + total,
          start_pos, base_line, paint);
        start_pos += widths[k2] - word_spacing;
        k2 += total;
      } else {
        start_pos += widths[k2] - word_spacing;
      }
    }
    base_line = start_y + (int) Math.ceil(paint.descent() - paint.ascent()) / 2;
    if (style.underline) {
      canvas.drawRect(start_x, base_line - 1.0F, start_x
        + width * f, base_line + 1.0F, paint);
    } else if (style.doubleUnderline) {
      canvas.drawRect(start_x, base_line - 3.0F, start_x
        + width * f, base_line - 1.0F, paint);
      canvas.drawRect(start_x, base_line, start_x
        + width * f, base_line + 2.0F, paint);
    }
    paint.setTextSize(f2);
  }
  public float measureWidth() {
    String s = run.getText();
    int i = (int) (start - run.start);
    int j1 = (int) (end - run.start);
    s = s.substring(i, j1);
    float[] widths = new float[s.length()];
    paint.getTextWidths(s, widths);
    float f = 0.0F;
    for (int k1 = 0; k1 < s.length(); k1++) {
      f += widths[k1];
    }
    return f;
  }

  // returns 0 when the run ends, 1 when the width is exceeded, 2 or 3 on a break character
  public int breakLine(ByteReader bytereader, ElementHolder elementholder, int maxwidth, int position) {
    long off = start;
    long docidnodeoffset = run.start;

    String lines = run.getText();
    if (off > docidnodeoffset) {
      lines = lines.substring((int) (off - docidnodeoffset), (int) (run.end - docidnodeoffset));
    }
    float[] chars_width = new float[lines.length()];
    paint.getTextWidths(lines, chars_width);
    boolean wrap = ((position >>> 2) & 1) == 1;
    float pos_x = 0.0F;
    boolean last = (position & 1) == 1;
    position = 0;
    int i;
    char ch;
    for (i = 0; i < lines.length(); i++) {
      ch = lines.charAt(i);
      pos_x += chars_width[i];
      if (ch == '\u0007' || ch == '\n' || ch == '\r') {
        pos_x -= chars_width[i];
        position = 2;
        i++;
        break;
      }
      if (!wrap && ch == '\f') {
        position = 3;
        i++;
        break;
      }
      if (ch == '\u000B') {
        position = 2;
        i++;
        break;
      }
      if (pos_x > maxwidth) {
        pos_x -= chars_width[i];
        if (!last || i != 0) {
          position = 1;
          break;
        }
        pos_x += chars_width[i];
        i++;
        break;
      }
    }
    end = start + i;
    int h = (int) Math.ceil(paint.descent() - paint.ascent());
    width = (int) pos_x;
    height = h;
    return position;
  }

  @Override
  public short getType() {
    return 7;
  }

  public RichTextElement() {}

  public RichTextElement(TextRun element, TextRun element2) {
    run = element2;
    init(element2, element);
  }
}
