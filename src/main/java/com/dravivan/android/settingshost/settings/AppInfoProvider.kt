package com.dravivan.android.settingshost.settings

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.dravivan.android.core.interfaces.Logger

/**
 * The app's version for the settings footer: the installed package's version name and code. Null
 * when the package can't be read.
 */
class AppInfoProvider(private val context: Context, private val logger: Logger) {

    class AppInfo(val versionName: String?, val versionCode: Int?)

    operator fun invoke(): AppInfo? = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        AppInfo(packageInfo.versionName, PackageInfoCompat.getLongVersionCode(packageInfo).toInt())
    } catch (exception: PackageManager.NameNotFoundException) {
        logger.error(exception)
        null
    }
}
