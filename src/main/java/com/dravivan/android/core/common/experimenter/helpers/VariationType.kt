/*
 * Variation names that the experimenter helpers match case-insensitively; an unmatched name falls
 * back to Control.
 */
package com.dravivan.android.core.common.experimenter.helpers

enum class VariationType(val variationName: String) {
    Control("control"),
    Treatment("treatment"),
    Variation1("variation_1"),
    Variation2("variation_2"),
    Variation3("variation_3"),
    Variation4("variation_4"),
    Variation5("variation_5")
}
