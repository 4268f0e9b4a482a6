// Stand-in for the meeting SDK's encrypted-data view models and their helpers (us.zoom.proguard,
// served nowhere). The key server behind them can't be had: each request shows loading, then
// records what was asked in the state, with no answer of its own.
package us.zoom.proguard

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.view.sip.voicemail.encryption.ZMEncryptDataConfirmFragment

sealed class EncryptDataState {
    object Idle : EncryptDataState()
    data class Selected(val key: String) : EncryptDataState()
    data class Requested(val action: String, val key: String?) : EncryptDataState()
}

open class EncryptDataViewModel : ViewModel() {
    val loading = MutableLiveData(false)
    val revokeLoading = MutableLiveData(false)
    var state: EncryptDataState = EncryptDataState.Idle

    fun select(key: String) { state = EncryptDataState.Selected(key) }

    private fun request(action: String, key: String?, busy: MutableLiveData<Boolean> = loading) {
        busy.value = true
        state = EncryptDataState.Requested(action, key)
        busy.value = false
    }

    fun okay() = request("okay", null)
    fun approve() = request("approve", null)
    fun revoke(key: String) = request("revoke", key, revokeLoading)
    fun recoverFromActivity(key: String, confirmed: Boolean) = request("recoverFromActivity:$confirmed", key)
    fun recoverFromReview(key: String, confirmed: Boolean) = request("recoverFromReview:$confirmed", key)
}

interface EncryptTopBar {
    val confirmFragment: ZMEncryptDataConfirmFragment
    val viewModel: EncryptDataViewModel
    fun setCount(count: Int)
}

open class EncryptDataConfirmViewModel : ViewModel() {
    private val reviewing = MutableLiveData(false)
    private val submitting = MutableLiveData(false)
    private val revocable = MutableLiveData(false)
    var config: String? = null
    var source: Int = 0
    var approvedWith: Any? = null
        private set

    fun isReviewing(): LiveData<Boolean> = reviewing
    fun isSubmitting(): LiveData<Boolean> = submitting
    fun canRevoke(): LiveData<Boolean> = revocable
    fun currentConfig(): String? = config
    fun confirmSource(): Int = source

    fun approve(extra: Any?) {
        submitting.value = true
        approvedWith = extra
        submitting.value = false
    }
}

interface EncryptDataConfirmView {
    val confirmFragment: ZMEncryptDataConfirmFragment
    val viewModel: EncryptDataConfirmViewModel
    fun applyState(state: Int) {}
}

sealed class EncryptConfirmPage {
    data class ReportProblem(val source: Int, val config: String) : EncryptConfirmPage()
}

/** Spins an image view while something loads. */
object LoadingAnimator {
    @JvmStatic
    fun start(view: ImageView) {
        view.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
            duration = 1000L
            repeatCount = ValueAnimator.INFINITE
            view.tag = this
            start()
        }
    }

    @JvmStatic
    fun stop(view: ImageView) {
        (view.tag as? ObjectAnimator)?.cancel()
        view.tag = null
        view.rotation = 0f
        view.visibility = View.GONE
    }
}

object LoadingAnimation {
    @JvmStatic fun start(view: ImageView) = LoadingAnimator.start(view)
    @JvmStatic fun stop(view: ImageView) = LoadingAnimator.stop(view)
}

object DeviceUtils {
    @JvmStatic
    fun isTablet(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= 600 &&
            context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
