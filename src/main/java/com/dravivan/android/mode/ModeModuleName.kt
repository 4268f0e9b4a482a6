/*
 * Pairs each mode module kind with the fixed string held in moduleName. Several strings differ
 * from the constant names, such as ScrollableCollection with CONTENT_SHELF, Upsell with
 * INLINE_UPSELL and DynamicPlaylistFavoritesRecent with PILLED_TAB_CONTENT.
 */
package com.dravivan.android.mode

/**
 * All 22 moduleName values are distinct, so a lookup by string matches at most one constant.
 */
enum class ModeModuleName(val moduleName: String) {
    Heroes(moduleName = "HERO"),
    FeaturedRecent(moduleName = "FEATURED_RECENT"),
    TopicMode(moduleName = "TOPICS"),
    GroupMeditation(moduleName = "GROUP_MEDITATION"),
    GmBasecamp(moduleName = "GROUP_MEDITATION_BASECAMP"),
    GroupMeditationEntryPoint(moduleName = "GROUP_MEDITATION_ENTRY_POINT"),
    Challenges(moduleName = "CHALLENGES"),
    Edhs(moduleName = "EVERYDAY_HEADSPACE"),
    TodayWakeUp(moduleName = "WAKEUP"),
    Recent(moduleName = "RECENT"),
    Upsell(moduleName = "INLINE_UPSELL"),
    TabbedContent(moduleName = "TABBED_CONTENT"),
    DynamicPlaylistHeader(moduleName = "PLAYLIST_LAYOUT_HEADER"),
    DynamicPlaylistFavoritesRecent(moduleName = "PILLED_TAB_CONTENT"),
    DynamicPlaylistSection(moduleName = "DYNAMIC_PLAYLIST"),
    GuidedProgramSection(moduleName = "GUIDED_PROGRAM"),
    GuidedProgramTodayTabSection(moduleName = "GUIDED_PROGRAM_LATEST"),
    ScrollableCollection(moduleName = "CONTENT_SHELF"),
    ModesButtons(moduleName = "MODES_BUTTONS"),
    GoalSetting(moduleName = "GOAL_SETTING"),
    GingerSchedule(moduleName = "GINGER_SCHEDULE"),
    /**
     * The string is GINGER_SIDEDOOR, with no underscore between SIDE and DOOR.
     */
    GingerSideDoor(moduleName = "GINGER_SIDEDOOR")
}
