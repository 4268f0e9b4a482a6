/*
 * A secondary-style button that inflates an inner button and a loading progress bar, and tints the
 * button background from color resource ids kept in mutable fields. Every constructor calls
 * initialize, which reads the text and active color from styled attributes, adds a focus listener
 * and then calls setLoading(false) to attach the touch handler. Touch and focus both switch the
 * tint between the pressed and active ids. setIsDarkModeEnabled swaps all three ids and reapplies
 * them. While loading, the touch handler is removed and the text is saved and blanked, then
 * restored when loading ends.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.dravivan.android.R
import com.dravivan.android.common.binding.isVisible

import unnamed.ColorResources
import unnamed.ButtonStyleables
import unnamed.HeadspaceSecondaryButtonBinding

class NewHeadspaceSecondaryButton : NewHeadspaceButton {

  /**
   * Inflated by the property initializer, which runs after the superclass constructor and before
   * each constructor body, so binding is ready when initialize uses it.
   */
  private val binding = HeadspaceSecondaryButtonBinding.inflate(android.view.LayoutInflater.from(context), this, true)
  /**
   * Holds the label that setLoading(true) blanks and setLoading(false) puts back. It starts from
   * the text attribute.
   */
  private var savedButtonText: String = ""

  /**
   * The three color fields hold resource ids, not color values. They are resolved with
   * ColorResources.getColor each time they are applied.
   */
  private var buttonColorPressed: Int = R.color.buttonSecondaryBackgroundPressed

  private var buttonColorActive: Int = R.color.buttonSecondaryBackgroundActive

  private var buttonTextColor: Int = R.color.buttonSecondaryTextColor

  private var isLoading = false

  override val text: String
    get() = binding.button.text.toString()

  constructor(context: Context) : super(context) {
    initialize(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initialize(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initialize(attrs, defStyleAttr)
  }

  private fun initialize(attrs: AttributeSet?, defStyle: Int) {
    resolveAttributes(attrs, defStyle)
    setButtonFocusListener()
    // setLoading(false) installs the press-color touch handler.
    setLoading(false)
  }

  private fun resolveAttributes(attrs: AttributeSet?, defStyle: Int) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, ButtonStyleables.HeadspaceSecondaryButton, defStyle, 0)
    // index 0: button text, index 1: active background color
    val text = typedArray.getText(0)
    if (text != null) {
      savedButtonText = text.toString()
      binding.button.text = text
    }
    // When the attribute is absent, getResourceId returns the current light-mode default, so the
    // field keeps that value.
    buttonColorActive = typedArray.getResourceId(1, buttonColorActive)
    setButtonBackgroundColor(buttonColorActive)
    // The padding values come from the NewHeadspaceButton superclass.
    binding.button.setPadding(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
    typedArray.recycle()
  }

  private fun setButtonBackgroundColor(@ColorRes colorResId: Int) {
    binding.button.backgroundTintList = ColorStateList.valueOf(ColorResources.getColor(context, colorResId))
  }

  private fun setButtonFocusListener() {
    onFocusChangeListener = OnFocusChangeListener {
      // A focused button shows the pressed tint, matching the tint shown while a finger is down.
      _, hasFocus -> if (hasFocus) setButtonBackgroundColor(buttonColorPressed) else setButtonBackgroundColor(buttonColorActive)
    }
  }

  override fun prepareFullWidthParams() {
    with(binding.button) {
      val params = layoutParams as ConstraintLayout.LayoutParams
      // A width of 0 in ConstraintLayout means match constraints, so the button stretches between
      // its constraints. The cast throws if the inner button's parent is not a ConstraintLayout.
      params.width = 0
      layoutParams = params
    }
  }

  /**
   * Does not update savedButtonText, so text set while loading is replaced when setLoading(false)
   * restores the saved label.
   */
  fun setButtonText(text: String) {
    binding.button.text = text
  }

  fun setEnable(enable: Boolean) {
    binding.button.isEnabled = enable
  }

  fun setIsDarkModeEnabled(isDarkModeEnabled: Boolean) {
    if (isDarkModeEnabled) {
      buttonColorActive = R.color.buttonSecondaryBackgroundActiveInDarkMode
      buttonColorPressed = R.color.buttonSecondaryBackgroundPressedInDarkMode
      buttonTextColor = R.color.buttonSecondaryTextColorInDarkMode
    } else {
      buttonColorActive = R.color.buttonSecondaryBackgroundActive
      buttonColorPressed = R.color.buttonSecondaryBackgroundPressed
      buttonTextColor = R.color.buttonSecondaryTextColor
    }
    setButtonBackgroundColor(buttonColorActive)
    // Both colors apply at once, and the background resets to the active tint even if the view
    // currently has focus.
    binding.button.setTextColor(ColorResources.getColor(context, buttonTextColor))
  }

  companion object {
    /**
     * Returns true for every event, so the inner button's own click handling never runs. On
     * ACTION_UP it calls performClick on the outer view instead, so listeners set on this outer
     * view receive the click.
     */
    private fun View.onLoadingButtonTouch(
      button: NewHeadspaceSecondaryButton,
      event: MotionEvent?
    ): Boolean {
      when (event?.action) {
        MotionEvent.ACTION_DOWN -> button.setButtonBackgroundColor(button.buttonColorPressed)

        MotionEvent.ACTION_UP -> {
          button.setButtonBackgroundColor(button.buttonColorActive)
          button.performClick()
        }

        MotionEvent.ACTION_CANCEL -> {
          button.setButtonBackgroundColor(button.buttonColorActive)
        }
      }
      return true
    }
  }

  fun setLoading(loading: Boolean) {
    val wasLoading = isLoading
    isLoading = loading
    binding.loadingProgressBar.isVisible(loading)
    if (loading) {
      binding.button.setOnTouchListener(null)
      // The wasLoading guard stops a second setLoading(true) from saving the already blank "" over
      // the real label.
      if (!wasLoading) savedButtonText = binding.button.text.toString()
      binding.button.text = ""
    } else {
      // Calling setLoading(false) when not loading leaves the text alone but still reinstalls the
      // touch handler.
      if (wasLoading) binding.button.text = savedButtonText
      binding.button.setOnTouchListener { view, event ->
        view.onLoadingButtonTouch(this, event)
      }
    }
  }

  fun isLoading(): Boolean = isLoading

  override fun setText(value: String) {
    binding.button.text = value
  }
}
