/*
 * Binds an upsell list entry to its view by loading the model's non-empty animation JSON into the
 * binding's animation view, with images taken from the upsellInline asset folder. A null model or
 * empty JSON leaves the view as it is.
 */
package com.dravivan.android.mode.modules.upsell.ui

import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.mode.ModeItem
import com.dravivan.android.databinding.UpsellModuleBinding

class UpsellViewHolder(val binding: UpsellModuleBinding) :
    BaseAdapter.BaseViewHolder<ModeItem>(binding) {
    override val holderName: String
        get() = UPSELL_HOLDER

    override fun bind(item: ModeItem, eventListener: Any?) {
        super.bind(item, eventListener)

        // Throws ClassCastException if any other ModeItem type is bound to this holder.
        val model = (item as ModeItem.UpsellItem).upsellModel
        model?.let {
            if (!it.jsonAnimation.isNullOrEmpty()) {
                binding.animationView.run {
                    imageAssetsFolder = IMAGE_FOLDER
                    // Only load the animation once
                    if (duration == 0L) {
                        setAnimationFromJson(it.jsonAnimation, model.animationMediaId)
                    }
                }
            }
        }
    }

    companion object {
        private const val IMAGE_FOLDER = "upsellInline"
    }
}
