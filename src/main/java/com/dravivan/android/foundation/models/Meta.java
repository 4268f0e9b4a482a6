package com.dravivan.android.foundation.models;

import a.l.f.d0.b;

import androidx.annotation.Keep;

/**
 * Boxed Integer, so totalPages stays null when no value is set.
 */
@Keep
public class Meta {
    @b("total-pages")
    public Integer totalPages;
}
