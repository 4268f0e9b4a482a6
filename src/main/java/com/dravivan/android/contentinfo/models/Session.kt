/*
 * A session row model whose state is one of six singleton states.
 */
package com.dravivan.android.contentinfo.models

data class Session(
    val ordinalNumber: Int,
    val activityGroupId: String,
    val state: State,
    val activityId: String,
    val freeSession: Boolean
) {
    sealed class State {
        object Locked : State()
        object Unsubscribed : State()
        object Current : State()
        object Completed : State()
        object Loading : State()
        object NotStarted : State()
    }

    companion object {
        /**
         * Builds a placeholder for a slot that has not loaded yet: it is in the Loading state,
         * both ids are "-1", and it is marked free.
         */
        fun default(ordinalNumber: Int) = Session(
            ordinalNumber,
            activityGroupId = "-1",
            state = State.Loading,
            activityId = "-1",
            freeSession = true
        )
    }
}
