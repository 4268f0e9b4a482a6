/*
 * Holds a watchWord string as a list Item; the public field can be changed directly, without going
 * through the constructor.
 */
package com.dravivan.android.foundation.domain.search;

import com.dravivan.android.foundation.domain.common.Item;

public class SearchDisclaimer implements Item {
    public String watchWord;

    public SearchDisclaimer(String watchWord) {
        this.watchWord = watchWord;
    }

    public String getWatchWord() {
        return watchWord;
    }
}
