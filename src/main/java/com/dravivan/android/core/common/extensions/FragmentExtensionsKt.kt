/*
 * Extension helpers for fragments and edit texts that handle back presses, the soft keyboard,
 * LiveData observation, navigation and simple dialogs. Dialogs flow through one path: the Fragment
 * version of showSimpleDialog hands off to the FragmentManager version on childFragmentManager,
 * which shows a SimpleDialogFragment under a tag. The setDialogResultListeners variants register a
 * DialogResultListener for that same manager and tag, which passes the dialog's result to the
 * positive, negative or cancel callbacks. Helpers that use viewLifecycleOwner must be called only
 * while the fragment's view exists.
 */
package com.dravivan.android.core.common.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.dialog.simpledialog.SimpleDialogFragment

/**
 * Prefix for the package URI that the app details settings screen takes, completed with the host's
 * packageName.
 */
private const val PACKAGE_URI_START = "package:"

fun Fragment.handleBackButton(onBackPressed: (() -> Unit)? = null) {
    // Added callbacks start enabled, so with a null onBackPressed the back press is still taken
    // and nothing happens; the callback is removed when the view is destroyed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
        onBackPressed?.invoke()
    }
}

fun Fragment.hideKeyboard() {
    activity?.let {
        val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the view is not created yet, the window token is null and there is no window to hide
        // the keyboard from.
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>, observer: (data: T) -> Unit) {
    // Tying the observer to the view lifecycle stops updates once the view is destroyed and avoids
    // piling up observers when the view is recreated.
    liveData.observe(viewLifecycleOwner) { observer(it) }
}

fun Fragment.redirectArguments(graphResId: Int) {
    // Passes this fragment's own arguments, which may be null, to the destination graph unchanged.
    findNavController().navigate(graphResId, arguments)
}

fun Fragment.setDialogResultListeners(
    tag: String,
    onPositive: (result: Bundle) -> Unit,
    onNegative: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // Must be on childFragmentManager with the same tag as Fragment.showSimpleDialog, or the
    // result never reaches these callbacks.
    childFragmentManager.setFragmentResultListener(
        tag,
        this,
        DialogResultListener(onPositive, onNegative, onCancel)
    )
}

fun Fragment.showErrorSnackBarRedirectingToSettings(messageId: Int) {
    activity?.let { hostActivity ->
        if (!hostActivity.isFinishing) {
            view?.let {
                showErrorSnackBar(
                    it,
                    hostActivity.getString(messageId),
                    R.drawable.ic_caret_right_24dp,
                    onComplete = {
                        // Opens this app's page in the system settings
                        val intent =
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("$PACKAGE_URI_START${hostActivity.packageName}")
                            ).apply {
                                addCategory(Intent.CATEGORY_DEFAULT)
                                // NEW_TASK opens the settings screen in its own task.
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        hostActivity.startActivity(intent)
                    },
                    0
                )
            }
        }
    }
}

fun EditText.showKeyboard() {
    context?.let {
        val inputService =
            it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        inputService.showSoftInput(this, 0)
    }
}

fun Fragment.showOneButtonDialog(
    title: String,
    message: String,
    primaryButtonText: String = getString(R.string.ok),
    isCancelable: Boolean = true,
    tag: String = "simpleDialog"
) {
    // Leaves secondaryButtonText at its default empty value, so only the primary button is given.
    showSimpleDialog(
        title,
        message,
        primaryButtonText,
        isCancelable = isCancelable,
        tag = tag
    )
}

fun Fragment.showSimpleDialog(
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String = "",
    isCancelable: Boolean = true,
    tag: String = "simpleDialog",
    isDestructive: Boolean = false,
    returnedData: Any? = null
) {
    childFragmentManager.showSimpleDialog(
        tag,
        title,
        message,
        primaryButtonText,
        secondaryButtonText,
        isCancelable,
        isDestructive,
        returnedData
    )
}

fun FragmentManager.showSimpleDialog(
    tag: String,
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String = "",
    isCancelable: Boolean = true,
    isDestructive: Boolean = false,
    returnedData: Any? = null
) {

    // The tag given to show is the key that setDialogResultListeners must use to get this dialog's
    // result.
    SimpleDialogFragment
        .newInstance(
            title,
            message,
            primaryButtonText,
            secondaryButtonText,
            isCancelable,
            isDestructive,
            returnedData
        )
        .show(this, tag)
}

fun FragmentManager.setDialogResultListeners(
    lifecycleOwner: LifecycleOwner,
    tag: String,
    onPositive: (result: Bundle) -> Unit,
    onNegative: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // The lifecycleOwner sets when the listener gets results and when it is removed.
    setFragmentResultListener(
        tag,
        lifecycleOwner,
        DialogResultListener(onPositive, onNegative, onCancel)
    )
}
