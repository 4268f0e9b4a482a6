/*
 * Short onboarding arms: a control group plus three numbered variations.
 */
package com.dravivan.android.common.experimenter.helpers

enum class ShortOnboardingVariationType {
    Control,
    Variation1,
    Variation2,
    Variation3
}
