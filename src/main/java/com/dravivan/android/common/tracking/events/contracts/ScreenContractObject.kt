/*
 * Turns a screen transition into tracking entries: current and previous screen names, an optional
 * survey name, and extra attributes. A null name or survey value leaves its key absent.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.tracking.events.Screen

class ScreenContractObject(
    screen: Screen,
    previousScreen: Screen,
    surveyName: SurveyName? = null,
    extraAttributes: Map<String, String> = mapOf()
) : ContractObject() {

    init {
        screen.name?.let { screenName ->
            trackingMap[SCREEN_NAME] = screenName
        }

        previousScreen.name?.let { previousScreenName ->
            trackingMap[SCREEN_VIEW_SOURCE] = previousScreenName
        }

        surveyName?.value?.let { trackingMap["survey_name"] = it }

        // Runs last, so an extra "screen_name" entry overrides the current screen's name.
        trackingMap.putAll(extraAttributes)
    }
}
