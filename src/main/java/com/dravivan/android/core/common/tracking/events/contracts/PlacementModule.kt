/*
 * Defines the named modules a tracked item can sit in. Known modules are fixed singletons, some
 * classes derive the name from a program slug, and a dynamic module takes any name. The placement
 * contract reads each module's position, size, content position and collection index when it
 * builds its entries.
 */
package com.dravivan.android.core.common.tracking.events.contracts

/**
 * The position fields are var and start at 0 or null. On a singleton module, a value set by one
 * caller stays visible to every later use until it is set again.
 */
sealed class PlacementModule(
    val name: String,
    var modulePosition: Int = 0,
    var moduleSize: Int = 0,
    var contentPosition: Int? = null,
    var collectionIndex: Int? = null
) {
    object Buddy : PlacementModule("buddy")
    object CancellationAreYouSureCarousel : PlacementModule("cancellation are you sure carousel")
    object PlayerStats : PlacementModule("player stats")
    object ChallengeModule : PlacementModule("challenge_module")
    object GoalSettingModule : PlacementModule("goal settings module")
    object DynamicPlaylistInlineM2A : PlacementModule("dynamic playlist inline m2a upsell")
    object Edhs : PlacementModule("Everyday Headspace module")
    object Explore : PlacementModule("explore")
    object Journey : PlacementModule("journey")
    object Main : PlacementModule("main")
    object Profile : PlacementModule("profile_guest_pass_module")
    object Search : PlacementModule("search")
    object Settings : PlacementModule("settings")
    object ValuePropCarousel : PlacementModule("value prop carousel")
    object UpsellCarousel : PlacementModule("upsell value prop carousel")
    object GroupMeditation : PlacementModule("group meditation")
    object GroupMeditationEntryPoint : PlacementModule("group meditation entry module")
    object GroupMeditationBasecamp : PlacementModule("group meditation entry module")
    object ShowAllRecent : PlacementModule("show all recent")
    object ShowAllFavorites : PlacementModule("show all favs")
    object BlueSkyPositiveRecommendation : PlacementModule("onboarding positive recommendations")
    object BlueSkyNegativeRecommendation : PlacementModule("onboarding negative recommendations")
    /**
     * Slug-based names append a suffix to the slug, so slug abc gives "abc today module". Only
     * this class keeps the slug as a property.
     */
    class GuidedProgramTodayModule(val programSlug: String) : PlacementModule("$programSlug today module")
    class GuidedProgramExploreModule(programSlug: String) : PlacementModule("$programSlug explore module")
    class GuidedProgramSessionHeader(programSlug: String) : PlacementModule("$programSlug session header")
    class GuidedProgramSessionNextSegment(programSlug: String) : PlacementModule("$programSlug next segment")
    /**
     * Takes its name verbatim from id and accepts all position values at construction, so each use
     * can get its own instance with its own values.
     */
    class DynamicModule(id: String, modulePosition: Int = 0, moduleSize: Int = 0, contentPosition: Int? = null, collectionIndex: Int? = null) :
        PlacementModule(id, modulePosition, moduleSize, contentPosition, collectionIndex)
}
