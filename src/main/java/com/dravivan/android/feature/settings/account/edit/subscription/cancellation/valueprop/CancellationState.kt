package com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason

/**
 * The state of the cancellation value-prop carousel, from its navigation arguments: the chosen
 * reason, or its id when a link opens it (the id is what the cancellation ticket carries), and the
 * optional written feedback; plus
 * the loading flag of the continue button and the carousel's page-turn events.
 */
class CancellationState(savedStateHandle: SavedStateHandle) {
    val reason: String = savedStateHandle.get<SubscriptionCancellationReason>(REASON_KEY)?.id?.toString()
        ?: savedStateHandle.get<String>(REASON_ID_KEY).orEmpty()
    val feedback: String? = savedStateHandle.get<String>(FEEDBACK_KEY)
    val loading = MutableLiveData(false)
    val finishEvent = MutableLiveData<AccountDetails>()

    sealed class AccountDetails {
        /** Turn the carousel to [page]. */
        data class Finish(val page: Int) : AccountDetails()
    }

    companion object {
        const val REASON_KEY = "reason"
        /** The reason's id, as the value-prop link carries it. */
        const val REASON_ID_KEY = "reasonId"
        const val FEEDBACK_KEY = "additionalFeedback"
    }
}
