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
    /** The target phrase's colour (a colour, not its resource id); null: the text's own. */
    public final Integer color;

    SpanStyle(Builder builder) {
        text = builder.text;
        target = builder.target;
        typeface = builder.typeface;
        color = builder.color;
    }

    public static class Builder {
        String text;
        public SpanTarget target;
        public Typeface typeface;
        Integer color;

        public Builder(String text) {
            this.text = text;
        }

        /** Adds the separator to the end of the text (the sleep coach's message pieces are joined by spaces). */
        public Builder append(String separator) {
            text = text + separator;
            return this;
        }

        /** Colours the target phrase with the colour of the given resource. */
        public Builder color(android.content.Context context, int colorResId) {
            color = androidx.core.content.ContextCompat.getColor(context, colorResId);
            return this;
        }

        public SpanStyle build() {
            return new SpanStyle(this);
        }
    }
}
