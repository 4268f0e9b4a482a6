/*
 * Defines one top-level string constant, which the compiler inlines wherever it is referenced.
 */
package com.dravivan.android.foundation.models

const val CHALLENGE_JOINED = "joined"
