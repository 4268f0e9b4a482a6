/*
 * Hosts the payment method screen as a Hilt entry-point Compose fragment: viewModelClass names
 * PaymentMethodViewModel as its view model type, and Content renders the stateful payment screen
 * with arguments from composeViewModelsArgs rather than the args it receives.
 */
package com.dravivan.android.feature.settings.payment

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModelsArgs
import com.dravivan.android.feature.settings.payment.composable.PaymentMethodScreenStateful
import com.dravivan.android.core.common.base.BaseComposeFragment as ComposeScreenFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposeScreenFragment::class)
class PaymentMethodFragment : Hilt_PaymentMethodFragment<PaymentMethodViewModel>() {

    override val viewModelClass = PaymentMethodViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        PaymentMethodScreenStateful(composeViewModelsArgs())
    }
}
