package com.spannable.text.style;

import android.graphics.Typeface;

/**
 * A text, the phrase of it to style and the typeface to give that phrase (written from its
 * callers: a builder on the whole text, whose target and typeface are set as fields).
 */
public class SpanStyle {
    public final String text;
    public final SpanTarget target;
    public final Typeface typeface;

    SpanStyle(Builder builder) {
        text = builder.text;
        target = builder.target;
        typeface = builder.typeface;
    }

    public static class Builder {
        final String text;
        public SpanTarget target;
        public Typeface typeface;

        public Builder(String text) {
            this.text = text;
        }

        public SpanStyle build() {
            return new SpanStyle(this);
        }
    }
}
