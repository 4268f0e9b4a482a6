/*
 * Shows a survey score as text in a ConstraintLayout that inflates survey_score_view into itself
 * when constructed.
 */
package com.dravivan.android.memberoutcomes.progress

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.HeadspaceTextView

class SurveyScoreView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroup.inflate(context, R.layout.survey_score_view, this)
    }

    /**
     * Writes the integer as plain decimal text into the inflated score text view.
     */
    fun setScore(score: Int) {
        findViewById<HeadspaceTextView>(R.id.scoreTextView).text = "$score"
    }
}
