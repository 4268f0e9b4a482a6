/*
 * Screen that renames a group chat and asks MMConvertToChannelViewModel to convert it to a
 * channel. launch starts it only for a non-empty group JID. onViewCreated binds the views and
 * listeners, then onActivityCreated reads the JID, hands it to the view model and observes the
 * group name, display name and convert result. A click on convert sends the trimmed topic. The
 * result observer shows a waiting dialog while loading, finishes with RESULT_OK on success and
 * maps error codes to messages.
 */
package com.belrozo.videobox.view.mm

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.repository.other.Status
import com.belrozo.videobox.viewmodel.MMConvertToChannelViewModel
import unnamed.StringUtil
import us.zoom.proguard.BundleUtil
import us.zoom.proguard.KeyboardUtil
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.WaitingDialog
import us.zoom.proguard.ZMFragment
import us.zoom.uicommon.utils.ZmSnackbarUtils
import us.zoom.videomeetings.R

class MMConvertToChannelFragment : ZMFragment() {

    companion object {

        private const val GROUP_JID_ARG = "com.belrozo.videobox.view.mm.groupJid"

        /**
         * Does nothing when the JID is null or empty. Otherwise requestCode is passed through so
         * the calling fragment receives the result.
         */
        fun launch(
            fragment: Fragment, groupJid: String?,
            requestCode: Int
        ) {
            if (groupJid != null && !StringUtil.isEmptyOrNull(groupJid)) {
                val args = BundleUtil.create(GROUP_JID_ARG, groupJid)
                SimpleActivity.show(
                    fragment, MMConvertToChannelFragment::class.java.name, args,
                    requestCode, false, 1
                )
            }
        }

    }

    /**
     * Assigned in onActivityCreated and read by onConvertClick.
     */
    private lateinit var viewModel: MMConvertToChannelViewModel

    // views
    private lateinit var warningMessageTextView: TextView
    private lateinit var btnBack: ImageButton
    private lateinit var btnConvert: Button
    private lateinit var editChatTopic: EditText
    private lateinit var clearAllButton: ImageButton

    /**
     * Kept so the SUCCESS and ERROR branches can dismiss the dialog shown for LOADING.
     */
    private var waitingDialog: WaitingDialog? = null


    private fun setupListeners() {
        btnBack.setOnClickListener { onBackClick(it) }
        editChatTopic.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Convert is enabled only for non-blank trimmed text, but the clear button follows
                // the untrimmed length. For example, typing three spaces keeps convert disabled
                // while showing the clear button.
                btnConvert.isEnabled = p0 != null && p0.toString().trim().isNotEmpty()
                if (p0 != null && p0.isNotEmpty()) {
                    clearAllButton.visibility = View.VISIBLE
                } else {
                    clearAllButton.visibility = View.GONE
                }
            }

        })
        btnConvert.setOnClickListener { onConvertClick(it) }
        clearAllButton.setOnClickListener { onClearClick(it) }
    }

    private fun showWaitingDialog() {
        // Any earlier dialog is dismissed first, so repeated LOADING states do not stack dialogs.
        // Nothing is shown once the fragment has no context.
        waitingDialog?.dismiss()
        waitingDialog = null
        if (context == null) {
            return
        }
        waitingDialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        // Not cancelable, so it stays up until the SUCCESS or ERROR branch dismisses it.
        waitingDialog?.isCancelable = false
        waitingDialog?.show(fragmentManager, WaitingDialog::class.java.name)
    }


    private fun showUnknownError() {
        ZmSnackbarUtils.make(contentView, getString(R.string.zm_alert_unknown_error)).show()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(MMConvertToChannelViewModel::class.java)

        // A missing or empty JID closes the screen before the view model gets an id or any
        // observer is registered.
        val groupJid = arguments?.getString(GROUP_JID_ARG)
        if (groupJid == null || StringUtil.isEmptyOrNull(groupJid)) {
            finishFragment(true)
            return
        }

        viewModel.setGroupId(groupJid)

        // The views bound in onViewCreated are already in place here, because that callback runs
        // before onActivityCreated. The group name fills the warning text.
        viewModel.groupName.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                warningMessageTextView.text =
                    getString(R.string.zm_convert_to_channel_warn_msg_312009, it)
            }
        })


        viewModel.groupDisplayNameLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Prefilling the topic runs afterTextChanged, which enables convert when the name
                // is not blank.
                editChatTopic.setText(it)
            }
        })

        viewModel.convertResult.observe(viewLifecycleOwner, Observer {
            // A null from getContentIfNotHandled ends the observer with no UI change.
            val callbackState = it.getContentIfNotHandled() ?: return@Observer
            when (callbackState.getStatus()) {
                Status.LOADING -> {
                    showWaitingDialog()
                }
                Status.SUCCESS -> {
                    waitingDialog?.dismiss()
                    finishFragment(RESULT_OK)
                }
                Status.ERROR -> {
                    waitingDialog?.dismiss()
                    try {
                        // A null error code shows the generic error.
                        val errorCode: String = callbackState.getErrorCode() ?: return@Observer showUnknownError()
                        // A non-numeric code throws NumberFormatException, which is caught below
                        // and shown as an unknown error. For example, "57" becomes 57 and shows
                        // the topic-change failure toast.
                        val code: Int = errorCode.toInt()
                        if (code == 10) {
                            ToastHelper.show(R.string.zm_msg_disconnected_try_again, Toast.LENGTH_LONG)
                        } else if (code == 57 || code == 55) {
                            ToastHelper.show(R.string.zm_mm_msg_change_group_topic_failed_383011, Toast.LENGTH_LONG)
                        } else if (code == R.string.zm_mm_create_same_group_name_error_59554) {
                            ToastHelper.show(R.string.zm_mm_create_same_group_name_error_59554, Toast.LENGTH_LONG)
                        } else {
                            showUnknownError()
                        }
                    } catch (e: Exception) {
                        showUnknownError()
                    }
                }
                else -> {}
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_mm_convert_to_channel_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind view
        warningMessageTextView = view.findViewById(R.id.descText)
        btnBack = view.findViewById(R.id.btnBack)
        btnConvert = view.findViewById(R.id.btnConvert)
        editChatTopic = view.findViewById(R.id.editChatTopic)
        clearAllButton = view.findViewById(R.id.clearAllButton)

        // Stays disabled until the text watcher sees non-blank text.
        btnConvert.isEnabled = false

        setupListeners()
    }

    private fun onBackClick(view: View) {
        finishFragment(true)
    }

    private fun onConvertClick(view: View) {
        KeyboardUtil.hideSoftKeyboard(context, this.view)
        // The text is trimmed, matching the check that enabled the button.
        viewModel.convertToChannelWithName(editChatTopic.text.toString().trim())
    }

    private fun onClearClick(view: View) {
        // Clearing fires afterTextChanged, which disables convert and hides the clear button.
        editChatTopic.setText("")
        editChatTopic.requestFocus()
    }
}
