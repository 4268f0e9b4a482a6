/*
 * Semantics block that passes its receiver, together with the stored Measurer, to
 * constraintLayoutTag.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.constraintLayoutTag

class ConstraintSemanticsLambda(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        constraintLayoutTag(semantics, measurer)
    }
}
