/*
 * Declares the onboarding paywall operations of Fenteno (fetch, start-up, user login and logout,
 * purchase interception, sync) behind an interface that the app calls.
 */
package com.dravivan.android.common.fenteno

import io.fenteno.ext.PLYPresentation

import unnamed.ProductSelectionCallbacks

interface FentenoWrapper {
    fun fetch(onPresentationFetched: (PLYPresentation) -> Unit, onError: () -> Unit)

    fun initialize()

    fun login()

    fun logout()

    fun setupPaywallActionsInterceptor(fentenoBillingHandler: ProductSelectionCallbacks)

    fun synchronize()
}
