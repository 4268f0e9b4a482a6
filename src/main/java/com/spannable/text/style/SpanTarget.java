package com.spannable.text.style;

/**
 * The part of a text that a span style marks (written from its callers: the second progressive
 * onboarding's messages mark one phrase of each).
 */
public class SpanTarget {
    public final String text;

    public SpanTarget(String text) {
        this.text = text;
    }
}
