/*
 * Identifies a placement module by a tracked name plus a mutable position and size, both
 * defaulting to 0. Fixed modules are singleton objects, so a position or size set on one is seen
 * by every later use of that object. DynamicModule instead takes its name from a runtime id and
 * gets its own position and size per instance.
 */
package com.dravivan.android.common.tracking.events.contracts

sealed class PlacementModule(val name: String, var modulePosition: Int = 0, var moduleSize: Int = 0) {

    /**
     * The id becomes the name that PlacementContractObject writes under module_name.
     */
    class DynamicModule(id: String, modulePosition: Int = 0, moduleSize: Int = 0): PlacementModule(id, modulePosition, moduleSize)

    object Buddy: PlacementModule("buddy")
    object Explore: PlacementModule("explore")
    object GroupMeditation: PlacementModule("group meditation")
    object Journey: PlacementModule("journey")
    object Search: PlacementModule("search")
    object Settings: PlacementModule("settings")
    object Edhs : PlacementModule("Everyday Headspace module")
    object ChallengeModule : PlacementModule("challenge_module")
    object BasicsOnToday: PlacementModule("basics_on_today")
    object DynamicPlaylistInlineM2A : PlacementModule("dynamic playlist inline m2a upsell")
    object Achievement : PlacementModule("achievement")
    object BlueSkyPositiveRecommendation : PlacementModule("onboarding positive recommendations")
    object BlueSkyNegativeRecommendation : PlacementModule("onboarding negative recommendations")
    object CancellationAreYouSureCarousel : PlacementModule("cancellation are you sure carousel")
    object UpsellCarousel: PlacementModule("upsell value prop carousel")
    object ShowAllFavorites: PlacementModule("show all favs")
    object ShowAllRecent: PlacementModule("show all recent")
    object PlayerStats: PlacementModule("player stats")
    object GoalSettingModule : PlacementModule("goal settings module")
    object GroupMeditationEntryPoint: PlacementModule("group meditation entry module")
    /**
     * Has the same name as GroupMeditationEntryPoint, so the two produce identical module_name
     * values.
     */
    object GroupMeditationBasecamp: PlacementModule("group meditation entry module")
    object ValuePropCarousel: PlacementModule("value prop carousel")
    object Profile: PlacementModule("profile_guest_pass_module")
}
