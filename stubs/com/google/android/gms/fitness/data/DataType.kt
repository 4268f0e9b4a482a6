// Stand-in for the Google Fit data types (play-services-fitness is served by no registry): the
// one type the app writes, with the OAuth scopes that reading and writing it need.
package com.google.android.gms.fitness.data

class DataType private constructor(val name: String, val readScope: String, val writeScope: String) {
    companion object {
        @JvmField
        val TYPE_ACTIVITY_SEGMENT = DataType(
            "com.google.activity.segment",
            "https://www.googleapis.com/auth/fitness.activity.read",
            "https://www.googleapis.com/auth/fitness.activity.write"
        )
    }
}
