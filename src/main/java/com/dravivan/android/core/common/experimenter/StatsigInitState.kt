/*
 * Four initialization states, with INITIALIZED or FAILED as the outcome.
 */
package com.dravivan.android.core.common.experimenter

enum class StatsigInitState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED,
    FAILED
}
