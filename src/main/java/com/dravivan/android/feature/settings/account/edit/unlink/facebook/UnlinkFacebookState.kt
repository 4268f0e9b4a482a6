package com.dravivan.android.feature.settings.account.edit.unlink.facebook

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The unlink-Facebook form: the password typed, whether it is valid, and one-shot events for the
 * screen (hide the keyboard when leaving, ask to confirm, show that the password was wrong).
 */
class UnlinkFacebookState {
    val password = MutableLiveData<String>()
    val passwordValidation = MutableLiveData<Boolean>()
    val event = SingleLiveEvent<UnlinkFacebookEvent>()

    enum class UnlinkFacebookEvent { Finish, PageForward, MediumSegment }
}
