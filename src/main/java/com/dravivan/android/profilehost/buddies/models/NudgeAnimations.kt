package com.dravivan.android.profilehost.buddies.models

import com.google.gson.JsonObject

/**
 * A nudge's Lottie animation as the API sends it: a JSON object, whose toString() is the JSON that
 * the views hand to Lottie.
 */
typealias NudgeAnimations = JsonObject
