/*
 * Defines the onboarding teaser sections. Each constant carries four strings: screen, back and
 * continue event names, and a moInput value. It also has drawable, title and description resource
 * ids, supplied by per-constant bodies that override abstract vals. toMainTab picks the
 * main-screen tab for a section. Many constants reuse the same drawables and strings, so one
 * resource edit can change several sections.
 */
package com.dravivan.android.onboarding.teaser

import androidx.annotation.Keep
import com.dravivan.android.core.common.R
import com.dravivan.android.main.BottomTabPage

/**
 * Keep stops the enum from being removed or renamed when the code is shrunk.
 */
@Keep
enum class TeaserSection(
    val screenEventName: String,
    val backEventName: String,
    val continueEventName: String,
    val moInput: String
) {

    /**
     * Each constant passes its strings in constructor order: screenEventName, backEventName,
     * continueEventName, moInput.
     */
    STRESS(
        "onboarding teaser anxiety", "stress_back",
        "stress_continue", "manage anxiety"
    ) {
        override val imageId = R.drawable.ic_roll_stress
        override val titleId = R.string.teaser_stress_title
        override val descriptionId = R.string.teaser_stress_description
    },
    SLEEP(
        "onboarding teaser sleep", "sleep_back",
        "sleep_continue", "sleep"
    ) {
        override val imageId = R.drawable.ic_roll_sleep
        override val titleId = R.string.teaser_sleep_title
        override val descriptionId = R.string.teaser_sleep_description
    },
    MOVE(
        "onboarding teaser move", "move_back",
        "move_continue", "active"
    ) {
        override val imageId = R.drawable.ic_roll_move
        override val titleId = R.string.teaser_move_title
        override val descriptionId = R.string.teaser_move_description
    },
    SOMETHING_NEW(
        "onboarding teaser wake up", "wakeup_back",
        "wakeup_continue", "try new"
    ) {
        override val imageId = R.drawable.ic_roll_wakeup
        override val titleId = R.string.teaser_wakeup_title
        override val descriptionId = R.string.something_new_description
    },
    FOCUS(
        "onboarding teaser focus", "focus_back",
        "focus_continue", "focus"
    ) {
        override val imageId = R.drawable.ic_roll_focus
        override val titleId = R.string.teaser_focus_title
        override val descriptionId = R.string.focus_description
    },
    /**
     * Same image, title and description ids as STRESS; only the four strings differ.
     */
    STRESS_VARIANT(
        "onboarding teaser reduce stress", "stress_variant_back",
        "stress_variant_continue", "reduce stress variant"
    ) {
        override val imageId = R.drawable.ic_roll_stress
        override val titleId = R.string.teaser_stress_title
        override val descriptionId = R.string.teaser_stress_description
    },
    /**
     * Shares STRESS's image and title but has its own description.
     */
    ANXIETY_VARIANT(
        "onboarding teaser anxiety variant", "anxiety_back",
        "anxiety_continue", "manage anxiety variant"
    ) {
        override val imageId = R.drawable.ic_roll_stress
        override val titleId = R.string.teaser_stress_title
        override val descriptionId = R.string.teaser_racing_mind_stress_description
    },
    /**
     * Same resource ids as SLEEP; only the strings differ.
     */
    SLEEP_VARIANT(
        "onboarding teaser sleep variant", "sleep_variant_back",
        "sleep_variant_continue", "sleep variant"
    ) {
        override val imageId = R.drawable.ic_roll_sleep
        override val titleId = R.string.teaser_sleep_title
        override val descriptionId = R.string.teaser_sleep_description
    },
    /**
     * Uses the move image with the stress title and description, as RELAXED_VARIANT does with the
     * wakeup image.
     */
    BE_PRESENT_VARIANT(
        "onboarding teaser be present", "be_present_back",
        "be_present_continue", "be mindful variant"
    ) {
        override val imageId = R.drawable.ic_roll_move
        override val titleId = R.string.teaser_stress_title
        override val descriptionId = R.string.teaser_stress_description
    },
    RELAXED_VARIANT(
        "onboarding teaser relaxed", "relaxed_back",
        "relaxed_continue", "feel calm variant"
    ) {
        override val imageId = R.drawable.ic_roll_wakeup
        override val titleId = R.string.teaser_stress_title
        override val descriptionId = R.string.teaser_stress_description
    },
    /**
     * Has its own title but reuses the stress description, so editing teaser_stress_description
     * changes five sections.
     */
    SOMETHING_ELSE(
        "onboarding teaser something else", "something_else_back",
        "something_else_continue", "something else variant"
    ) {
        override val imageId = R.drawable.ic_roll_focus
        override val titleId = R.string.teaser_something_else_title
        override val descriptionId = R.string.teaser_stress_description
    };

    /**
     * These are abstract, so every constant body must override all three resource ids.
     */
    abstract val imageId: Int
    abstract val titleId: Int
    abstract val descriptionId: Int

    /**
     * An exhaustive when used as an expression, so a new constant without a branch fails to
     * compile; only STRESS, SLEEP, MOVE and FOCUS get their own tab.
     */
    fun toMainTab() = when (this) {
        STRESS -> BottomTabPage.Explore("2")
        SLEEP -> BottomTabPage.Sleep
        MOVE -> BottomTabPage.Move
        FOCUS -> BottomTabPage.Focus
        // These seven constants all open the Today tab.
        SOMETHING_NEW,
        STRESS_VARIANT,
        ANXIETY_VARIANT,
        SLEEP_VARIANT,
        BE_PRESENT_VARIANT,
        RELAXED_VARIANT,
        SOMETHING_ELSE -> BottomTabPage.Today
    }
}
