/*
 * Supplies seconds as the TimeUnit for code that asks for one.
 */
package com.dravivan.android.common.di

import java.util.concurrent.TimeUnit

class TimeModule {

    fun provideTimeUnit(): TimeUnit {
        return TimeUnit.SECONDS
    }
}
