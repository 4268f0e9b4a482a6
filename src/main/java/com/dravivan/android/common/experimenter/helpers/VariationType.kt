/*
 * Experiment arms, each with the lowercase name that the experimenters match values against,
 * ignoring case.
 */
package com.dravivan.android.common.experimenter.helpers

enum class VariationType(val variationName: String) {
    Control("control"),
    Treatment("treatment"),
    Variation1("variation_1"),
    Variation2("variation_2"),
    Variation3("variation_3"),
    Variation4("variation_4")
}
