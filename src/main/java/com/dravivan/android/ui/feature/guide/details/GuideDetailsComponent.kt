package com.dravivan.android.ui.feature.guide.details

/**
 * The guide details screen's subcomponent of the v2 component (AppComponent.guideDetailsComponent).
 */
interface GuideDetailsComponent {
    fun inject(activity: GuideDetailsActivity)
}
