/*
 * Marker annotation kept at runtime, so reflection can see it and send a Retrofit method's bodies
 * through Gson.
 */
package com.dravivan.android.common.networking.serialization

@Retention(AnnotationRetention.RUNTIME)
annotation class GsonSerialization
