package com.spannable.text.style;

/**
 * The part of a text that a span style marks (written from its callers: the second progressive
 * onboarding's messages mark one phrase of each).
 */
public class SpanTarget {
    public final String text;
    /** How many occurrences of the phrase are marked, from the first; 0: all. */
    public final int occurrences;

    public SpanTarget(String text) {
        this(text, 0);
    }

    public SpanTarget(String text, int occurrences) {
        this.text = text;
        this.occurrences = occurrences;
    }
}
