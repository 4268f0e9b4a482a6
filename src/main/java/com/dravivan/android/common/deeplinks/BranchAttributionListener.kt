package com.dravivan.android.common.deeplinks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dravivan.android.core.common.coroutines.IoDispatcher
import io.branch.referral.Branch
import io.branch.referral.BranchError
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import org.json.JSONObject

class BranchAttributionListener(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : Branch.BranchReferralInitListener, LifecycleEventObserver {

    private val resultFlow = MutableSharedFlow<MParticleBranchAttributionResult>(
        replay = 1
    )

    init {
        // Registering with the process lifecycle means every app-wide ON_START reaches
        // onStateChanged, from construction on.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    val deeplinkStream = resultFlow
        .filter { it != MParticleBranchAttributionResult.None }
        .map {
            when (it) {
                is MParticleBranchAttributionResult.Result -> "headspace://".plus(
                    it
                        .deeplinkPath
                        .removePrefix("/")
                )

                is MParticleBranchAttributionResult.Error -> throw MParticleBranchAttributionError()
                else -> ""
            }
        }
        .timeout(7.seconds)
        .take(1)

    /**
     * The keys are tried in a fixed order, and the first non-blank value wins. optString gives an
     * empty string for a missing key, and the blank check skips it.
     */
    private fun findDeeplinkPathInParams(params: JSONObject): String? {
        val deeplinkPathParam = params.optString("\$deeplink_path")
        val adjustDeeplinkPathParam = params.optString("adjust_deeplink")
        val nonBranchLinkParam = params.optString("+non_branch_link")

        return when {
            !deeplinkPathParam.isNullOrBlank() -> deeplinkPathParam
            // Only this key has the scheme stripped, so each source yields a bare path.
            !adjustDeeplinkPathParam.isNullOrBlank() -> adjustDeeplinkPathParam.removePrefix("headspace://")
            !nonBranchLinkParam.isNullOrBlank() -> nonBranchLinkParam
            else -> null
        }
    }

    override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
        val resultToDispatch =
            if (error != null) {
                MParticleBranchAttributionResult.Error
            } else {
                // A clicked link with no usable path counts as Error. Params without a click, or
                // null params, give None.
                if (referringParams?.optBoolean("+clicked_branch_link") == true) {
                    val deepLinkPath = findDeeplinkPathInParams(referringParams)
                    deepLinkPath?.let {
                        MParticleBranchAttributionResult.Result(deepLinkPath)
                    } ?: MParticleBranchAttributionResult.Error
                } else {
                    MParticleBranchAttributionResult.None
                }
            }
        CoroutineScope(ioDispatcher).launch {
            resultFlow.emit(resultToDispatch)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                CoroutineScope(ioDispatcher).launch {
                    resultFlow.emit(MParticleBranchAttributionResult.None)
                }
            }

            else -> Unit
        }
    }
}
