/*
 * Carries a search reply: the query string with its id, locale, tag and watchword type, plus a
 * list of SearchItem results. Every field is public and has a plain getter and setter, and none
 * has a default, so results stays null until assigned.
 */
package com.dravivan.android.foundation.models;

import java.util.List;

public class SearchResponse {

    public String id;
    public String locale;
    public String query;
    public List<SearchItem> results;
    public String tag;
    public String watchwordType;

    public String getId() {
        return id;
    }

    public String getLocale() {
        return locale;
    }

    public String getQuery() {
        return query;
    }

    public List<SearchItem> getResults() {
        return results;
    }

    public String getTag() {
        return tag;
    }

    public String getWatchwordType() {
        return watchwordType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getResults.
     */
    public void setResults(List<SearchItem> results) {
        this.results = results;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWatchwordType(String watchwordType) {
        this.watchwordType = watchwordType;
    }
}
