package com.dravivan.android.core.models;

import android.support.annotation.Keep;

import com.google.b.a.c_2;

@Keep
public class Meta {
    /**
     * The boxed Integer stays null until set, so unbox it with care.
     */
    @c_2(a = "total-pages")
    public Integer totalPages;
}
