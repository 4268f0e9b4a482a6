/*
 * Supplies view-scoped state holders for the modular profile screen. The caller configures the
 * module through its mutable fields before the component resolves them. MyProgressStateHolder gets
 * the optional deeplink metric, while ProfileModularStateHolder gets the initial screen, the
 * deeplink command and the modes-toolbar flag. ActivityHistoryStateHolder needs no input.
 */
package com.dravivan.android.profilehost.profilemodular.di

import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder
import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder
import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder
import dagger.Module
import dagger.Provides

@Module
class ProfileModularDaggerModule {

    /**
     * Must be set before ProfileModularStateHolder is first provided; an unset value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var initialScreen: ProfileRedirection

    /**
     * Both fields may stay null; they are read only once, when their holders are first built.
     */
    var deeplinkCommand: String? = null
    var deeplinkAssessmentMetric: Metric? = null

    @Provides
    @ViewScope
    fun provideMyProgressStateHolder() = MyProgressStateHolder(deeplinkAssessmentMetric)

    @Provides
    @ViewScope
    fun provideProfileModularStateHolder(layoutRepository: LayoutRepository): ProfileModularStateHolder {
        // The toolbar flag is read once at creation, so the cached holder keeps that value for the
        // component's lifetime.
        return ProfileModularStateHolder(Redirection(initialScreen), deeplinkCommand, layoutRepository.isModesToolbarEnabled())
    }

    @Provides
    @ViewScope
    fun provideActivityHistoryStateHolder() = ActivityHistoryStateHolder()
}
