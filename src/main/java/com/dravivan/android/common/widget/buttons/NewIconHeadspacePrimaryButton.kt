/*
 * An icon button built on an inflated MaterialButton that reads its text, icon, icon tint, icon
 * padding and icon size from styled attributes. initialize installs a focus listener on the outer
 * view and a touch handler on the inner button, then calls resolveAttributes. Focus and touch both
 * switch the background between two fixed color resources: selected while focused or pressed,
 * active otherwise. Click listeners set on this outer view are fired from the touch handler.
 */
package com.dravivan.android.common.widget.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.google.android.material.button.MaterialButton

import unnamed.ColorResources
import unnamed.ButtonStyleables
import unnamed.IconHeadspaceButtonBinding

class NewIconHeadspacePrimaryButton : NewHeadspaceButton {

  private val binding = IconHeadspaceButtonBinding.inflate(android.view.LayoutInflater.from(context), this, true)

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

  override fun setText(value: String) {
    binding.button.text = value
  }

  private fun initialize(attrs: AttributeSet?, defStyle: Int) {
    setOnFocusChangeListener { _, hasFocus -> if (hasFocus) setButtonStateSelected() else setButtonStateActive() }
    binding.button.setOnTouchListener { view, event ->
      view.onButtonTouch(this, event)
    }
    resolveAttributes(attrs, defStyle)
  }

  private fun resolveAttributes(attrs: AttributeSet?, defStyle: Int) {
    val typedArray = context.theme.obtainStyledAttributes(attrs, ButtonStyleables.HeadspaceIconButton, defStyle, 0)
    binding.button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    // The finally block recycles the typed array even if applying an attribute throws.
    try {
      /* Set icon */
      typedArray.getResourceId(1, 0)
        .takeIf { it != 0 }
        ?.let {
          // A resource id of 0 means the attribute is absent, and in that case no icon is set.
          binding.button.setIconResource(it)
        }

      /* Set icon tint or clear it */
      typedArray.getResourceId(4, 0)
        .takeIf { it != 0 }
        ?.let {
          binding.button.setIconTintResource(it)
        }
        ?: run {
          // Without a tint attribute the tint is cleared, so the drawable keeps its own colors.
          binding.button.iconTint = null
        }

      /*Set icon padding and size*/
      val paddingDefaultDp = 8f
      // Only the fallback of 8 goes through dpToPx; an attribute value is already in pixels.
      binding.button.iconPadding = typedArray.getDimensionPixelSize(2, paddingDefaultDp.dpToPx(context))

      val sizeDefaultDp = 24f
      // The fallback is 24dp converted to pixels, while an attribute value is used as given.
      binding.button.iconSize = typedArray.getDimensionPixelSize(3, sizeDefaultDp.dpToPx(context))

      /* Set text */
      binding.button.text = typedArray.getText(0)
      // The padding values come from the NewHeadspaceButton superclass.
      binding.button.setPadding(textPaddingStart, textPaddingTop, textPaddingEnd, textPaddingBottom)
    } finally {
      typedArray.recycle()
    }
  }

  private fun setButtonBackgroundColor(colorResId: Int) {
    binding.button.backgroundTintList = ColorStateList.valueOf(ColorResources.getColor(context, colorResId))
  }

  private fun setButtonStateActive() {
    setButtonBackgroundColor(R.color.backgroundColor)
  }

  private fun setButtonStateSelected() {
    setButtonBackgroundColor(R.color.secondaryBackgroundColor)
  }

  companion object {
    /**
     * Consumes every event by returning true. ACTION_UP runs performClick on the outer view first
     * and restores the active tint afterwards. ACTION_CANCEL only restores the tint, so a
     * cancelled gesture never clicks.
     */
    private fun View.onButtonTouch(
      button: NewIconHeadspacePrimaryButton,
      event: MotionEvent?
    ): Boolean {
      when (event?.action) {
        MotionEvent.ACTION_DOWN -> {
          button.setButtonStateSelected()
        }

        MotionEvent.ACTION_UP -> {
          button.performClick()
          button.setButtonStateActive()
        }

        MotionEvent.ACTION_CANCEL -> {
          button.setButtonStateActive()
        }
      }
      return true
    }
  }
}
