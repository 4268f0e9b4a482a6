/*
 * Shows one styled button per answer string inside a LinearLayout and marks exactly one of them as
 * chosen. Assigning answers removes any earlier buttons, builds new ones in order and gives each a
 * touch and a click listener that receive its index and this view. The companion's setSelection is
 * the outside entry to the private updateSelection, which restyles every button and vibrates
 * briefly unless the ringer is silent. The checkable flag is read once from XML in init and then
 * copied onto each button built later.
 */
package com.dravivan.android.survey.singlechoice

import android.content.Context
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Vibrator
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.dpToPx

import unnamed.ButtonClickListener
import unnamed.ButtonTouchListener
import unnamed.ContextColors
import unnamed.SingleChoiceButton
import unnamed.VibrationPatterns

class SurveySingleChoiceView(context: Context, val attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    interface SingleChoiceAction

    // The setter only rebuilds the buttons; the stored array stays empty.
    var answers = arrayOf<String>()
        set(value) {
            // Earlier buttons are removed first so that assigning answers again replaces the list
            // instead of adding to it.
            if (buttons.isNotEmpty()) {
                buttons.map {
                    removeView(it)
                }
            }

            // Buttons follow the order of the strings, so ["Yes", "No"] gives button 0 for "Yes"
            // and button 1 for "No"; that position is the index later passed to the listeners.
            buttons = value.map {
                SingleChoiceButton(context).apply {
                    isActive = true
                    isAllCaps = false
                    typeface = Typeface.DEFAULT_BOLD
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    stateListAnimator = null
                    setBackgroundResource(R.drawable.survey_single_choice_active_button)
                    setTextColor(ContextColors.getColor(context, R.color.textColorPrimary))
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The 16dp gap is converted to pixels with this view's context, so the
                        // spacing scales with screen density.
                        bottomMargin = 16f.dpToPx(this@SurveySingleChoiceView.context)
                    }
                    text = it
                    // The value here comes from the XML attribute read in init.
                    isCheckable = checkable
                }
            }

            buttons.forEachIndexed { index, button ->
                button.apply {
                    setOnTouchListener(ButtonTouchListener(index, button, this@SurveySingleChoiceView))
                    setOnClickListener(ButtonClickListener(index, button, this@SurveySingleChoiceView))
                }
                addView(button)
            }
        }

    /**
     * Defaults to true and is replaced by the isCheckable attribute when the view is inflated.
     */
    private var checkable = true
    var buttons: List<SingleChoiceButton> = emptyList()
    var action: SingleChoiceAction? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SurveySingleChoiceView)
        checkable = typedArray.getBoolean(R.styleable.SurveySingleChoiceView_isCheckable, true)
        // The TypedArray is recycled once the single boolean has been read.
        typedArray.recycle()
    }

    /**
     * For index 1 of three buttons, button 1 gets the selected style and buttons 0 and 2 the
     * not-selected style; an index outside the list leaves every button not chosen and causes no
     * vibration.
     */
    private fun updateSelection(index: Int) {
        buttons.forEachIndexed { i, it ->
            when (index) {
                i -> {
                    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // If the audio service is null, ringerMode is null and matches neither mode,
                    // so no vibration happens.
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    // Vibrate only when the ringer is not silenced
                    if ((audioManager?.ringerMode == AudioManager.RINGER_MODE_VIBRATE) ||
                        (audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL)
                    ) {
                        // Devices on O or later get the pattern from VibrationPatterns; older ones
                        // get a fixed 25 ms pulse.
                        if (BuildVersionValidator.isOOrAfter()) {
                            vibrator.vibrate(VibrationPatterns.selection())
                        } else {
                            vibrator.vibrate(25L)
                        }
                    }
                    it.run {
                        isChosen = true
                        setBackgroundResource(R.drawable.survey_single_choice_select_button)
                        setTextColor(ContextColors.getColor(context, R.color.surveySelectedButtonTextColor))
                    }
                }
                else -> {
                    it.run {
                        isChosen = false
                        setBackgroundResource(R.drawable.survey_single_choice_not_select_button)
                        setTextColor(ContextColors.getColor(context, R.color.textColorPrimary))
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * JvmStatic lets Java callers use setSelection as a static method.
         */
        @JvmStatic
        fun setSelection(
            view: SurveySingleChoiceView,
            index: Int
        ) = view.updateSelection(index)
    }
}
