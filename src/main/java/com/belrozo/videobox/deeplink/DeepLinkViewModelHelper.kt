/*
 * Wires a deep-link view model to a screen: it observes action events and error events for the
 * lifecycle owner and turns each into a toast, dialog, channel-join request or dismissal of the
 * host. Actions that close the host either prepare a bypass join or hand the action to the view
 * model as deferred, then call dismiss. The channel-join request opened through
 * childFragmentManager reports back under the same request key the fragment result listener waits
 * for, and that result takes the same bypass-join-then-dismiss path. Each call adds new observers
 * and a listener.
 */
package com.belrozo.videobox.deeplink

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.belrozo.videobox.view.mm.MMZoomXMPPRoom
import us.zoom.proguard.ActivityUtil
import us.zoom.proguard.ChannelJoinHelper
import us.zoom.proguard.DialogUtil
import us.zoom.proguard.ObjectUtil
import us.zoom.proguard.ToastHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

fun setup(
    context: Context,
    deepLinkViewModel: DeepLinkViewModel,
    lifecycleOwner: LifecycleOwner,
    childFragmentManager: FragmentManager,
    tag: String,
    dismiss: () -> Unit
) {
    // The observer is tied to lifecycleOwner, and LiveData re-delivers its latest value to a new
    // observer, so already-handled events are skipped to avoid replaying a toast or dialog.
    deepLinkViewModel.actionLiveData.observe(lifecycleOwner) { actionEvent ->
        if (ActivityUtil.isDestroyed(context)) {
            return@observe
        }
        if (actionEvent == null || actionEvent.hasBeenHandled) {
            return@observe
        }
        val action = actionEvent.contentIfNotHandled ?: return@observe
        ObjectUtil.exhaustive(when (action.actionType) {
            DeepLinkViewModel.ActionType.BypassJoinPublicChannel -> {
                // The bypass join is prepared before dismiss, so the view model holds the session
                // when the host closes.
                deepLinkViewModel.prepareBypassJoin(action.sessionId)
                dismiss()
            }
            DeepLinkViewModel.ActionType.OpenJoinPublicChannel -> {
                // With a null sessionId nothing is opened; the request key must match the one the
                // fragment result listener below checks.
                action.sessionId?.let { sessionId ->
                    ChannelJoinHelper.requestJoin(
                        fragmentManager = childFragmentManager,
                        sessionId = sessionId,
                        title = action.groupName,
                        requestKey = "join_from_chat",
                        requestCode = 30
                    )
                }
            }
            DeepLinkViewModel.ActionType.RequestedJoining -> {
                ToastHelper.show(R.string.zm_deeplink_private_channel_request_to_join_channel_was_sent_380105, 1)
            }
            DeepLinkViewModel.ActionType.FailedRequestedJoining -> {
                ToastHelper.show(R.string.zm_deeplink_private_channel_request_to_join_channel_wasnt_sent_380105, 1)
            }
            DeepLinkViewModel.ActionType.RequestedJoiningMultiple -> {
                ToastHelper.show(R.string.zm_deeplink_private_channel_request_multiple_error_44193, 1)
            }
            // Selecting an item closes the dialog, and only index 0 with a non-null sessionId
            // sends a request.
            DeepLinkViewModel.ActionType.NotJoinedPrivateChannel -> {
                // Item 0 sends the join request, item 1 cancels.
                AlertDialog.Builder(context)
                    .setMessage(R.string.zm_deeplink_private_channel_you_are_invited_to_join_a_channel_380105)
                    .setItems(
                        arrayOf(
                            context.resources.getString(R.string.zm_deeplink_private_channel_send_request_to_join_380105),
                            context.resources.getString(R.string.zm_deeplink_private_channel_cancel_380105)
                        )
                    )
                    { _, index -> if (index == 0) action.sessionId?.let { deepLinkViewModel.requestJoinChannel(it) } }
                    .create().show()
            }
            DeepLinkViewModel.ActionType.OpenGroupChat, DeepLinkViewModel.ActionType.OpenGroupMessage, DeepLinkViewModel.ActionType.OpenChat,
            DeepLinkViewModel.ActionType.OpenMessage, -> {
                // Chat and message actions are stored as deferred, not run here, and then the host
                // is dismissed.
                deepLinkViewModel.setDeferredAction(action)
                dismiss.invoke()
            }
            DeepLinkViewModel.ActionType.OpenAddContact -> {
            }
        })
    }
    deepLinkViewModel.errorTypeLiveData.observe(lifecycleOwner) { errorEvent ->
        if (errorEvent == null || errorEvent.hasBeenHandled) {
            return@observe
        }
        val errorType = errorEvent.contentIfNotHandled ?: return@observe
        // Same-org and other-org variants share one message, for example NoChatOtherOrg shows the
        // no-chat text; the else branch yields null, so any other error type shows nothing.
        val message: Int? = ObjectUtil.exhaustive(when (errorType) {
            DeepLinkViewModel.ErrorType.InvalidLink,
            DeepLinkViewModel.ErrorType.InvalidLinkOtherOrg -> R.string.zm_deeplink_error_no_message_314719
            DeepLinkViewModel.ErrorType.NoChannel,
            DeepLinkViewModel.ErrorType.NoChannelOtherOrg -> R.string.zm_deeplink_error_no_channel_314719
            DeepLinkViewModel.ErrorType.NoChat,
            DeepLinkViewModel.ErrorType.NoChatOtherOrg -> R.string.zm_deeplink_error_no_chat_356146
            DeepLinkViewModel.ErrorType.BrokenLink -> R.string.zm_deeplink_error_wrong_url_314719
            else -> null
        })
        // The message dialog needs a ZMActivity; with any other context the error is dropped.
        if (message != null && context is ZMActivity) {
            DialogUtil.showMessageDialog(context, message, R.string.zm_btn_ok)
        }
    }

    // Receives the result of the ChannelJoinHelper request; without a "room" entry the host stays
    // open.
    childFragmentManager.setFragmentResultListener("join_from_chat", lifecycleOwner) { requestKey, result ->
        val zoomtRoom: MMZoomXMPPRoom? = result.getSerializable("room") as MMZoomXMPPRoom?

        if ("join_from_chat" == requestKey && zoomtRoom != null) {
            // The room's jid serves as the session id, matching the BypassJoinPublicChannel path.
            deepLinkViewModel.prepareBypassJoin(zoomtRoom.jid)
            dismiss.invoke()
        }
    }
}
