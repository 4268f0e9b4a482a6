// Stand-in for a Google Fit data field (play-services-fitness is served by no registry): the one
// field the app sets, the activity of an activity segment.
package com.google.android.gms.fitness.data

class Field private constructor(val name: String) {
    companion object {
        @JvmField
        val FIELD_ACTIVITY = Field("activity")
    }
}
