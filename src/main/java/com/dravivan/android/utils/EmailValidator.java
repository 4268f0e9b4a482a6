package com.dravivan.android.utils;

/**
 * Whether a typed text is an e-mail address (the add-buddy dialog enables its invite button on it).
 */
public class EmailValidator {

    public static boolean isValid(String email) {
        return ValidatorUtils.validateEmail(email);
    }
}
