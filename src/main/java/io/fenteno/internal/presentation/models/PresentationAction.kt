/*
 * Sealed hierarchy of three actions carrying nullable identifiers, so a when expression over
 * PresentationAction can be exhaustive without else.
 */
package io.fenteno.internal.presentation.models

internal sealed class PresentationAction {
    data class SelectPresentation(
        val presentationVendorId: String?
    ) : PresentationAction()

    data class SelectPlan(
        val planVendorId: String?
    ) : PresentationAction()

    data class SelectOptions(
        val selectId: String?,
        val options: List<String>?
    ) : PresentationAction()
}
