/*
 * Two-way experiment outcome as singleton objects: Control or Treatment.
 */
package com.dravivan.android.common.experimenter.helpers

sealed class ExperimentVariationType {
    object Control : ExperimentVariationType()
    object Treatment : ExperimentVariationType()
}
