/*
 * Binds one Session to its row. The session's state and the binding's dark-mode flag choose an
 * icon drawable, an icon tint and a title colour. The accessibility text is built from the
 * session's ordinal and state. bind first picks colour resources in a when that covers each state,
 * then applies them. Loading is drawn as a filled circle instead of an icon. The content
 * description is set last, from getSessionContentDescription.
 */
package com.dravivan.android.contentinfo.sessiontimeline

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import com.dravivan.android.contentinfo.models.Session
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import androidx.core.content.ContextCompat as ContextColorCompat
import androidx.core.widget.ImageViewCompat
import com.dravivan.android.databinding.SessionBinding

class SessionViewHolder(
    private val binding: SessionBinding
) : BaseAdapter.BaseViewHolder<Session>(binding) {
    override fun bind(item: Session, handler: Any?) {
        super.bind(item, handler)
        val icon = binding.icon
        val title = binding.title
        // A null flag from the binding is treated as light mode.
        val isDarkMode = binding.isDarkMode ?: false

        // Secondary text colour is the default. The Locked, Unsubscribed and NotStarted branches
        // overwrite it with the disabled icon colour, so their titles match their icons.
        var textColor = R.color.textColorSecondary
        if (isDarkMode) {
            textColor = R.color.textColorSecondaryInDarkMode
        }
        val iconColor: Int
        val iconResId: Int
        when (item.state) {
            Session.State.Locked, Session.State.Unsubscribed -> {
                iconColor = if (isDarkMode) R.color.iconDisabledColorInDarkMode else R.color.iconDisabledColor
                textColor = iconColor
                iconResId = R.drawable.ic_session_lock_40
            }
            Session.State.Current -> {
                iconColor = if (isDarkMode) R.color.buttonPrimaryBackgroundActiveInDarkMode else R.color.buttonPrimaryBackgroundActive
                iconResId = R.drawable.ic_session_active_40
            }
            Session.State.Completed -> {
                iconColor = if (isDarkMode) R.color.affirmativeIconColorInDarkMode else R.color.affirmativeIconColor
                iconResId = R.drawable.ic_session_complete_40
            }

            Session.State.NotStarted -> {
                iconColor = if (isDarkMode) R.color.iconDisabledColorInDarkMode else R.color.iconDisabledColor
                textColor = iconColor
                iconResId = R.drawable.ic_session_inactive_40
            }

            Session.State.Loading -> {
                iconColor = if (isDarkMode) R.color.loadingIconColorInDarkMode else R.color.loadingIconColor
                // Loading has no drawable. This 0 is never passed to setImageResource, because the
                // Loading path below draws a filled oval instead.
                iconResId = 0
            }
        }

        // Loading clears the image and sets an oval filled with iconColor as the background. The
        // other states clear the background, so a reused row that last showed Loading does not
        // keep the oval behind its icon.
        if (item.state == Session.State.Loading) {
            val iconBackground = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextColorCompat.getColor(icon.context, iconColor))
            }
            icon.setImageDrawable(null)
            icon.background = iconBackground
        } else {
            icon.background = null
            icon.setImageResource(iconResId)
            ImageViewCompat.setImageTintList(
                icon,
                ColorStateList.valueOf(ContextColorCompat.getColor(icon.context, iconColor))
            )
        }

        title.setTextColor(ContextColorCompat.getColor(title.context, textColor))
        title.contentDescription = getSessionContentDescription(title.context, item)
    }

    private fun getSessionContentDescription(context: Context, session: Session): String {
        // The position is one more than the ordinal, so ordinal 0 is announced as 1.
        val position = session.ordinalNumber + 1
        val state = when (session.state) {
            Session.State.Current -> R.string.accessibility_current
            Session.State.Completed -> R.string.completed
            Session.State.NotStarted -> R.string.accessibility_disabled
            Session.State.Locked -> R.string.accessibility_locked
            else -> null
        }
        // Unsubscribed and Loading have no state string. For a Loading session with ordinal 2, the
        // result is the session label, then "3", then a trailing space.
        val stateText = state?.let { context.getString(it) } ?: ""
        return "${context.getString(R.string.accessibility_session)} $position $stateText"
    }
}
