/*
 * Holds next and self link strings as public fields; @Keep keeps the shrinker from removing them.
 */
package com.dravivan.android.foundation.models;

import androidx.annotation.Keep;

@Keep
public class Links {
    public String next;
    public String self;
}
