/*
 * Lists the onboarding reason choices a user can pick. Each constant carries a tracking name and a
 * name string id, and overrides three abstract resource ids for its image, title and description.
 * The three unselected constants have no tracking name and a nameId of 0. toTeaserSection maps
 * each chosen reason to its teaser counterpart and returns null for the unselected ones.
 */
package com.dravivan.android.onboarding.reason

import com.dravivan.android.R
import com.dravivan.android.onboarding.teaser.TeaserSection

/**
 * eventTrackerName is null and nameId is 0 only for UNSELECTED, UNSELECTED_VARIANT and
 * MULTI_UNSELECTED.
 */
enum class ReasonSection(val eventTrackerName: String?, val nameId: Int) {
    UNSELECTED(null, 0) {
        override val imageId: Int = R.drawable.ic_roll_free
        override val titleId: Int = R.string.free_state
        override val descriptionId: Int = R.string.free_state_description
    },
    STRESS("manage anxiety", R.string.stress_state) {
        override val imageId: Int = R.drawable.ic_roll_stress
        override val titleId: Int = R.string.stress_state
        override val descriptionId: Int = R.string.teaser_stress_description
    },
    SLEEP("sleep", R.string.sleep_state) {
        override val imageId: Int = R.drawable.ic_roll_sleep
        override val titleId: Int = R.string.sleep_state
        override val descriptionId: Int = R.string.sleep_description
    },
    MOVE("active", R.string.move_state) {
        override val imageId: Int = R.drawable.ic_roll_move
        override val titleId: Int = R.string.move_state
        override val descriptionId: Int = R.string.move_description
    },
    SOMETHING_NEW("try new", R.string.something_new_state) {
        override val imageId: Int = R.drawable.ic_roll_wakeup
        override val titleId: Int = R.string.something_new_state
        override val descriptionId: Int = R.string.something_new_description
    },
    FOCUS("focus", R.string.focus_state) {
        override val imageId: Int = R.drawable.ic_roll_focus
        override val titleId: Int = R.string.focus_state
        override val descriptionId: Int = R.string.focus_description
    },

    /**
     * UNSELECTED_VARIANT and MULTI_UNSELECTED have identical resources and differ only in
     * identity.
     */
    UNSELECTED_VARIANT(null, 0) {
        override val imageId: Int = R.drawable.ic_roll_free
        override val titleId: Int = R.string.free_state
        override val descriptionId: Int = R.string.free_state_variant_description
    },
    MULTI_UNSELECTED(null, 0) {
        override val imageId: Int = R.drawable.ic_roll_free
        override val titleId: Int = R.string.free_state
        override val descriptionId: Int = R.string.free_state_variant_description
    },
    /**
     * Variant constants reuse the base images, and most of them share teaser_stress_description as
     * their description.
     */
    STRESS_VARIANT("reduce stress variant", R.string.stress_state_variant) {
        override val imageId: Int = R.drawable.ic_roll_stress
        override val titleId: Int = R.string.stress_state_variant
        override val descriptionId: Int = R.string.teaser_stress_description
    },
    ANXIETY("manage anxiety variant", R.string.anxiety_state_variant) {
        override val imageId: Int = R.drawable.ic_roll_stress
        override val titleId: Int = R.string.anxiety_state_variant
        override val descriptionId: Int = R.string.teaser_racing_mind_stress_description
    },
    /**
     * SLEEP_VARIANT uses the same nameId and title as SLEEP but has its own tracking name and
     * description.
     */
    SLEEP_VARIANT("sleep variant", R.string.sleep_state) {
        override val imageId: Int = R.drawable.ic_roll_sleep
        override val titleId: Int = R.string.sleep_state
        override val descriptionId: Int = R.string.teaser_sleep_description
    },
    BE_PRESENT("be mindful variant", R.string.be_present_state) {
        override val imageId: Int = R.drawable.ic_roll_move
        override val titleId: Int = R.string.be_present_state
        override val descriptionId: Int = R.string.teaser_stress_description
    },
    RELAXED("feel calm variant", R.string.relaxed_state) {
        override val imageId: Int = R.drawable.ic_roll_wakeup
        override val titleId: Int = R.string.relaxed_state
        override val descriptionId: Int = R.string.teaser_stress_description
    },
    SOMETHING_ELSE("something else variant", R.string.something_else_state) {
        override val imageId: Int = R.drawable.ic_roll_focus
        override val titleId: Int = R.string.something_else_state
        override val descriptionId: Int = R.string.teaser_stress_description
    }

    /**
     * This semicolon ends the constant list and is required before the member declarations that
     * follow.
     */
    ;

    /**
     * Because these are abstract, every constant must override all three, or the enum fails to
     * compile.
     */
    abstract val descriptionId: Int
    abstract val imageId: Int
    abstract val titleId: Int

    /**
     * Returns true only for UNSELECTED_VARIANT and MULTI_UNSELECTED; plain UNSELECTED gives false.
     */
    fun isUnselected(): Boolean = this == UNSELECTED_VARIANT || this == MULTI_UNSELECTED

    fun toTeaserSection(): TeaserSection? {
        // As a returned expression, this when must cover every constant, so a new reason will not
        // compile until it gets a branch here.
        return when (this) {
            STRESS -> TeaserSection.STRESS
            SLEEP -> TeaserSection.SLEEP
            MOVE -> TeaserSection.MOVE
            SOMETHING_NEW -> TeaserSection.SOMETHING_NEW
            FOCUS -> TeaserSection.FOCUS
            STRESS_VARIANT -> TeaserSection.STRESS_VARIANT
            // Some target names differ from the reason names, for example ANXIETY maps to
            // ANXIETY_VARIANT and BE_PRESENT maps to BE_PRESENT_VARIANT.
            ANXIETY -> TeaserSection.ANXIETY_VARIANT
            SLEEP_VARIANT -> TeaserSection.SLEEP_VARIANT
            BE_PRESENT -> TeaserSection.BE_PRESENT_VARIANT
            RELAXED -> TeaserSection.RELAXED_VARIANT
            SOMETHING_ELSE -> TeaserSection.SOMETHING_ELSE
            // The unselected states have no teaser section, so callers must handle null.
            UNSELECTED, UNSELECTED_VARIANT, MULTI_UNSELECTED -> null
        }
    }
}
