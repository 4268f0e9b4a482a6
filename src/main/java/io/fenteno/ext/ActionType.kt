package io.fenteno.ext

import kotlinx.serialization.Serializable

/** The type of a paywall action, as its JSON names it; these are the types the SDK's code names. */
@Serializable
enum class ActionType {
    close_all,
    open_flow_step,
    purchase,
    restore,
}
