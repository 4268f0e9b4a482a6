/*
 * Declares a view-scoped injector; its factory builds it from an MfaResult, and it then supplies
 * dependencies to an MfaFragment.
 */
package com.dravivan.android.auth.mfa.di

import com.dravivan.android.auth.mfa.MfaFragment
import com.dravivan.android.auth.mfa.MfaResult
import com.dravivan.android.common.di.ViewScope

@ViewScope
interface MfaComponent {

    interface Factory {
        fun create(mfa: MfaResult): MfaComponent
    }

    fun inject(fragment: MfaFragment)
}
