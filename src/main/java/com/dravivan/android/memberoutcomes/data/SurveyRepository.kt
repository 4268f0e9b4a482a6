package com.dravivan.android.memberoutcomes.data

import app.core.main.data.plan.PlanManager

/**
 * The survey data the v2 journey timeline is built with: the remote survey source and the user's
 * plan. Written from that caller, which only hands it to its presenter.
 */
class SurveyRepository(
    private val surveyRemoteDataSource: SurveyRemoteDataSource,
    private val planManager: PlanManager
)
