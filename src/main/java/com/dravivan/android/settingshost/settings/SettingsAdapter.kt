/*
 * Draws the settings list straight from the item list it was given, reading each row by position
 * on every bind. The view type is the layout resource id itself, so onCreateViewHolder inflates
 * whatever getItemViewType returned. Nothing here watches the list, so whoever refills it must
 * notify the adapter.
 */
package com.dravivan.android.settingshost.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.feature.settings.SettingItem

/**
 * The settings list's adapter: one row per setting, clicks going to the click handler, and the
 * user-metadata row last (email, app versions and the logout button, which asks the dialog handler).
 */
class SettingsAdapter(
    private val items: SettingsItemList,
    private val clickHandler: SettingClickHandler,
    private val dialogHandler: DialogHandler
) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /**
     * Only a user-metadata item gets user_metadata; every other item, whatever its subtype, gets
     * setting_item.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is SettingItem.UserMetadata) R.layout.user_metadata else R.layout.setting_item

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        if (item is SettingItem.UserMetadata) {
            view.findViewById<TextView>(R.id.email).text = item.email
            // versionName and versionCode null with an empty careVersionText give " () " before
            // trim and "()" after, since trim strips only the outer spaces; "2.1", 40 and "c3"
            // give "2.1 (40) c3".
            view.findViewById<TextView>(R.id.version).text =
                "${item.versionName.orEmpty()} (${item.versionCode ?: ""}) ${item.careVersionText}".trim()
            // Each bind sets its listeners again, so a recycled row never keeps the previous
            // item's handler.
            view.findViewById<View>(R.id.logoutButton).setOnClickListener { dialogHandler.onLogoutClicked() }
        } else {
            view.findViewById<TextView>(R.id.title).setText(item.value)
            view.setOnClickListener { clickHandler.onSettingClicked(item) }
        }
    }

    interface SettingClickHandler {
        fun onSettingClicked(settingItem: SettingItem)
    }

    interface DialogHandler {
        fun onLogoutClicked()
        fun resetDialogState()
    }
}
