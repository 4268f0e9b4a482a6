/*
 * Hosts a Compose screen of payment information inside the app theme: a full-screen column holds a
 * top bar whose back button calls the view model, followed by the payment info content. The view
 * model type is named through viewModelClass, and the base fragment provides the viewModel
 * instance used in Content.
 */
package com.dravivan.android.feature.settings.payment.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar

import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.feature.settings.payment.info.PaymentInfoViewModel

class PaymentInfoFragment: Hilt_PaymentInfoFragment<PaymentInfoViewModel>(){

    /**
     * Ties this fragment to PaymentInfoViewModel for the base class's generic view model.
     */
    override val viewModelClass: Class<PaymentInfoViewModel> = PaymentInfoViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // Fills the screen, paints the theme's background colour and stacks its children from
            // the top-left.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(HeadspaceTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Passes an empty title, so the bar's only content here is its back button.
                HeadspaceAppBar(
                    text = "",
                    backButton = {
                        BackIconButton(
                            onBackPressed = viewModel::onBackClick
                        )
                    })
                // The back click goes to the view model by reference; below the bar, the payment
                // information this screen explains.
                PaymentInfoContent()
            }
        }
    }


}
