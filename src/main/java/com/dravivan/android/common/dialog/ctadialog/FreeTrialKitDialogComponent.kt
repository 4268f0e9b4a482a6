/*
 * Declares a ViewScope-scoped injection entry point that takes a CtaDialogFragment.
 */
package com.dravivan.android.common.dialog.ctadialog

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface FreeTrialKitDialogComponent {
    fun inject(fragment: CtaDialogFragment)

}
