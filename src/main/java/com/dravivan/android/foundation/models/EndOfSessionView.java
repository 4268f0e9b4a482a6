/*
 * Pairs a quote with a list of StatView entries, both set once in the constructor; the list is
 * stored by reference, not copied.
 */
package com.dravivan.android.foundation.models;

import java.util.List;

public class EndOfSessionView {
    public String quote;
    public List<StatView> statViews;

    public EndOfSessionView(String quote, List<StatView> statViews) {
        this.quote = quote;
        this.statViews = statViews;
    }

    public String getQuote() {
        return this.quote;
    }

    public List<StatView> getStatViews() {
        return this.statViews;
    }
}
