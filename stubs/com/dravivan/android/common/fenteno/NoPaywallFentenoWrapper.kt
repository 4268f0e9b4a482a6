// Stand-in for the paywall SDK service (FentenoWrapperImpl needs SDK calls no registry serves):
// it shows no paywall and grants nothing; every fetch fails, so the store shows its own screen,
// which answers unpaid until Play answers.
package com.dravivan.android.common.fenteno

import io.fenteno.ext.PLYPresentation
import unnamed.ProductSelectionCallbacks

object NoPaywallFentenoWrapper : FentenoWrapper {
    override fun fetch(onPresentationFetched: (PLYPresentation) -> Unit, onError: () -> Unit) = onError()
    override fun initialize() = Unit
    override fun login() = Unit
    override fun logout() = Unit
    override fun setupPaywallActionsInterceptor(fentenoBillingHandler: ProductSelectionCallbacks) = Unit
    override fun synchronize() = Unit
}
