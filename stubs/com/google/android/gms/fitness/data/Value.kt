// Stand-in for a Google Fit field value (play-services-fitness is served by no registry): an
// activity field keeps the activity's name.
package com.google.android.gms.fitness.data

class Value internal constructor() {
    var activity: String? = null
        private set

    fun setActivity(activity: String) {
        this.activity = activity
    }
}
