// Stand-in for the apps host's internal types (us.zoom.proguard, served nowhere): start arguments,
// results and actions that the apps engine hands to the host, the host interfaces of its screens,
// the web file chooser and the small UI helpers the screens call.
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import us.zoom.zapp.data.ZappAppInst

/** What a screen of the apps host opens: the instance (meeting or main) and the app with its home page. */
class ZappStartArguments(private val appInst: ZappAppInst, val appId: String?, val homeUrl: String?) : Parcelable {
    fun appInst(): ZappAppInst = appInst

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(appInst.ordinal)
        dest.writeString(appId)
        dest.writeString(homeUrl)
    }

    companion object CREATOR : Parcelable.Creator<ZappStartArguments> {
        override fun createFromParcel(source: Parcel) =
            ZappStartArguments(ZappAppInst.values()[source.readInt()], source.readString(), source.readString())
        override fun newArray(size: Int) = arrayOfNulls<ZappStartArguments>(size)
    }
}

enum class ZappTitleBarAction { BACK, CLOSE, REFRESH }

interface IActionSheetAction

enum class ZappActionSheetAction : IActionSheetAction { REFRESH, CLOSE }

enum class ZappPageState { LOADING, LOADED, ERROR }

/** An app that the engine asks the host to open (or close). */
data class ZappOpenAppResult(val appId: String, val homeUrl: String?)

data class ZappVerifyUrlResult(val appId: String, val redirectUrl: String, val httpsHeadersMap: Map<String, String>)

interface IZappAppFragmentHost {
    fun getStartPageInfo(): ZappStartArguments
    fun getZappAppInst(): ZappAppInst
    fun fragment(): Fragment
    fun getTitleBarBottom(): Int
}

interface IZappFileChooserHost {
    fun handleFileChooser(filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams)
    fun fileChooserCallback(uris: Array<out Uri>?)
}

interface ZappPageHost {
    fun fragment(): Fragment
    fun onBackPressed(): Boolean
}

interface ZappStartInfoProvider {
    val startPageInfo: ZappStartArguments
    val zappAppInst: ZappAppInst
}

interface TitleBarHost {
    val titleBarBottom: Int
}

class ZappTitleBarStyle private constructor(val conf: Boolean, val mainBoard: Boolean) {
    companion object {
        @JvmStatic fun confStyle() = ZappTitleBarStyle(true, false)
        @JvmStatic fun mainStyle(mainBoard: Boolean) = ZappTitleBarStyle(false, mainBoard)
    }
}

class ZappFileChooserOptions private constructor() {
    companion object {
        @JvmStatic fun getDefault() = ZappFileChooserOptions()
    }
}

/** The web file chooser: keeps the page's pending callback and answers it with the picked files. */
class ZappWebFileHandler private constructor() {
    private var pending: ValueCallback<Array<Uri>>? = null

    fun openFileChooser(fragment: Fragment, options: ZappFileChooserOptions, callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams) {
        pending?.onReceiveValue(null)
        pending = callback
        fragment.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_CHOOSER)
    }

    fun fileChooserCallback(uris: Array<out Uri>?) {
        pending?.onReceiveValue(uris?.map { it }?.toTypedArray())
        pending = null
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) fileChooserCallback(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
    }

    fun handlePermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {}

    companion object {
        private const val REQUEST_CODE_FILE_CHOOSER = 1003
        private val instance = ZappWebFileHandler()
        @JvmStatic fun getInstance() = instance
    }
}

/** Reads the buddies picked in the select-buddy screen (their ids). */
object ZappSelectBuddyResultParser {
    @JvmStatic fun parseConfSelectedBuddy(data: Intent): String? = data.getStringExtra("selectedItem")
    @JvmStatic fun parseSelectedBuddies(data: Intent): ArrayList<String>? = data.getStringArrayListExtra("selectedItems")
}

class ZappSceneSwitchedListener

/** The meeting's scene host (switches between meeting scenes); none outside the meeting UI. */
interface ZmSceneHost {
    fun addSceneSwitchedListener(owner: LifecycleOwner, listener: ZappSceneSwitchedListener)
}

object ZmSceneUIUtils {
    @JvmStatic fun findSceneHost(view: View): ZmSceneHost? = null
}

object ZappNavigationHelper {
    @JvmStatic fun shouldBlockBack(appInst: ZappAppInst): Boolean = false

    @JvmStatic fun openApp(activity: Activity, appId: String) {
        ZmLog.i("ZappNavigationHelper", "open app %s", appId)
    }
}

object ZmAccessibilityUtils {
    @JvmStatic fun isAccessibilityEnabled(context: Context?): Boolean =
        (context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isEnabled == true
}

object UiUtils {
    @JvmStatic fun isCompact(context: Context?): Boolean =
        (context?.resources?.configuration?.smallestScreenWidthDp ?: Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED) < 600
}

/** Where a fragment's results go, by its result target id. */
object FragmentResultHelper {
    private val targets = HashMap<String, Fragment>()
    @JvmStatic fun setResultTarget(fragment: Fragment, id: String?) { if (id != null) targets[id] = fragment }
}

abstract class PathReplaceInterceptor {
    abstract fun replace(path: String): String
    abstract fun watch(path: String): Boolean
}
