package com.dravivan.android.foundation.models

/**
 * A guide check-in as guide/v1/checkin returns it: its id and the steps the screens fill in.
 */
data class CheckIn(val id: String, val checkInSteps: List<CheckInStep>)

/**
 * One step of a check-in; options carry the values the step screens are prefilled with.
 */
data class CheckInStep(val id: String, val checkInStepTemplateType: String, val options: Map<String, String>)

/**
 * The answers given to one step, keyed as the step screens name them.
 */
data class CheckInStepResponse(val checkInStepId: String, val responses: Map<String, String>)

/**
 * The body of guide/v1/checkin-response: the check-in, the plan and every answered step.
 */
data class CheckInResponsePayload(
    val checkInId: String,
    val planId: String,
    val checkInStepResponses: List<CheckInStepResponse>
)
