/*
 * Models one entry of an error response as mutable public fields with getter and setter pairs, and
 * declares the nested DAO that saves, lists and removes such entries.
 */
package com.dravivan.android.foundation.models.room.errors;

import java.util.List;

import io.reactivex.Maybe;

/**
 * One error of an API error response: its title, detail, HTTP status and the source it points at.
 */
public class Error {
    /**
     * An int, so an Error built without setId carries id 0.
     */
    public int id;

    public Source source;

    public String title;

    /**
     * HTTP status as a plain int, 0 until set.
     */
    public int status;

    public String detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public interface ErrorDao {
        void insert(Error error);

        /**
         * All stored entries arrive as one list in a single emission, not one item each.
         */
        Maybe<List<Error>> findAll();

        void delete(Error error);
    }
}
