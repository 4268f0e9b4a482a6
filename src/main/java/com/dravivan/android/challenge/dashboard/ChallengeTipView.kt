/*
 * Shows a tip bubble with a close button wired at construction. Its message and its pointer's
 * horizontal position are set in code.
 */
package com.dravivan.android.challenge.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.ChallengeTipBinding
import unnamed.TipClickListener

class ChallengeTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs, 0) {

    val binding: ChallengeTipBinding

    init {
        binding = ChallengeTipBinding.inflate(LayoutInflater.from(context), this, true)

        val clickListener: OnClickListener = TipClickListener(this, 0)
        binding.closeImageView.setOnClickListener(clickListener)
    }

    fun setChallengeTipMessage(message: String) {
        binding.tipText.text = message
    }

    /**
     * Overload taking a string resource id; Kotlin picks it over the String version by the
     * argument's type.
     */
    fun setChallengeTipMessage(@StringRes messageId: Int) {
        binding.tipText.setText(messageId)
    }

    /**
     * Moves the pointer image by setting its x, in pixels relative to its parent, to the given
     * value.
     */
    var tipPosition: Float = 0f
        set(value) {
            field = value
            binding.tipImageView.x = value
        }
}
