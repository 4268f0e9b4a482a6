package com.dravivan.android;

/** The styleable attribute sets that the first Java version's custom views read by index (written from their callers). */
public class Styleables {

    public static class Attrs {

        /** Deviation, fill colour, progress, segment count, ring background/foreground colours, ring width, animation steps, stroke width. */
        public static final int[] CircleView = R.styleable.CircleView;
    }
}
