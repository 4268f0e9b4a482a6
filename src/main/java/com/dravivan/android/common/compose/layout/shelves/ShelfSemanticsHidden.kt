/*
 * Semantics block that sets the node's role to Button and sets nothing else, whatever the type's
 * name suggests.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

internal object ShelfSemanticsHidden: (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.role = Role.Button
    }
}
