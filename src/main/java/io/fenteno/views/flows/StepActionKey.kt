/*
 * Data class, so equality covers flow, step, optional action and version.
 */
package io.fenteno.views.flows

internal data class StepActionKey(
    val flowId: String,
    val stepId: String,
    val actionId: String?,
    val version: String,
)
