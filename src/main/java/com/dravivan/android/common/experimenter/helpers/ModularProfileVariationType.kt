/*
 * Two-value enum for a profile experiment: Control or Treatment.
 */
package com.dravivan.android.common.experimenter.helpers

enum class ModularProfileVariationType {
    Control,
    Treatment
}
