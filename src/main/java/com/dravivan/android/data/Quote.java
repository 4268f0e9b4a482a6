package com.dravivan.android.data;

import java.io.Serializable;

/**
 * A quote shown after a session: its text and author, as the server sends them.
 */
public class Quote implements Serializable {

    private String quote;
    private String author;

    public String getQuote() {
        return quote;
    }

    public String getAuthor() {
        return author;
    }
}
