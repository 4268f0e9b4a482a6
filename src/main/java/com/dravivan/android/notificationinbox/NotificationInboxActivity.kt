/*
 * Hosts the notification inbox as a Compose screen and turns message taps into tracking calls and
 * navigation. Each tap is tracked, and its deep link is matched against known URI templates.
 * Content and assessment links become NotificationInboxEvent values on the view model's event,
 * which the activity observes to start activities or to show and hide a loading dialog. When the
 * content routing experiment is on, the routing use case fetches media instead, and its view
 * commands are observed and handed back to it to launch the player.
 */
package com.dravivan.android.notificationinbox

import android.os.Bundle
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.directtoplayloading.DirectToPlayLoadingDialogFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.databinding.ActivityNotificationInboxBinding
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.notificationinbox.ui.InboxMessagesScreen
import com.dravivan.android.player.PlayerActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationInboxActivity : Hilt_NotificationInboxActivity<NotificationInboxViewModel, ActivityNotificationInboxBinding>() {

    override val viewModelClass = NotificationInboxViewModel::class.java
    override val layoutResId = R.layout.activity_notification_inbox

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        viewBinding.inboxContent.setContentWithStrategy {
            HeadspaceTheme {
                // The state flow is collected with lifecycle awareness, so it is read only while
                // the activity is at least started, and each new state recomposes
                // InboxMessagesScreen.
                val state by viewModel.state.state.collectAsStateWithLifecycle()
                // Every tap is tracked as a completed clickthrough before any routing. An empty
                // deep link is reported as cta_link "none", and content_start_time is the string
                // of the message timestamp's time value.
                InboxMessagesScreen(
                    state = state,
                    onBack = { viewModel.event.value = NotificationInboxEvent.Finish },
                    onClick = { message ->
                        val link = message.deepLinkUrl
                        viewModel.trackActivityCta(
                            eventName = EventName.InboxMessageClickthrough,
                            ctaLabel = CtaLabel.DynamicLabel(message.title),
                            additionalInfo = mapOf(
                                "content_start_time" to message.timestamp.time.toString(),
                                "cta_link" to link.ifEmpty { "none" },
                            ),
                            activityStatus = ActivityStatus.Complete,
                        )
                        val deepLinkEntry = viewModel.deepBranchUtils.deepLinkToEntry(link)
                        val uriTemplate = deepLinkEntry?.uriTemplate
                        if (!uriTemplate.isNullOrEmpty()) {
                            // Only links whose resolved entry has a non-empty URI template reach
                            // this point. The first matching template wins, and links that match
                            // neither pattern are tracked but cause no navigation.
                            when {
                                uriTemplate.contains("/content/{contentId}") -> {
                                    val contentId =
                                        viewModel.deepBranchUtils.deepLinkParameter(link, "contentId")
                                    // A content link that has no contentId parameter is ignored.
                                    if (contentId != null) {
                                        // With the experiment on, the loading dialog is requested
                                        // first and media is fetched so playback starts directly,
                                        // with "profile" as both mode labels. Otherwise the
                                        // content info screen opens.
                                        if (viewModel.contentInfoRoutingUseCase.isExperimentEnabled()) {
                                            viewModel.event.value = NotificationInboxEvent.ShowLoading
                                            val modeInfo = ModeInfo(null, "profile", "profile")
                                            viewModel.contentInfoRoutingUseCase.fetchMediaAndNavigateToPlayer(
                                                contentId,
                                                activityGroupId = null,
                                                modeInfo = modeInfo
                                            )
                                        } else {
                                            viewModel.event.value = NotificationInboxEvent.OpenContentInfo(contentId)
                                        }
                                    }
                                }
                                uriTemplate.contains("/assessment/{assessmentType}") -> {
                                    viewModel.event.value = NotificationInboxEvent.OpenAssessment
                                }
                            }
                        }
                    }
                )
            }
        }

        // Events are handled only while the activity is active. Each event maps to one action:
        // finishing, starting an activity, or showing or hiding the loading dialog.
        viewModel.event.observe(this) {
            when (it) {
                is NotificationInboxEvent.Finish -> finish()
                is NotificationInboxEvent.OpenContentInfo -> {
                    // Dark mode comes from the launching intent's darkModeEnabled extra and is
                    // false if the extra is absent. The mode labels name the inbox as the source.
                    startActivity(
                        ContentInfoActivity.createIntent(
                            this,
                            it.contentId,
                            intent.getBooleanExtra(
                                "darkModeEnabled",
                                false
                            ),
                            ModeInfo(null, "notification_inbox", "notification_inbox")
                        )
                    )
                }
                is NotificationInboxEvent.OpenContentInfoWithDarkMode -> startActivity(
                    ContentInfoActivity.createIntent(
                      this,
                      it.contentId,
                      intent.getBooleanExtra(
                          "darkModeEnabled",
                          false
                      ),
                    )
                )
                is NotificationInboxEvent.OpenAssessment -> {
                    // The assessment always opens for the stress metric on the Profile tab, and
                    // the path is passed as the literal template rather than the link's own
                    // assessmentType.
                    startActivity(
                        MainActivity.createIntentForAssessment(
                            this,
                            "/assessment/{assessmentType}",
                            Metric.STRESS.metricName,
                            null,
                            BottomTabPage.Profile,
                        )
                    )
                }
                is NotificationInboxEvent.OpenPlayer -> {
                    startActivity(
                        PlayerActivity.createIntent(this, it.destination)
                    )
                }
                is NotificationInboxEvent.ShowLoading -> {
                    DirectToPlayLoadingDialogFragment.show(supportFragmentManager)
                }
                is NotificationInboxEvent.HideLoading -> {
                    DirectToPlayLoadingDialogFragment.hide(supportFragmentManager)
                }
            }
        }

        // Commands that the routing use case emits after fetching are turned into a player launch,
        // and null emissions are skipped.
        viewModel.contentInfoRoutingUseCase.viewCommandsLiveData.observe(this) {
            it?.let {
                viewModel.contentInfoRoutingUseCase.generateNavDirectionAndLaunchPlayer(
                    it
                )
            }
        }
    }

    companion object {

        const val NO_VALUE = 0
    }
}
