/*
 * Turns the selection button into a multi-select row with a checkmark icon at its end, animated
 * through segments of one Lottie checkmark resource. Each segment has its own LottieDrawable,
 * created on first need, and its composition is applied when loading completes. The setSelected
 * override picks the segment: staying unselected plays the short initial one, and any other call
 * plays the check or uncheck one. Colors come from the multi-selector palettes.
 */
package com.dravivan.android.core.common.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.setAnimationsEnabledBasedOnSystemSettings
import com.dravivan.android.core.common.widget.SelectorMode.Companion.multiSelectorNotSelectedColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.multiSelectorPressedColor
import com.dravivan.android.core.common.widget.SelectorMode.Companion.multiSelectorSelectedColor
import com.google.android.material.button.MaterialButton

class HeadspaceSelectionCheckmarkButton : HeadspaceSelectionButton {

    /**
     * Frames 0–26 check the mark and 27–40 uncheck it. The initial segment, 38–40, is the
     * three-frame tail of the uncheck run and ends on the same last frame.
     */
    private var selectedAnimationStartFrame = 0
    private val selectedAnimationEndFrame = 26
    private val unselectedAnimationStartFrame = 27
    private val unselectedAnimationEndFrame = 40
    private val initialAnimationStartFrame = 38

    private var selectedAnimationDrawable: LottieDrawable? = null
    private var unselectedAnimationDrawable: LottieDrawable? = null
    private var initialAnimationDrawable: LottieDrawable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setSelectedButtonColors() {
        setButtonColors(
            if (isSelected) {
                multiSelectorSelectedColor(selectorTheme)
            } else {
                multiSelectorNotSelectedColor(selectorTheme)
            }
        )
    }

    /**
     * Called at the end of the parent's initialize. It start-aligns the text and puts the icon at
     * the end, with padding and size taken from dimensions.
     */
    override fun onInitialize() {
        binding.button.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.button.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        binding.button.iconGravity = MaterialButton.ICON_GRAVITY_END
        binding.button.iconPadding = resources.getDimension(R.dimen.spacing_3xs).toInt()
        binding.button.iconSize = resources.getDimension(R.dimen.spacing_medium).toInt()
    }

    /**
     * Unlike the parent, the pressed color here does not depend on isSelected.
     */
    override fun updateActionDownState() {
        setButtonColors(multiSelectorPressedColor(selectorTheme))
    }

    private fun setIconAnimation(isSelected: Boolean) {
        if (isSelected) {
            initSelectedButtonAnimation()
            selectedAnimationDrawable?.let {
                binding.button.icon = it
                it.playAnimation()
            }
        } else {
            initUnselectedButtonAnimation()
            unselectedAnimationDrawable?.let {
                binding.button.icon = it
                it.playAnimation()
            }
        }
    }

    /**
     * The null check means the drawable is built only once per instance. Later selections reuse
     * it, and playAnimation replays frames 0–26.
     */
    private fun initSelectedButtonAnimation() {
        if (selectedAnimationDrawable == null) {
            selectedAnimationDrawable = LottieDrawable().also {
                setAnimationsEnabledBasedOnSystemSettings(context = context, lottieDrawable = it)
            }

            // All three drawables load the same raw resource under the same cache key. The
            // composition and frame range are applied in the listener once loading completes.
            LottieCompositionFactory
                .fromRawRes(context, R.raw.checkmark, "WeakLottieRef")
                .addListener { composition ->
                    selectedAnimationDrawable?.apply {
                        setComposition(composition)
                        setMinAndMaxFrame(selectedAnimationStartFrame, selectedAnimationEndFrame)
                    }
                }
        }
    }

    /**
     * Same one-time setup as the selected drawable, for the 27–40 uncheck segment.
     */
    private fun initUnselectedButtonAnimation() {
        if (unselectedAnimationDrawable == null) {
            unselectedAnimationDrawable = LottieDrawable().also {
                setAnimationsEnabledBasedOnSystemSettings(context = context, lottieDrawable = it)
            }

            LottieCompositionFactory
                .fromRawRes(context, R.raw.checkmark, "WeakLottieRef")
                .addListener { composition ->
                    unselectedAnimationDrawable?.apply {
                        setComposition(composition)
                        setMinAndMaxFrame(unselectedAnimationStartFrame, unselectedAnimationEndFrame)
                    }
                }
        }
    }

    /**
     * Same one-time setup, for the 38–40 initial segment, which ends where the uncheck run ends.
     */
    private fun initInitialButtonAnimation() {
        if (initialAnimationDrawable == null) {
            initialAnimationDrawable = LottieDrawable().also {
                setAnimationsEnabledBasedOnSystemSettings(context = context, lottieDrawable = it)
            }

            LottieCompositionFactory
                .fromRawRes(context, R.raw.checkmark, "WeakLottieRef")
                .addListener { composition ->
                    initialAnimationDrawable?.apply {
                        setComposition(composition)
                        setMinAndMaxFrame(initialAnimationStartFrame, unselectedAnimationEndFrame)
                    }
                }
        }
    }

    override fun setSelected(selected: Boolean) {
        // Read before super.setSelected, because that call changes isSelected.
        val prevState = isSelected

        super.setSelected(selected)

        // Going from false to false, for example setSelected(false) on a button never selected,
        // plays only the initial tail. Any other call, including true to true, recolors and plays
        // the full check or uncheck run.
        if (!selected && !prevState) {
            initInitialButtonAnimation()
            initialAnimationDrawable?.let {
                binding.button.icon = it
                it.playAnimation()
            }
        } else {
            setSelectedButtonColors()
            setIconAnimation(isSelected)
        }
    }
}
