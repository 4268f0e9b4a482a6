package com.dravivan.android.foundation.models.errors;

import com.google.gson.annotations.SerializedName;

public class Auth {

    private boolean success;
    private Response response;
    private Error error;
    private String requestId;

    /**
     * Constructor of Auth returned by the Authorization process
     */
    public Auth() {
        //Empty constructor
    }

    /**
     * Method that sets the boolean value of {@code success}
     *
     * @param success received boolean indicating if the service call was successful or not
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Method that gets the boolean value of {@code success}
     *
     * @return boolean indicating if the service call was successful
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Method that gets the value of {@code requestId}
     *
     * @return String containing the requestId
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Method that gets the platform, token from the response
     *
     * @return String containing the platform
     */
    public String getPlatform() {
        // The token getters need both response and response.token to be non-null, or they throw
        // NullPointerException.
        return response.token.platform;
    }

    /**
     * Method that gets the key, token from the response
     *
     * @return String containing the key, token
     */
    public String getKey() {
        return response.token.key;
    }

    /**
     * Method that gets the userId, token from the response
     *
     * @return String containing the userId, token
     */
    public String getUserId() {
        return response.token.userId;
    }

    /**
     * Method that gets the expiry, token from the response
     *
     * @return String containing the expiry, token
     */
    public String getExpiry() {
        // Expiry is passed on as the raw string, without parsing.
        return response.token.expiry;
    }

    /**
     * Method that returns the boolean value from the 'response' object (response.boolean) as
     * true or false
     *
     * @return boolean value, true or false
     */
    public boolean getBooleanValue() {
        // Only the exact lowercase string "true" gives true, so "TRUE" or "1" give false. Throws
        // NullPointerException if response, its boolean object or its value is null.
        return response.booleanValue.value.equals("true");
    }

    /**
     * Method that gets the error code once that the user receive the response from the server
     *
     * @return int containing the error code received
     */
    public int getErrorCode() {
        // Throws NullPointerException until setError has run or an error object was filled from
        // the response.
        return error.errorCode;
    }

    /**
     * Method that gets the error title received once that the user receive the response from the server
     *
     * @return String containing the error title received
     */
    public String getErrorTitle() {
        return error.title;
    }

    /**
     * Method that gets the message received after the user receive the response from the server
     *
     * @return String containing the message received
     */
    public String getErrorMessage() {
        return error.message;
    }

    /**
     * Method that set the error object received from the service call
     *
     * @param errorCode received error code
     * @param title     received error title
     * @param message   received message
     */
    public void setError(int errorCode, String title, String message) {
        // Creating the Error lazily lets this work on an Auth built with the empty constructor,
        // where error is still null.
        if (error == null) {
            error = new Error();
        }
        error.errorCode = errorCode;
        error.title = title;
        error.message = message;
    }

    private class Error {

        private int errorCode;
        private String title;
        private String message;

    }

    private class Response {


        private Token token;
        /**
         * The JSON key "boolean" is a Java keyword and cannot be a field name, so this annotation
         * maps it onto booleanValue.
         */
        @SerializedName("boolean")
        private BooleanValue booleanValue;

        private class Token {
            private String platform;
            private String key;
            private String userId;
            private String expiry;
            private String displayName;
        }

        private class BooleanValue {
            private String value;
        }
    }

}
