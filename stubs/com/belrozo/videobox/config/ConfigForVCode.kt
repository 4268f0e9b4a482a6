// Stand-in for the SDK's per-version config (served nowhere): the list of installed resource files,
// kept in the app's shared preferences.
package com.belrozo.videobox.config

import android.content.Context

class ConfigForVCode private constructor(private val context: Context) {
    private var installResFileNameList: ArrayList<String>? = null

    fun getmInstallResFileNameList(): ArrayList<String>? = installResFileNameList

    fun setmInstallResFileNameList(list: ArrayList<String>?) { installResFileNameList = list }

    fun save() {
        prefs(context).edit().putStringSet(KEY, installResFileNameList?.toSet()).apply()
    }

    companion object {
        private const val KEY = "install_res_file_names"
        private fun prefs(context: Context) = context.getSharedPreferences("zm_config_for_vcode", Context.MODE_PRIVATE)

        @JvmStatic
        fun readCurrentConfig(context: Context) = ConfigForVCode(context).apply {
            installResFileNameList = prefs(context).getStringSet(KEY, null)?.let { ArrayList(it) }
        }
    }
}
