/*
 * Shows a mixed list of title, prompt, label, identity, loading and fingerprint rows in a
 * RecyclerView. Each item's viewType is a layout resource id, which picks the holder factory and
 * is also the layout that gets inflated. Binding passes the item at that position to the holder's
 * bind, which checks the item type and only logs on a mismatch. Identity rows read the adapter's
 * checkable flag and onItemCheckedListener when clicked. The loading row starts its animation on
 * bind, and onViewRecycled stops it.
 */
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.EncryptDataFingerPrintItem
import us.zoom.proguard.EncryptVoicemailIdentityItem
import us.zoom.proguard.EncryptVoicemailItem
import us.zoom.proguard.EncryptVoicemailLabelItem
import us.zoom.proguard.EncryptVoicemailLoadingItem
import us.zoom.proguard.EncryptVoicemailPromptItem
import us.zoom.proguard.EncryptVoicemailTitleItem
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.ZMRecyclerHolders
import us.zoom.videomeetings.R

class ZMEncryptDataAdapter(context: Context) : ZMRecyclerHolders<EncryptVoicemailItem>(context) {
    companion object {
        private const val TAG = "PBXEncryptVoicemailAdapter"
    }

    /**
     * Turns a view type into a view holder through a lookup table, so adding a row kind needs a
     * map entry, a factory and a holder class.
     */
    inner class PBXEncryptVoicemailViewHolderCreator {
        // Maps each item layout to the factory of its view holder
        private val viewHolderMap = mapOf(
            R.layout.zm_item_encrypt_data_title_item to ::createEncryptVoicemailTitleViewHolder,
            R.layout.zm_item_encrypt_data_prompt_item to ::createEncryptVoicemailPromptViewHolder,
            R.layout.zm_item_encrypt_data_label_item to ::createEncryptVoicemailLabelViewHolder,
            R.layout.zm_item_encrypt_data_identity_item to ::createEncryptVoicemailIdentityViewHolder,
            R.layout.zm_item_encrypt_data_loading_item to ::createEncryptVoicemailLoadingViewHolder,
            R.layout.zm_item_encrypt_data_fingerprint_item to ::createEncryptVoicemailFingerPrintViewHolder,
        )

        /**
         * Returns null and inflates nothing when viewType is not a key of the map.
         */
        fun createViewHolder(
            context: Context,
            parent: ViewGroup,
            viewType: Int,
        ): BaseEncryptVoicemailViewHolder? {
            // The viewType itself is inflated as the layout, with attachToRoot false because the
            // RecyclerView attaches the row itself.
            return viewHolderMap[viewType]?.let { viewHolderCreator ->
                LayoutInflater.from(context).inflate(viewType, parent, false).let { itemView ->
                    viewHolderCreator(itemView)
                }
            }
        }

        private fun createEncryptVoicemailTitleViewHolder(itemView: View) =
            EncryptVoicemailTitleViewHolder(itemView)

        private fun createEncryptVoicemailPromptViewHolder(itemView: View) =
            EncryptVoicemailPromptViewHolder(itemView)

        private fun createEncryptVoicemailLabelViewHolder(itemView: View) =
            EncryptVoicemailLabelViewHolder(itemView)

        private fun createEncryptVoicemailIdentityViewHolder(itemView: View) =
            EncryptVoicemailIdentityViewHolder(itemView)

        private fun createEncryptVoicemailLoadingViewHolder(itemView: View) =
            EncryptVoicemailLoadingViewHolder(itemView)

        private fun createEncryptVoicemailFingerPrintViewHolder(itemView: View) =
            EncryptVoicemailFingerPrintViewHolder(itemView)
    }

    inner class EncryptVoicemailTitleViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)

        /**
         * On a type mismatch nothing is set, so a recycled row keeps the text of the item it
         * showed before.
         */
        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailTitleItem) {
                titleView.text = item.title
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailTitleViewHolder] bindView, not EncryptVoicemailTitleItem.")
            }
        }
    }

    inner class EncryptVoicemailPromptViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val promptView: TextView = itemView.findViewById(R.id.prompt)

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailPromptItem) {
                promptView.text = item.prompt
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailPromptViewHolder] bindView, not EncryptVoicemailPromptItem.")
            }
        }
    }

    inner class EncryptVoicemailLabelViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val labelView: TextView = itemView.findViewById(R.id.label)

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailLabelItem) {
                labelView.text = item.label
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailLabelViewHolder] bindView, not EncryptVoicemailLabelItem.")
            }
        }
    }

    inner class EncryptVoicemailIdentityViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.checkBox)
        private val itemIcon: ImageView = itemView.findViewById(R.id.itemIcon)
        private val titleView: TextView = itemView.findViewById(R.id.itemTitle)
        private val subTitleView: TextView = itemView.findViewById(R.id.itemSubTitle)
        private val subTitle2View: TextView = itemView.findViewById(R.id.itemSubTitle2)
        private val groupSubTitle: Group = itemView.findViewById(R.id.gpSubTitle)

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailIdentityItem) {
                // A null checked value makes the row non-selectable. The listener is cleared
                // because a recycled holder may still have the click handler from an earlier
                // checkable item.
                if (item.checked == null) {
                    checkBox.visibility = View.GONE
                    itemView.setOnClickListener(null)
                } else {
                    checkBox.visibility = View.VISIBLE
                    checkBox.isChecked = item.checked!!
                    // Both checkable and onItemCheckedListener are read when the click happens,
                    // not when the row is bound, so changing them affects rows already on screen.
                    itemView.setOnClickListener {
                        if (!checkable) return@setOnClickListener
                        val curItem = item
                        // The new box state is written back into the item so a later rebind after
                        // scrolling shows it again. For example, if checked is false, a click
                        // makes the box true, sets item.checked to true and calls the listener
                        // with (item, true).
                        checkBox.isChecked = !checkBox.isChecked
                        curItem.checked = checkBox.isChecked
                        onItemCheckedListener?.invoke(curItem, checkBox.isChecked)
                    }
                }
                itemIcon.setImageResource(item.iconRes)
                titleView.text = item.title
                subTitleView.text = item.subTitle
                subTitle2View.text = item.subTitle2
                // The second subtitle is only shown under a non-empty first one. If subTitle is ""
                // and subTitle2 is "x", both stay hidden. If both are non-empty, both are shown.
                if (item.subTitle.isNullOrEmpty()) {
                    groupSubTitle.visibility = View.GONE
                    subTitle2View.visibility = View.GONE
                } else {
                    groupSubTitle.visibility = View.VISIBLE
                    subTitle2View.visibility = if (item.subTitle2.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailItemViewHolder] bindView, not EncryptVoicemailIdentityItem.")
            }
        }

    }

    inner class EncryptVoicemailLoadingViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val loadingView: ImageView = itemView.findViewById(R.id.ivListLoading)

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptVoicemailLoadingItem) {
                // Started on every bind. onViewRecycled stops the animation when the row leaves
                // the list.
                startAnimation()
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailLoadingViewHolder] bindView, not EncryptVoicemailTitleItem.")
            }
        }

        fun stopAnimation() {
            // Does nothing when the current drawable is not Animatable. startAnimation checks the
            // same way.
            if (loadingView.drawable is Animatable) {
                (loadingView.drawable as Animatable).stop()
            }
        }

        fun startAnimation() {
            if (loadingView.drawable is Animatable) {
                (loadingView.drawable as Animatable).start()
            }
        }
    }

    inner class EncryptVoicemailFingerPrintViewHolder(itemView: View) :
        BaseEncryptVoicemailViewHolder(itemView) {
        private val fingerPrintView: TextView = itemView.findViewById(R.id.tvFingerPrint)

        override fun bind(item: EncryptVoicemailItem, position: Int) {
            if (item is EncryptDataFingerPrintItem) {
                // The fingerprint is passed as a format argument into a string resource, not shown
                // raw.
                fingerPrintView.text = mContext.getString(R.string.zm_encrypt_data_fingerprint_386885, item.fingerPrint)
            } else {
                ZMLog.e(TAG, "[EncryptVoicemailFingerPrintViewHolder] bindView, not EncryptDataFingerPrintItem.")
            }
        }
    }


    /**
     * Common type that onBindViewHolder checks before calling bind with the item at that position.
     */
    abstract class BaseEncryptVoicemailViewHolder(itemView: View) : ZMViewHolder(itemView) {
        abstract fun bind(item: EncryptVoicemailItem, position: Int)
    }

    private val viewHolderCreator = PBXEncryptVoicemailViewHolderCreator()

    /**
     * Defaults to true. When false, clicks on identity rows do nothing, while their check boxes
     * stay visible.
     */
    var checkable: Boolean = true

    /**
     * Called after a click on a checkable identity row, with the item and its new checked state.
     */
    var onItemCheckedListener: ((EncryptVoicemailIdentityItem, Boolean) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The item's viewType must be a layout id that is a key in the creator's map, or
        // onCreateViewHolder falls back.
        return mData[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZMViewHolder {
        // An unknown view type gets a ZMViewHolder built with a null view instead of a typed
        // holder. That holder then fails the type check in onBindViewHolder.
        return viewHolderCreator.createViewHolder(mContext, parent, viewType) ?: ZMViewHolder(null)
    }

    override fun onBindViewHolder(holder: ZMViewHolder, position: Int) {
        if (holder is BaseEncryptVoicemailViewHolder) {
            holder.bind(mData[position], position)
        } else {
            // This case is reported through ErrorReporter, not logged like the bind mismatches.
            ErrorReporter.report(IllegalArgumentException("[EncryptVoicemailAdapter] onBindViewHolder, not BaseEncryptVoicemailViewHolder."))
        }
    }

    override fun onViewRecycled(holder: ZMViewHolder) {
        // The base class handles recycling first, then a loading row's animation is stopped so it
        // does not keep running off screen.
        super.onViewRecycled(holder)
        if (holder is EncryptVoicemailLoadingViewHolder) {
            holder.stopAnimation()
        }
    }
}
