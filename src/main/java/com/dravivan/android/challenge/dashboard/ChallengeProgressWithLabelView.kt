/*
 * Shows a current and total progress label pair with a caption. Colors and caption come from XML
 * attributes at construction, and the two numbers are set in code.
 */
package com.dravivan.android.challenge.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.R
import unnamed.ProgressWithLabelBinding

class ChallengeProgressWithLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ProgressWithLabelBinding

    init {
        binding = ProgressWithLabelBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ChallengeProgressWithLabelView
        )

        // A missing color falls back to 0, which is fully transparent, so that label stays
        // invisible unless the attribute is set.
        val labelColor: Int = a.getColor(R.styleable.ChallengeProgressWithLabelView_colorProgressCurrent, 0)

        val inactiveLabelColor: Int = a.getColor(R.styleable.ChallengeProgressWithLabelView_colorProgressTotal, 0)

        // getText keeps any styling in the resource text, unlike getString.
        val text: CharSequence? = a.getText(R.styleable.ChallengeProgressWithLabelView_labelText)

        binding.currentProgressLabel.setTextColor(labelColor)
        binding.totalProgressLabel.setTextColor(inactiveLabelColor)
        binding.progressLabelText.text = text

        a.recycle()
    }

    /**
     * Each setter stores the string and pushes it straight into its TextView, with no formatting
     * or checking.
     */
    var currentProgressText: String = ""
        set(value) {
            field = value
            binding.currentProgressLabel.text = value
        }

    var totalProgressText: String = ""
        set(value) {
            field = value
            binding.totalProgressLabel.text = value
        }
}
