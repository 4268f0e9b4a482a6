/*
 * Declares a ViewScope-scoped injection entry point that takes a SimpleDialogFragment.
 */
package com.dravivan.android.common.dialog.simpledialog

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface SimpleDialogComponent {
    fun inject(fragment: SimpleDialogFragment)

}
