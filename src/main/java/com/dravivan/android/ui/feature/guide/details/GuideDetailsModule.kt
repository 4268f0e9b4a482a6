package com.dravivan.android.ui.feature.guide.details

/**
 * Hands the guide details screen, as its view, to the presenter.
 */
class GuideDetailsModule(val view: GuideDetailsPresentationContract.View)
