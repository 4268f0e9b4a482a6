package app.text.span.parts;

import android.graphics.Typeface;

/**
 * One part of a message built from parts, written from its caller (the reason screen): its text
 * and, when set, the typeface it is shown in.
 */
public class SpanPart {
    public final String text;
    public final Typeface typeface;

    public SpanPart(Builder builder) {
        this.text = builder.text;
        this.typeface = builder.typeface;
    }

    public static class Builder {
        public final String text;
        public Typeface typeface;

        public Builder(String text) {
            this.text = text;
        }
    }
}
