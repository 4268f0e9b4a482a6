/*
 * Compound view that inflates its binding layout into itself and fills its image, title and
 * description from XML attributes read once at construction.
 */
package com.dravivan.android.storehost.store

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.databinding.FreeTrialKitItemViewBinding

class FreeTrialKitItemView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, 0) {

    val binding: FreeTrialKitItemViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as this view's child, so the binding's views
        // exist before the attributes are applied below.
        binding = FreeTrialKitItemViewBinding.inflate(inflater, this, true)

        // Indices below are attribute positions within R.styleable.FreeTrialKitItemView
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FreeTrialKitItemView)
        val imageDrawable = typedArray.getDrawable(2)
        binding.imageView.setImageDrawable(imageDrawable)

        val titleText = typedArray.getText(3)
        binding.titleTextView.text = titleText

        val secondaryText = typedArray.getText(1)
        binding.descriptionTextView.text = secondaryText

        // Returns the typed array for reuse and must follow the last read, since reading a
        // recycled array fails.
        typedArray.recycle()
    }
}
