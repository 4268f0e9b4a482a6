package com.spannable.text.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Builds the styled text of a span style (written from its callers): the whole text, with the
 * style's typeface on each occurrence of its target phrase; the text as it is when the phrase
 * does not occur or no typeface is set.
 */
public final class SpanFormatter {

    private SpanFormatter() {
    }

    public static SpannableString format(SpanStyle style) {
        SpannableString spannable = new SpannableString(style.text);
        if (style.target == null || style.typeface == null || style.target.text == null
                || style.target.text.isEmpty()) {
            return spannable;
        }
        String phrase = style.target.text;
        int start = style.text.indexOf(phrase);
        while (start >= 0) {
            spannable.setSpan(new TypefaceSpan(style.typeface), start, start + phrase.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = style.text.indexOf(phrase, start + phrase.length());
        }
        return spannable;
    }

    /** Draws and measures its text in the given typeface. */
    public static final class TypefaceSpan extends MetricAffectingSpan {
        public final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
