package androidx.emoji2.text;

import android.text.TextPaint;

/** Stands in for emoji2's default glyph checker under its shrunk name (emoji2 not served): its paint and shared builder. */
public class d_2 {
    public static final ThreadLocal<StringBuilder> b = new ThreadLocal<>();
    public final TextPaint a = new TextPaint();
}
