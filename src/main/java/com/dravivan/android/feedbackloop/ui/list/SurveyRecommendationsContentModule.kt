/*
 * Defines the closed set of row kinds shown in the recommendations list, so a when over a module
 * can cover every case without an else branch; DividerItem is one shared instance because it
 * carries no data.
 */
package com.dravivan.android.feedbackloop.ui.list

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

sealed class SurveyRecommendationsContentModule {

    data class HeaderItem(
        val title: String
    ) : SurveyRecommendationsContentModule()

    data class ContentTileItem(
        val contentTileViewItem: ContentTileViewItem
    ) : SurveyRecommendationsContentModule()

    data class TitleItem(
        val title: String,
        val titleSize: TitleSize
    ) : SurveyRecommendationsContentModule() {

        enum class TitleSize {
            MEDIUM,
            MEDIUM_CENTER,
            SMALL
        }
    }

    data class ButtonItem(
        val type: ButtonType,
        val title: String
    ) : SurveyRecommendationsContentModule() {

        /**
         * Selects which action the button row triggers.
         */
        enum class ButtonType { EXPLORE, CHANGE_FOCUS }
    }

    object DividerItem : SurveyRecommendationsContentModule()

}
