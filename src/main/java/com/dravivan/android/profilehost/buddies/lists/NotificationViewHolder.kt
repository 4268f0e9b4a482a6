/*
 * Fills one notification row with the sender's name through a formatted string resource. It then
 * plays a Lottie animation built from the string form of the nudge's animations.
 */
package com.dravivan.android.profilehost.buddies.lists

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.BuddyNotificationItemBinding
import com.dravivan.android.profilehost.buddies.models.NotificationMessage

class NotificationViewHolder(
    val binding: BuddyNotificationItemBinding
) : BaseAdapter.BaseViewHolder<NotificationMessage>(binding) {

    override fun bind(item: NotificationMessage, handler: Any?) {
        super.bind(item, handler)

        with(binding) {
            messageText.text = root.context.getString(R.string.message_from, item.senderName)
            setLottieAnimation(item.nudge.animations.toString())
        }
    }

    private fun setLottieAnimation(lottieJsonString: String) {
        // An empty string skips loading, so a recycled view keeps whatever animation it had from
        // an earlier bind.
        if (lottieJsonString.isNotEmpty()) {
            with(binding.animationView) {
                setAnimationFromJson(lottieJsonString, null)
                playAnimation()
            }
        }
    }
}
