/*
 * Supplies the GetProfileStats use case to a Dagger graph by passing it time, string, plural,
 * content and settings dependencies, which the enclosing component must already be able to
 * provide.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats

import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.core.common.utils.PluralsProvider
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.profilehost.profilemodular.data.repository.ProfileSettingsRepository
import com.dravivan.android.profilehost.profilemodular.viewmodels.stats.GetProfileStats
import dagger.Module
import dagger.Provides

@Module
class ProfileStatsDaggerModule {
    /**
     * Marked ViewScope, so a component using this module reuses one GetProfileStats for its
     * lifetime rather than building a new one per injection; the argument order has to match the
     * GetProfileStats constructor.
     */
    @Provides
    @ViewScope
    internal fun providesGetProfileStats(
        timeUtils: TimeUtils,
        stringProvider: StringProvider,
        pluralsProvider: PluralsProvider,
        contentRepository: ContentRepository,
        settingsRepository: ProfileSettingsRepository
    ) =
        GetProfileStats(timeUtils, stringProvider, pluralsProvider, contentRepository, settingsRepository)
}
