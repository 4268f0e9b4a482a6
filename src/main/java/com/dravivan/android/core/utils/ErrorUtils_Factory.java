package com.dravivan.android.core.utils;

import c.a.b_2;

import com.google.b.f_2;

import javax.a.a_2;

public final class ErrorUtils_Factory implements b_2<ErrorUtils> {
    private final a_2<f_2> gsonProvider;

    public ErrorUtils_Factory(a_2<f_2> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final ErrorUtils get() {
        return new ErrorUtils(gsonProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static ErrorUtils_Factory create(a_2<f_2> gsonProvider) {
        return new ErrorUtils_Factory(gsonProvider);
    }
}
