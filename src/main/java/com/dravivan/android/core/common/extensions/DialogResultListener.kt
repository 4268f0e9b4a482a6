/*
 * Routes a fragment result to one of three callbacks by the button code stored under
 * "dialogAction".
 */
package com.dravivan.android.core.common.extensions

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class DialogResultListener(
    private val onPositive: (Bundle) -> Unit,
    private val onNegative: () -> Unit,
    private val onCancel: () -> Unit
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing key reads as 0, which matches no button, so no callback runs; only the
        // positive branch receives the bundle.
        when (result.getInt("dialogAction")) {
            DialogInterface.BUTTON_POSITIVE -> onPositive(result)
            DialogInterface.BUTTON_NEGATIVE -> onNegative()
            DialogInterface.BUTTON_NEUTRAL -> onCancel()
        }
    }

}
