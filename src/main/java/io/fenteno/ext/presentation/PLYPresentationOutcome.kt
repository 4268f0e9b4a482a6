package io.fenteno.ext.presentation

import io.fenteno.models.PLYError
import io.fenteno.models.PLYPlan

/**
 * Class describing either a purchase result or a close action from a Presentation
 *
 * @property presentation embedded [PLYPresentation]
 * @property plan the plan purchased by the user if successful
 * @property closeReason the reason for closing the presentation
 * @property error the error if the purchase failed
 */
public data class PLYPresentationOutcome internal constructor(
    val presentation: PLYPresentationBase.Loaded? = null,
    val purchaseResult: PLYPurchaseResult? = null,
    val plan: PLYPlan? = null,
    val closeReason: PLYCloseReason? = null,
    val error: PLYError? = null
)
