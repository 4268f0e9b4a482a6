package com.dravivan.android.api;

/**
 * The error part of a v1 API response: a numeric code (101 is an expired token) and a message.
 */
public class ApiError {

    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
