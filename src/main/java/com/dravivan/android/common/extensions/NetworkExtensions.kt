package com.dravivan.android.common.extensions

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravivan.android.common.App
import com.dravivan.android.common.di.ApiHostProvider
import com.dravivan.android.common.di.HostModule
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.common.base.MutableEventLiveData
import java.util.concurrent.TimeUnit

/**
 * Under the App application class the host is the one the component hands out (HostModule's, the
 * same ApiHostProvider that the Hilt component builds); any other application context falls back
 * to a fixed production host.
 */
@Composable
fun ProvidableCompositionLocal<Context>.getLocalHost(): String {
    return when (val context = current.applicationContext) {
        is App -> ApiHostProvider(HostModule().provideApiHost()).getApiHost()
        else -> "https://api.prod.example"
    }
}

fun Fragment.observeNetworkState(
    networkState: MutableEventLiveData<NetworkState?>,
    viewBinding: ViewBinding
) {
    // Success and null states are ignored. Every Error shows the same offline message, whatever
    // its exception is.
    networkState.observe(viewLifecycleOwner) { state ->
        if (state is NetworkState.Success) {
            // No-op
        } else if (state is NetworkState.Error) {
            viewBinding.root.showErrorMessage(getString(R.string.offline_error_message))
        }
    }
}

/**
 * Shows a light-mode error snackbar for 2 seconds, which is 2000 ms passed as an Int.
 */
fun View.showErrorMessage(message: String) {
    showSnackBar(
        message,
        HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
        TimeUnit.SECONDS.toMillis(2L).toInt()
    )
}
