package com.dravivan.android.core.common.networking.serialization

/**
 * Adding this annotation to a Retrofit API method will force Retrofit to use Gson to convert the body to
 * a Java object and vice versa
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonSerialization
