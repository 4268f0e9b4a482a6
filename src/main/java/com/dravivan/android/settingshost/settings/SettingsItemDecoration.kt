package com.dravivan.android.settingshost.settings

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider drawn between the rows of the settings lists.
 */
class SettingsItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
