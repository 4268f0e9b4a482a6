// Stand-in for the Google Fit activity names (play-services-fitness is served by no registry).
package com.google.android.gms.fitness

object FitnessActivities {
    const val MEDITATION = "meditation"
}
