/*
 * Extends the selection button with an end-aligned checkmark icon whose animation follows the
 * selection, and with multi-select colors. The base touch listener toggles isSelected, and the
 * setSelected override picks one of three LottieDrawables. Each drawable is cut from the same
 * checkmark composition to its own frame range: 0 to 26 on selecting, 27 to 40 on deselecting, and
 * 38 to 40 when the state stays unselected. Each drawable is built on first use and gets its
 * composition and range only when the loader's listener fires.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.setAnimationsEnabledBasedOnSystemSettings
import com.dravivan.android.common.widget.utils.SelectorMode
import com.google.android.material.button.MaterialButton
import unnamed.LottieCompositionLoader

class HeadspaceSelectionCheckmarkButton : HeadspaceSelectionButton {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var selectedAnimationDrawable: LottieDrawable? = null
    private var selectedAnimationStartFrame = 0
    private val selectedAnimationEndFrame = 26
    private var unselectedAnimationDrawable: LottieDrawable? = null
    private val unselectedAnimationStartFrame = 27
    private val unselectedAnimationEndFrame = 40

    private var initialAnimationDrawable: LottieDrawable? = null
    private val initialAnimationStartFrame = 38

    /**
     * The null check makes creation and loading happen once per drawable. The composition and
     * frame range are set only when the loaded result reaches the listener.
     */
    private fun initInitialButtonAnimation() {
        if (initialAnimationDrawable == null) {
            initialAnimationDrawable = LottieDrawable().apply {
                setAnimationsEnabledBasedOnSystemSettings(context)
            }
            val result = LottieCompositionLoader.fromRawRes(context, "WeakLottieRef", R.raw.checkmark)
            result.addListener {
                initialAnimationDrawable?.let { drawable ->
                    drawable.setComposition(it)
                    // Starts at 38 and stops at the deselect end frame 40, replaying only the tail
                    // of that segment.
                    drawable.setMinAndMaxFrame(initialAnimationStartFrame, unselectedAnimationEndFrame)
                }
            }
        }
    }

    private fun initSelectedButtonAnimation() {
        if (selectedAnimationDrawable == null) {
            selectedAnimationDrawable = LottieDrawable().apply {
                setAnimationsEnabledBasedOnSystemSettings(context)
            }
            val result = LottieCompositionLoader.fromRawRes(context, "WeakLottieRef", R.raw.checkmark)
            result.addListener {
                selectedAnimationDrawable?.let { drawable ->
                    drawable.setComposition(it)
                    drawable.setMinAndMaxFrame(selectedAnimationStartFrame, selectedAnimationEndFrame)
                }
            }
        }
    }

    private fun initUnselectedButtonAnimation() {
        if (unselectedAnimationDrawable == null) {
            unselectedAnimationDrawable = LottieDrawable().apply {
                setAnimationsEnabledBasedOnSystemSettings(context)
            }
            val result = LottieCompositionLoader.fromRawRes(context, "WeakLottieRef", R.raw.checkmark)
            result.addListener {
                unselectedAnimationDrawable?.let { drawable ->
                    drawable.setComposition(it)
                    drawable.setMinAndMaxFrame(unselectedAnimationStartFrame, unselectedAnimationEndFrame)
                }
            }
        }
    }

    /**
     * Called with the new state: true installs and plays the 0-to-26 drawable as the icon, false
     * the 27-to-40 one; each call restarts the animation.
     */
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
     * Runs at the end of the base initialize. It puts the label at the start and the icon at the
     * end, with padding and size taken from dimension resources and truncated to whole pixels.
     */
    override fun onInitialize() {
        binding.button.apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            iconGravity = MaterialButton.ICON_GRAVITY_END
            iconPadding = resources.getDimension(R.dimen.spacing_3xs).toInt()
            iconSize = resources.getDimension(R.dimen.spacing_medium).toInt()
        }
    }

    override fun setSelected(selected: Boolean) {
        // Read before super.setSelected changes the state.
        val wasNotSelected = !isSelected
        super.setSelected(selected)

        // Only an unselected-to-unselected call takes this path. False to true plays 0 to 26, true
        // to false plays 27 to 40, and true to true replays 0 to 26.
        if (!selected && wasNotSelected) {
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

    /**
     * Swaps in the multi-select palette, so every repaint the base class triggers, including the
     * one inside its setSelected, uses these colors.
     */
    override fun setSelectedButtonColors() {
        val buttonColor = if (isSelected) {
            SelectorMode.multiSelectorSelectedColor(selectorTheme)
        } else {
            SelectorMode.multiSelectorNotSelectedColor(selectorTheme)
        }
        setButtonColors(buttonColor)
    }

    /**
     * One pressed color whatever the selection, unlike the base version, which picks by selected
     * state.
     */
    override fun updateActionDownState() {
        setButtonColors(SelectorMode.multiSelectorPressedColor(selectorTheme))
    }
}
