/*
 * Holds self and next link strings; @Keep stops shrinkers from removing them.
 */
package com.dravivan.android.core.models;

import androidx.annotation.Keep;

@Keep
public class Links {
    public String self;

    public String next;

}
