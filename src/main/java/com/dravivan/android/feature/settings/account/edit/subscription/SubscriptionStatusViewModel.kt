/*
 * Builds the subscription details state once, when the view model is created, and handles the
 * cancel action. The init block reads the current subscription from the shared state holder and
 * asks the repository for eligible upgrade tags. It then writes the mapped items, cancel
 * eligibility and the upsell flag into the holder's state, which the fragment passes to the
 * screen. A later cancel click reads the stored upgrade tags back from that state, so it depends
 * on init having done its update. With no subscription, the state is left untouched, including its
 * loading flag.
 */
package com.dravivan.android.feature.settings.account.edit.subscription

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.playservices.MobileServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.SubscriptionStatus
import com.dravivan.android.core.common.subscription.data.network.SubscriptionRepository
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.SubscriptionDetails
import unnamed.OpenRetentionOffer
import unnamed.OpenWebPage
import unnamed.CancellationRedesignExperimentHelper as RedesignExperiment
import unnamed.SubscriptionCardMapper
import unnamed.SubscriptionDetailsItems
import unnamed.SubscriptionDetailsStateHolder

class SubscriptionStatusViewModel(
    val stateHolder: SubscriptionDetailsStateHolder,
    mindfulTracker: MindfulTracker,
    mapper: SubscriptionCardMapper,
    stringProvider: StringProvider,
    experimenterManager: ExperimenterManager,
    subscriptionRepository: SubscriptionRepository,
    private val mobileServicesManager: MobileServicesManager,
    private val userLanguageRepository: UserLanguageRepository,
    private val redesignExperiment: RedesignExperiment
) : BaseViewModel(mindfulTracker) {
    override val screen = Screen.SubscriptionDetails

    init {
        // Because run makes the subscription the receiver, "this" below is the subscription, not
        // the view model; a null subscription skips the whole update.
        stateHolder.userSubscriptions.headspaceSubscription?.run {
            val upgradeTags = subscriptionRepository.getEligibleUpgrade(this)
            stateHolder.updateState { state ->
                val status = DisplayedSubscriptionState.from(this.subscriptionStatus, redesignExperiment.isEnabled())
                // Cancel is offered only for a subscription shown as ACTIVE that is a Google one,
                // or a Web one with the redesign on. For example, a cancelled Google subscription
                // with the redesign off is still shown as ACTIVE, so it stays cancellable.
                val details = SubscriptionDetails(
                    items = mapper.map(headspaceSubscription = this, hasCustomizedResources = redesignExperiment.isEnabled()),
                    isCancellable = status != DisplayedSubscriptionState.CANCELED && (this is SubscriptionStatus.Google || (redesignExperiment.isEnabled() && this is SubscriptionStatus.Web)),
                    onCancelClick = ::onCancelSubscriptionClick,
                    displayedState = status,
                )
                // The upsell shows only when the month-to-annual tag is eligible, the user's
                // language is English and the current vendor's services are available. The tags
                // are stored as well, for the cancel click to read.
                state.copy(
                    items = SubscriptionDetailsItems.Content(details, SubscriptionDetails()),
                    isLoading = false,
                    showUpsell = upgradeTags.contains(GooglePlayRetentionOfferProductTag.MONTH_TO_ANNUAL_RETENTION_OFFER)
                            && userLanguageRepository.userLanguage == Language.English
                            && mobileServicesManager.isCurrentVendorServicesAvailable(),
                    upgradeTags = upgradeTags
                )
            }
        }
    }

    /**
     * Tracks the cancel CTA, then picks a destination: a Web subscription with the redesign on
     * goes to the account web page, and every other case opens the retention offer.
     */
    private fun onCancelSubscriptionClick() {
        trackActivityCta(
            ctaLabel = CtaLabel.CancelSubscription,
            activityStatus = ActivityStatus.Complete
        )
        val headspaceSubscription = stateHolder.userSubscriptions.headspaceSubscription
        navigate(
            if (redesignExperiment.isEnabled() && headspaceSubscription is SubscriptionStatus.Web) {
                OpenWebPage(WebPage.UserAccount(R.string.cancel_membership))
            } else {
                // These are the tags saved by init; if init never updated the state, they are
                // whatever the holder's initial state holds.
                val upgradeTags = stateHolder.state.value.upgradeTags
                // True when the annual or the India annual retention tag is among the eligible
                // ones; for example, tags holding only the month-to-annual offer give false.
                val hasAnnualOfferResource = upgradeTags.any {
                    it in listOf(GooglePlayRetentionOfferProductTag.ANNUAL_RETENTION_OFFER, GooglePlayRetentionOfferProductTag.INDIA_ANNUAL_RETENTION_OFFER)
                }
                OpenRetentionOffer(hasAnnualOfferResource)
            }
        )
    }
}
