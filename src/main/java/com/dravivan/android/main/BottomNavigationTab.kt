package com.dravivan.android.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity

/**
 * A tab of the main screen's bottom bar, made from an entry of the layout service's tab menu.
 * title is the label the bar shows; entity is the menu entry it came from.
 */
sealed class BottomNavigationTab {
    abstract val title: String
    abstract val entity: TabLayoutEntity

    data class Today(override val title: String, override val entity: TabLayoutEntity) : BottomNavigationTab()
    data class Explore(override val title: String, override val entity: TabLayoutEntity) : BottomNavigationTab()
    data class Profile(override val title: String, override val entity: TabLayoutEntity) : BottomNavigationTab()

    data class Care(
        override val title: String,
        override val entity: TabLayoutEntity,
        override val isBadgeVisible: Boolean,
    ) : BottomNavigationTab(), BottomNavigationCareTab

    /**
     * The upsell and reactivation tabs open Care for users without it; they bring their own icons
     * and test tag.
     */
    data class CareUpsell(
        override val title: String,
        override val entity: TabLayoutEntity,
        @DrawableRes val activeIconResId: Int,
        @DrawableRes val inactiveIconResId: Int,
        @StringRes val tagResId: Int,
        override val isBadgeVisible: Boolean,
    ) : BottomNavigationTab(), BottomNavigationCareTab

    data class CareReactivation(
        override val title: String,
        override val entity: TabLayoutEntity,
        @DrawableRes val activeIconResId: Int,
        @DrawableRes val inactiveIconResId: Int,
        @StringRes val tagResId: Int,
        override val isBadgeVisible: Boolean,
    ) : BottomNavigationTab(), BottomNavigationCareTab
}

/**
 * The tabs that lead to Care: Care, CareUpsell and CareReactivation. The menu holds at most one.
 */
sealed interface BottomNavigationCareTab {
    val isBadgeVisible: Boolean
}
