package app.tools.compiler.outline;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.view.ViewPropertyAnimator;

import app.display.view.animation.ViewAnimations;
import app.text.span.parts.SpanPart;

import java.util.List;

/**
 * The reason screen's view helpers, written from their caller: the alpha animation (the v2 fade)
 * and the message built from parts, each part in its own typeface.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static ViewPropertyAnimator animateAlpha(View view, float alpha, long duration) {
        return ViewAnimations.fadeTo(view, alpha, duration);
    }

    /** Adds the part to the message and hands back the separator that follows it, as a new part. */
    public static SpanPart.Builder addPartWithSeparator(SpanPart.Builder part, List<SpanPart> parts, String separator) {
        parts.add(new SpanPart(part));
        return new SpanPart.Builder(separator);
    }

    public static void addPart(SpanPart.Builder part, List<SpanPart> parts) {
        parts.add(new SpanPart(part));
    }

    /** The parts in order, each with a typeface set shown in it. */
    public static CharSequence buildText(List<SpanPart> parts) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (SpanPart part : parts) {
            int start = text.length();
            text.append(part.text);
            if (part.typeface != null) {
                text.setSpan(new TypefacePartSpan(part.typeface), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private static final class TypefacePartSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefacePartSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
