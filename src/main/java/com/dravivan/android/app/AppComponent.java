package com.dravivan.android.app;

import com.dravivan.android.ui.components.HsDialogFragment;

/**
 * The v2 application's Dagger 2 component, written from its callers: HsApplication builds it
 * (AppComponentImpl) and keeps it in appComponent; the v2 screens inject themselves through it,
 * and read its members by casting it to AppComponentImpl. It holds an inject(...) for each built
 * target; those of the v2 screens come back with them (README).
 */
public interface AppComponent {
    void inject(HsApplication target);
    void inject(HsDialogFragment target);
    void inject(com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingTwoIntroFragment target);
    void inject(com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingIntroFragment target);
    void inject(com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingExperienceFragment target);

    // the _oldarchitecture cards and pack description
    void inject(com.dravivan.android._oldarchitecture.fragments.ImageTextCardFragment target);
    void inject(com.dravivan.android._oldarchitecture.fragments.PackDescriptionFragment target);
    void inject(com.dravivan.android._oldarchitecture.fragments.TextImageCardFragment target);

    app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionComponent submit(
            app.core.main.feature.screen.sleeponboarding.completedsession.SleepCompletedSessionModule module);
    app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyComponent submit(
            app.core.main.feature.screen.sleeponboarding.endedearly.SleepEndedEarlyModule module);
    void inject(com.dravivan.android._oldarchitecture.fragments.PackTechniquesFragment target);
    void inject(com.dravivan.android._oldarchitecture.fragments.ProfileProgressFragmentRunstreakNone target);
    void inject(com.dravivan.android._oldarchitecture.fragments.FeedbackFragment target);
    com.dravivan.android.ui.feature.guide.details.GuideDetailsComponent guideDetailsComponent(
            com.dravivan.android.ui.feature.guide.details.GuideDetailsModule module);

    // the show-all sleep content screen's subcomponent
    app.android.core.ui.feature.sleep.showall.ShowAllSleepContentComponent plus(
            app.android.core.ui.feature.sleep.showall.ShowAllSleepContentModule module);

    // the sleep content selector's subcomponent
    app.shared.core.ui.screens.sleep.selector.SleepContentComponent plus(
            app.shared.core.ui.screens.sleep.selector.SleepContentModule module);

    // the sleep categories screen's subcomponent
    app.shared.core.ui.screens.sleep.categories.SleepCategoriesComponent createSleepCategoriesComponent(
            app.shared.core.ui.screens.sleep.categories.SleepCategoriesModule module);

    // the upsell screen's subcomponent
    app.client.core.ui.feature.store.upsell.UpsellSubcomponent plus(app.client.core.ui.feature.store.upsell.UpsellModule module);
}
