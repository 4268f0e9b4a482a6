/*
 * Provides view-scoped values for the value-prop screen. The call-to-action text and the
 * hide-login flag both come from MessagingOptimizerRepository's hideLogin.
 */
package com.dravivan.android.auth.ui.valueprop.di

import com.dravivan.android.R
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.common.utils.StringProvider
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository
import dagger.Module
import dagger.Provides

@Module
class ValuePropValuesModule {
    /**
     * Keyed by type alone, so no other unqualified Int may be bound in this component.
     */
    @Provides
    @ViewScope
    fun provideRT(): Int = 5

    /**
     * Read once per component: when hideLogin is true the text is continue_, and when it is false
     * the text is sign_up.
     */
    @Provides
    @ViewScope
    fun provideCtaText(
        stringProvider: StringProvider,
        messagingOptimizerRepository: MessagingOptimizerRepository
    ) = if (messagingOptimizerRepository.hideLogin) stringProvider(R.string.continue_)
        else stringProvider(R.string.sign_up)

    @Provides
    @ViewScope
    fun provideHideLoginText(messagingOptimizerRepository: MessagingOptimizerRepository) = messagingOptimizerRepository.hideLogin
}
