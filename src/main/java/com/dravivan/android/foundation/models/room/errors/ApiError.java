/*
 * Groups a list of Error entries under an int id, stored in the table named by API_ERROR_TABLE.
 * ApiErrorDao declares the operations that ApiErrorApiErrorDao_Impl runs, and that class stores
 * the whole list as one column.
 */
package com.dravivan.android.foundation.models.room.errors;

import java.util.List;

import io.reactivex.Maybe;

public class ApiError {
    public static final String API_ERROR_TABLE = "APIError";
    /**
     * On insert, an id of 0 is written to the database as NULL.
     */
    public int id;

    public List<Error> errors;

    public List<Error> getErrors() {
        return errors;
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public interface ApiErrorDao {
        void insert(ApiError apiError);

        Maybe<List<ApiError>> findAll();

        Maybe<ApiError> findById(String id);

        void delete(ApiError apiError);
    }
}
