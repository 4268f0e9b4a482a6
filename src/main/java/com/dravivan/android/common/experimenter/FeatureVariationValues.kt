/*
 * Closed set of feature variations, each naming its string key.
 */
package com.dravivan.android.common.experimenter

sealed class FeatureVariationValues(val key: String) {
    object DICE: FeatureVariationValues("dice")
    object Shuffle: FeatureVariationValues("shuffle")
}
