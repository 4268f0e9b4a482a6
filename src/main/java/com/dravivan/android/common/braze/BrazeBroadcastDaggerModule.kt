/*
 * Dagger module that supplies a new BrazeDeeplinkHandler each time one is injected.
 */
package com.dravivan.android.common.braze

import com.braze.ui.BrazeDeeplinkHandler
import dagger.Module
import dagger.Provides

@Module
class BrazeBroadcastDaggerModule {
    @Provides
    fun brazeDeeplinkHandler(): BrazeDeeplinkHandler {
        return BrazeDeeplinkHandler()
    }
}
