package com.dravivan.android.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Checks what the user types into the sign-in, sign-up and password forms.
 */
public class ValidatorUtils {

    public static boolean validateEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
