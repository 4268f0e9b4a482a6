/*
 * Stacks one full-width choice button per answer string, each with a 16dp bottom margin. Each
 * button gets a ChoiceClickListener holding its index, the button itself and this view.
 */
package com.dravivan.android.memberoutcomes.singlechoice

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dravivan.android.common.extensions.dpToPx
import unnamed.ChoiceClickListener
import unnamed.SurveyChoiceButton

class SurveySingleChoiceView(context: Context, attributeSet: AttributeSet?) :

    LinearLayout(context, attributeSet, 0) {

    private var buttons = listOf<SurveyChoiceButton>()
    var action: ChoiceAction? = null
    var answers: List<String> = listOf()
        set(value) {
            buttons = value.map {
                SurveyChoiceButton(context).apply {
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = dpToPx(16f, context)
                    }
                    text = it
                }
            }

            // The index is the answer's position in the list, so the second answer gets 1.
            buttons.forEachIndexed { index, surveyChoiceButton ->
                surveyChoiceButton.setOnClickListener(ChoiceClickListener(index, surveyChoiceButton, this))
                addView(surveyChoiceButton)
            }
        }

    interface ChoiceAction
}
