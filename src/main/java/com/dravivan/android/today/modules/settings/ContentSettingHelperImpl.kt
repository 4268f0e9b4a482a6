/*
 * Builds the Today tab's settings drawer for a content item and carries out the action picked from
 * it. A context-menu click tracks a share-options tap, reads the item's favorite status and lists
 * a favorite toggle (when allowed) followed by a sharing item, then sends a ShowDrawer command
 * through the parent navigator. Item clicks do not act directly: each stores a deferred action in
 * singleClickEvent, which onChange passes to the owner, and that action launches on the parent
 * scope to change favorites or fetch a share link. start and stop add and remove a listener that
 * reacts to share broadcasts.
 */
package com.dravivan.android.today.modules.settings

import com.dravivan.android.contentshare.data.ContentShareRepository
import com.dravivan.android.core.common.base.SingleStateFlow
import com.dravivan.android.core.common.coroutines.MainDispatcher
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityCta
import com.dravivan.android.core.common.tracking.events.contracts.ActivityImpression
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementContractObject
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.favorites.data.FavoritesRepository
import com.dravivan.android.today.TodayTabStateHolder
import com.dravivan.android.today.modules.drawer.DrawerContent
import unnamed.ContentSettingHelper
import unnamed.PresenterNavigator
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ContentSettingHelperImpl(
    private val contentShareRepository: ContentShareRepository,
    private val favoritesRepository: FavoritesRepository,
    private val userRepository: UserRepository,
    private val mindfulTracker: MindfulTracker,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    private val parent: PresenterNavigator,
): ContentSettingHelper {

    /**
     * Holds the latest deferred click action, starting as a no-op lambda and built with the main
     * dispatcher.
     */
    val singleClickEvent: SingleStateFlow<() -> Unit> = SingleStateFlow({ }, mainDispatcher)

    /** The owner runs each stored action as it comes. */
    override val onChange: Flow<() -> Unit> = flow { singleClickEvent.collect(this) }

    /**
     * Must be paired with stop, or the share listener stays registered on the broadcaster.
     */
    override fun start() = registerContentShareListener()

    /**
     * Passes a fresh reference to the same listener function, so removal depends on the
     * broadcaster matching it by equality with the registered one.
     */
    override fun stop() = unregisterContentShareListener()

    private fun trackContentImpression(
        name: EventName,
        contentObject: ContentContractObject? = null,
    ) {
        // Both callers in this class fire impressions for the Today screen only.
        val screen = Screen.Today
        val pairs = mutableMapOf<String, String>().apply {
            this["impression_name"] = "content"
            // A null screen name is sent as an empty string rather than dropping the key.
            this["impression_source"] = screen.name ?: ""
            // A new UUID is drawn on each call, so two toasts never share an impression id.
            this["impression_id"] = UUID.randomUUID().toString()
            // Position and collection index are fixed at "0" because the content is not shown
            // inside a list here.
            this["content_position"] = "0"
            this["collection_index"] = "0"
        }
        val contracts = mutableListOf(
            ActivityImpression(pairs),
            PlacementContractObject(screen = screen),
        ).let {
            // plus returns a new list with the object appended. The callers in this class pass no
            // content object, so their events carry exactly two contracts.
            if (contentObject == null) it else { it.plus(contentObject) }
        }
        mindfulTracker.fireEvent(eventName = name.name, eventData = contracts)
    }

    override fun onContextMenuClicked(
        contentId: String,
        contentSlug: String,
        contentType: String,
        contentTitle: String,
        favoriteToggleAvailable: Boolean
    ) {
        parent.scope.launch {
            trackCtaClick(CtaLabel.ShareOptions)

            val contentSettings = mutableListOf<ContentSettingsItem>()

            // When the toggle is unavailable, the drawer holds only the sharing item.
            if (favoriteToggleAvailable) {
                // Favorite status is read once when the drawer opens. An item already in favorites
                // gets a remove entry, and any other item gets an add entry.
                if (favoritesRepository.isFavorite(contentId)) {
                    // The click only stores a lambda. The repository work starts when the owner
                    // runs that lambda from onChange.
                    ContentSettingsItem.RemoveFromFavoritesItem(
                        actionOnClick = {
                            singleClickEvent.value = {
                                parent.scope.launch {
                                    removeFromFavorites(contentId)
                                }
                            }
                        }
                    ).run {
                        contentSettings.add(this)
                    }
                } else {
                    ContentSettingsItem.AddToFavoritesItem(
                        actionOnClick = {
                            singleClickEvent.value = {
                                parent.scope.launch {
                                    addToFavorites(contentId)
                                }
                            }
                        }
                    ).run {
                        contentSettings.add(this)
                    }
                }
            }

            // The sharing item is always present and always last, after the optional favorite
            // entry.
            ContentSettingsItem.SharingItem(
                actionOnClick = {
                    singleClickEvent.value = {
                        parent.scope.launch {
                            onShareClicked(contentSlug, contentId, contentType, contentTitle)
                        }
                    }
                }
            ).run {
                contentSettings.add(this)
            }

            DrawerContent.SettingsContent(contentSettings).let {
                // The drawer opens only after the status check has finished, so it never shows a
                // toggle that has not been decided yet.
                parent.performViewCommand(TodayTabStateHolder.TodayViewCommand.ShowDrawer(it))
            }
        }
    }



    fun registerContentShareListener() {
        contentShareRepository.broadcaster.register(::contentShareListener)
    }
    fun unregisterContentShareListener() {
        contentShareRepository.broadcaster.unregister(::contentShareListener)
    }
    /**
     * Called on each share broadcast. It tracks a success-toast impression and switches the view
     * to MediumSegment.
     */
    private fun contentShareListener() {
        parent.scope.launch {
            trackContentImpression(EventName.ContentShareSuccessToast)
            parent.performViewCommand(TodayTabStateHolder.TodayViewCommand.MediumSegment)
        }
    }

    //region Tracking
    fun trackCtaClick(label: CtaLabel) {
        // Each click is logged as a completed CTA placed on the Today screen. It fires once when
        // the drawer opens and again before each chosen action.
        mindfulTracker.fireEvent(
            eventName = EventName.ButtonClickthrough.name,
            eventData = mutableListOf<ContractObject>(
                ActivityCta(
                    label = label,
                    activityStatus = ActivityStatus.Complete
                ),
                PlacementContractObject(screen = Screen.Today),
            )
        )
    }
    //endregion

    private suspend fun addToFavorites(contentId: String) {
        // Tracking comes first, so the click is counted even if the repository call throws. The
        // drawer has closed itself on the click.
        trackCtaClick(CtaLabel.Favorite)
        favoritesRepository.addFavorite(contentId)
    }

    private suspend fun removeFromFavorites(contentId: String) {
        // As with adding, the click is tracked before the repository call.
        trackCtaClick(CtaLabel.Unfavorite)
        favoritesRepository.removeFavorite(contentId)
    }

    private suspend fun onShareClicked(
        contentSlug: String,
        contentId: String,
        contentType: String,
        contentTitle: String
    ) {
        // Any Exception from tracking or link creation leads to an error-toast impression and
        // Finish instead of Exit.
        try {
            trackCtaClick(CtaLabel.Share)
            // The origin is the TODAY_TAB enum name, and contentType is sent both as the content
            // type and as the tracking type.
            val url = contentShareRepository.getContentShareLink(
                contentId = contentId,
                contentType = contentType,
                contentName = contentTitle,
                contentOrigin = ContentShareRepository.ContentShareScreen.TODAY_TAB.name,
                trackingContentType = contentType,
            )

            // Exit carries the share link that was just generated.
            parent.performViewCommand(TodayTabStateHolder.TodayViewCommand.Exit(url))
        } catch (exception: Exception) {
            trackContentImpression(EventName.ContentShareErrorToast)
            parent.performViewCommand(TodayTabStateHolder.TodayViewCommand.Finish)
        }
    }

}
