package com.spannable.text.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Builds the styled text of a span style (written from its callers): the whole text, with the
 * style's typeface (and colour, if set) on each occurrence of its target phrase, or on the whole
 * text when it has no target; the text as it is when the phrase does not occur or neither is set.
 * A list of styles gives their texts one after another, each styled so.
 */
public final class SpanFormatter {

    private SpanFormatter() {
    }

    public static SpannableString format(SpanStyle style) {
        SpannableString spannable = new SpannableString(style.text);
        String phrase = style.target == null ? style.text : style.target.text;
        if ((style.typeface == null && style.color == null) || phrase == null || phrase.isEmpty()) {
            return spannable;
        }
        int marked = 0;
        int start = style.text.indexOf(phrase);
        while (start >= 0 && (style.target == null || style.target.occurrences == 0 || marked < style.target.occurrences)) {
            if (style.typeface != null) {
                spannable.setSpan(new TypefaceSpan(style.typeface), start, start + phrase.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style.color != null) {
                spannable.setSpan(new android.text.style.ForegroundColorSpan(style.color), start,
                        start + phrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            marked++;
            start = style.text.indexOf(phrase, start + phrase.length());
        }
        return spannable;
    }

    /** The styles' texts one after another (then the further styles'), each styled as format(style) does. */
    public static CharSequence format(java.util.List<SpanStyle> styles, SpanStyle... more) {
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        for (SpanStyle style : styles) {
            text.append(format(style));
        }
        for (SpanStyle style : more) {
            text.append(format(style));
        }
        return text;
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
