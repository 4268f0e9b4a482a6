/*
 * Shows one highlight entry: an inflated layout with an image and description taken once from XML
 * attributes, plus a number text that code sets later through valueText.
 */
package com.dravivan.android.challenge.dashboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.core.common.R
import unnamed.ChallengeHighlightItemBinding

class ChallengeHighlightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ChallengeHighlightItemBinding

    init {
        // Inflating with attachToRoot true puts the layout's views directly under this
        // ConstraintLayout.
        binding = ChallengeHighlightItemBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ChallengeHighlightView
        )

        val image: Drawable? = a.getDrawable(R.styleable.ChallengeHighlightView_image)
        binding.image.setImageDrawable(image)

        val descriptionText: CharSequence? = a.getString(R.styleable.ChallengeHighlightView_descriptionText)
        binding.description.text = descriptionText

        // The styled attributes must be recycled once read. A missing attribute just leaves a null
        // image or null text.
        a.recycle()
    }

    var valueText: String = ""
        set(value) {
            field = value
            binding.number.text = value
        }
}
