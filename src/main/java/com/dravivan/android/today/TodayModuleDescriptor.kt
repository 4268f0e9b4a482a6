/*
 * Pairs each Today module constant with its layout-type string, which often differs from the
 * constant's name.
 */
package com.dravivan.android.today

enum class TodayModuleDescriptor(val layoutType: String) {
    BIG_CARD("BIG_CARD"),
    FAVORITE_RECENT("PILLED_TAB_CONTENT"),
    GREETING("GREETING"),
    SMALL_ITEM_LIST("DYNAMIC_PLAYLIST"),
    CARE_SIDE_DOOR("GINGER_SIDEDOOR"),
}
