/*
 * A ConstraintLayout subclass inflates a layout holding a title, description and image, fills them
 * once from its XML attributes during construction, then lets code change them through observable
 * properties or resource-id setters. Both paths write to the same bound views, so the last write
 * wins. Observers fire only on assignment, so the defaults "" and 0 never overwrite XML values.
 */
package com.dravivan.android.onboarding.newmemberonboarding.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dravivan.android.R
import com.dravivan.android.core.common.binding.setImageFromResId
import kotlin.properties.Delegates
import com.dravivan.android.databinding.OnboardingInfoViewBinding

class OnboardingInfoView constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    @JvmField
    val binding: OnboardingInfoViewBinding

    /**
     * The getter returns the last assigned string, not text later set through setTitle.
     */
    var infoTitle: String by Delegates.observable("") { _, _, newValue ->
        binding.title.text = newValue
    }
    var infoDescription: String by Delegates.observable("") { _, _, newValue ->
        binding.description.text = newValue
    }
    var infoImage: Int by Delegates.observable(0) { _, _, newValue ->
        binding.image.setImageFromResId(newValue)
    }

    init {
        // Inflation must come first because the attribute block below writes into binding.
        binding = OnboardingInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
        attrs.getStyledAttributes(context) {
            // Attribute indices: 0 = description, 1 = image, 2 = title
            getResourceId(1, 0)
                .also {
                    // Zero is the default passed in, meaning the attribute is absent, so the
                    // layout's own content stays.
                    if (it != 0) {
                        binding.image.setImageFromResId(it)
                    }
                }
            getResourceId(2, 0)
                .also {
                    if (it != 0) {
                        binding.title.text = context.getString(it)
                    }
                }
            getResourceId(0, 0)
                .also {
                    if (it != 0) {
                        binding.description.text = context.getString(it)
                    }
                }
        }
    }

    /**
     * A resId that is not a string resource makes getString throw Resources.NotFoundException.
     */
    fun setDescription(resId: Int) {
        binding.description.text = context.getString(resId)
    }

    fun setTitle(resId: Int) {
        binding.title.text = context.getString(resId)
    }

    private inline fun AttributeSet.getStyledAttributes(context: Context, block: TypedArray.() -> Unit) {
        context.obtainStyledAttributes(this, R.styleable.OnboardingInfoView, 0, 0).apply {
            block()
            // Recycling follows the block, so the block must not keep the TypedArray.
            recycle()
        }
    }
}
