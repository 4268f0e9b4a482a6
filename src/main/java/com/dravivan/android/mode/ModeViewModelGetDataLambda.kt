/*
 * Applies each batch of module results from the mode screen's data load to the shared ModeState
 * and ModeViewModel. On the first call it starts one add-modules child span under getDataSpan and
 * keeps it in the shared Ref, so later calls reuse it. Loading and Success results are handled
 * first, in list order. Each one updates state.modules by assigning a new list, or triggers a side
 * effect such as a tooltip, an event, navigation or a scheduled update. Failures are sent to
 * onLoadError afterwards, together with the add-modules span.
 */
package com.dravivan.android.mode

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.layoutservice.ModuleResult
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.tracing.HeadspaceSpan
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionHeaderViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionViewItem
import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.ExploreTopicDestination

/**
 * This class represents the lambda function used in ModeViewModel.getData
 */
internal class ModeViewModelGetDataLambda(
    private val addModulesChildSpan: Ref.ObjectRef<HeadspaceSpan?>,
    private val model: ModeViewModel,
    private val getDataSpan: HeadspaceSpan.HeadspaceChildSpan
) : (Any?) -> Unit {
    @Suppress("NestedBlockDepth", "ComplexMethod", "UNCHECKED_CAST")
    override fun invoke(moduleResult: Any?) {
        // The argument is untyped, so this unchecked cast assumes a list of
        // ModuleResult<ModeModule>. A null argument passes the cast and then throws at the !!
        // below.
        val metadata = moduleResult as List<ModuleResult<ModeModule>>?
        if (addModulesChildSpan.element == null) {
            addModulesChildSpan.element =
                model.screenTracer.startChildSpan(HeadspaceSpan.ModeAddModules(getDataSpan))
        }
        val results = metadata!!
        // Read after the possible start above, so failures in the first batch are also reported
        // against this span.
        val addModulesSpan = addModulesChildSpan.element
        val state = model.modeState
        results
            .filterNot { it is ModuleResult.Failure }
            .forEach { data ->
                when (data) {
                    is ModuleResult.Failure -> error("Failures should be filtered out but found: $data")
                    is ModuleResult.Loading -> {
                        // Any Loading or Success result ends the initial loading state and shows
                        // the toolbar.
                        state.isLoading.value = false
                        model.toolbarVisibility.value = true

                        // emptyValue is the placeholder module carried by a result that is still
                        // loading.
                        val modeModule = data.emptyValue
                        val fallbackModule = modeModule.fallbackItem()
                        // The placeholder is appended only when it has a fallback item and no
                        // module with the same id is listed yet, so repeated Loading results for
                        // one module add it once.
                        if (fallbackModule != null) {
                            val items = state.modules
                            items.value!!.let { list ->
                                if (list.none { it.id == modeModule.id }) {
                                    // A new list is assigned instead of mutating the old one, so
                                    // observers of modules see the change.
                                    items.value = items.value!!.toMutableList().apply { add(modeModule) }
                                }
                            }
                        }
                    }
                    is ModuleResult.Success -> {
                        state.isLoading.value = false
                        model.toolbarVisibility.value = true

                        val module = data.value
                        // Slot for this module's class. It is used by ScrollToModule and by the
                        // set and removeAt calls below, which need an entry already present at
                        // this index.
                        val index = model.indexOfModule(module::class)
                        val events = state.events
                        val isAnonymous = state.isAnonymous
                        val fontManager = model.dynamicFontManager

                        // For anonymous users, featured-recent and tabbed modules are forced to
                        // Default status and the screen is asked to scroll to them.
                        if (module is ModeModule.FeaturedRecentModule) {
                            ModeViewModel.applyViewModeToFeaturedRecent(fontManager.systemFont.value, module)
                            if (isAnonymous) {
                                module.moduleState = ModeState.ModuleStatus.Default
                                events.value = ModeState.Event.ScrollToModule(index)
                            }
                        }

                        if (module is ModeModule.TabbedContentModule) {
                            ModeViewModel.applyViewModeToTabs(fontManager.systemFont.value, module)
                            if (isAnonymous) {
                                module.moduleState = ModeState.ModuleStatus.Default
                                events.value = ModeState.Event.ScrollToModule(index)
                            }
                        }
                        if (module is ModeModule.LiveEventContent) {
                            model.scheduleGroupMeditationUpdates()
                            // The reminder shows as on only when the id stored under
                            // GroupMeditationReminder equals the event item's id.
                            val reminderId = model.groupMeditationRepository.sharedPrefsDataSource
                                .readPreference<String>(Preferences.GroupMeditationReminder)
                            val reminderSet = reminderId == module.item?.id
                            module.isReminderOn = reminderSet
                        }
                        if (module is ModeModule.GroupMeditationModule) {
                            // Delay is startTime minus serverTime plus 300000, cut to Int. For
                            // example, startTime 10000 and serverTime 4000 give 306000.
                            module.item?.let { groupMeditationItem ->
                                val groupMeditationDelay =
                                    (groupMeditationItem.startTime - groupMeditationItem.serverTime + 300000L).toInt()
                                // Cancelling first keeps at most one pending entry-point update
                                // running in viewModelScope.
                                model.pendingUpdate?.cancel()
                                model.pendingUpdate = model.viewModelScope.launch {
                                    startGmEntryPointUpdate(groupMeditationDelay, model, groupMeditationItem)
                                }
                            }
                        }
                        // This module never enters the module list. It only feeds
                        // interactiveJournaling, hides showIjButton and may show a one-time
                        // tooltip.
                        if (module is ModeModule.InteractiveJournalingModule) {
                            state.interactiveJournaling.value = module.item
                            state.showIjButton.value = false
                            // isIjEligible must already hold a value, or the !! throws.
                            if (state.isIjEligible.value!!) {
                                val sharedPreference = model.sharedPrefsDataSource
                                val tooltipSeen = sharedPreference.readPreference<Boolean>(Preferences.IJTooltipSeen)
                                if (!tooltipSeen) {
                                    // The flag is written before the tooltip is set, so later
                                    // results and later loads do not show it again.
                                    sharedPreference.write(Preferences.IJTooltipSeen, true)
                                    state.tooltip.value = ModeState.ModeTooltip.Tooltip(
                                        ModeState.ModeTooltip.ToolbarIconTarget.INTERACTIVE_JOURNALING,
                                        R.string.ij_start_reflecting,
                                        null
                                    )
                                }
                            }
                        } else {
                            val items = state.modules
                            // A playlist section is trimmed with trimAfterSecondHeader when
                            // TodayMoreToExplore is on, or when the list already holds a
                            // ScrollableCollectionModule whose content has items. Otherwise it
                            // falls through to the plain replacement below.
                            if (module is ModeModule.DynamicPlaylistSectionModule) {
                                val hasScrollableCollectionModule =
                                    items.value!!.any { it is ModeModule.ScrollableCollectionModule }
                                val hasCollections =
                                    hasScrollableCollectionModule && (items.value!!.find { it is ModeModule.ScrollableCollectionModule }?.content() as? ScrollableCollectionViewItem)?.items?.isNotEmpty() == true
                                if (model.experimenterManager.getFeatureState(Feature.TodayMoreToExplore) ||
                                    hasCollections
                                ) {
                                    val trimmedTherefore =
                                        ModeViewModel.trimAfterSecondHeader(module.item?.items)
                                    val updatedModules = items.value!!.toMutableList().apply {
                                        set(index, ModeModule.DynamicPlaylistSectionModule(DynamicPlaylistSectionViewItem(trimmedTherefore)))
                                    }
                                    items.value = updatedModules
                                    // Ends handling of this result only; the loop continues with
                                    // the next one.
                                    return@forEach
                                }
                            }
                            when (module) {
                                is ModeModule.ScrollableCollectionModule -> {
                                    // This cast assumes the slot at index already holds a
                                    // ScrollableCollectionModule.
                                    val previousScrollableCollectionModule =
                                        items.value!![index] as ModeModule.ScrollableCollectionModule
                                    // Collections without items are dropped. If none remain, the
                                    // existing module is left as it is.
                                    val collections =
                                        module.item?.items?.filter { it.items.isNotEmpty() }.orEmpty()
                                    if (collections.isNotEmpty()) {
                                        val existingCollection = previousScrollableCollectionModule.item?.items.orEmpty()
                                        val lastDynamicPlaylistSectionModule =
                                            items.value!!.findLast { it is ModeModule.DynamicPlaylistSectionModule } as? ModeModule.DynamicPlaylistSectionModule
                                        val dynamicPlaylistItems = lastDynamicPlaylistSectionModule?.item?.items.orEmpty()
                                        val headerItems = dynamicPlaylistItems.filterIsInstance<DynamicPlaylistSectionHeaderViewItem>()
                                        // A collection arriving later also trims the last playlist
                                        // section once it has more than one header. This way the
                                        // section is trimmed whichever of the two modules arrives
                                        // first.
                                        if (headerItems.size > 1) {
                                            val lastDynamicPlaylistSectionModuleIndex =
                                                items.value!!.indexOf(lastDynamicPlaylistSectionModule)
                                            // indexOf matches by equality and gives -1 when the
                                            // module is absent, in which case nothing is replaced.
                                            if (lastDynamicPlaylistSectionModuleIndex != -1) {
                                                val trimmedDynamicPlaylistItems =
                                                    ModeViewModel.trimAfterSecondHeader(lastDynamicPlaylistSectionModule?.item?.items.orEmpty())
                                                val updatedDynamicPlaylistSectionModule =
                                                    ModeModule.DynamicPlaylistSectionModule(DynamicPlaylistSectionViewItem(trimmedDynamicPlaylistItems))
                                                val updatedModules = items.value!!.toMutableList().apply {
                                                    set(lastDynamicPlaylistSectionModuleIndex, updatedDynamicPlaylistSectionModule)
                                                }
                                                items.value = updatedModules
                                            }
                                        }

                                        // New collections come first, then existing ones, and
                                        // toSet drops duplicates while keeping first-seen order.
                                        // For example, new [A, B] and existing [B, C] give [A, B,
                                        // C].
                                        val uniqueCollections =
                                            (collections + existingCollection).toSet().toList()
                                        // items.value is read again here, so the playlist trim
                                        // assigned just above is kept.
                                        val updatedModules = items.value!!.toMutableList().apply {
                                            set(index, ModeModule.ScrollableCollectionModule(ScrollableCollectionViewItem(uniqueCollections)))
                                        }
                                        items.value = updatedModules
                                    }
                                }
                                is ModeModule.GingerSideDoorModule -> {
                                    // Besides these state flags, this module is taken out of the
                                    // visible list.
                                    state.gingerSideDoorEnabled.value = true
                                    state.gingerSideDoorLoading.value = false
                                    // The side-door module must carry an item, or the !! throws.
                                    val item = module.item!!
                                    if (item.showTooltip) {
                                        state.tooltip.value = ModeState.ModeTooltip.Tooltip(
                                            ModeState.ModeTooltip.ToolbarIconTarget.GINGER_SIDE_DOOR,
                                            R.string.ginger_module_side_door_tooltip_body,
                                            R.string.ginger_module_side_door_tooltip_title
                                        )
                                    }
                                    // Remove the module from the list.
                                    val updatedModules = items.value!!.toMutableList().apply { removeAt(index) }
                                    items.value = updatedModules
                                }
                                else -> {
                                    // Default path: the result replaces whatever is at its slot,
                                    // usually the Loading placeholder.
                                    val updatedModules = items.value!!.toMutableList().apply { set(index, module) }
                                    items.value = updatedModules

                                    if (module is ModeModule.ChallengeModule && module.item != null) {
                                        val challengeItem = module.item!!
                                        // A matching pending slug opens that challenge, while a
                                        // non-empty slug for another challenge raises
                                        // ChallengeNotFound. An empty slug does nothing.
                                        val slug = state.pendingChallengeSlug

                                        if (slug.isNotEmpty()) {
                                            if (slug == challengeItem.slug) {
                                                model.navigateToChallenge(challengeItem)
                                            } else if (!TextUtils.isEmpty(slug)) {
                                                model.apply { events.value = ModeState.Event.ChallengeNotFound }
                                            }
                                        }
                                    }

                                    if (module is ModeModule.TopicSection) {
                                        // The topic location source depends on whether the screen
                                        // is in sleep mode.
                                        val source = if (state.isSleepMode) "SLEEP" else "EXPLORE"

                                        // Only the id and location of the Topic are filled; the
                                        // other fields are empty strings, null or zero. It is used
                                        // just to open ExploreTopicDestination with
                                        // isExploreButtonAvailable set.
                                        state.topicId?.let { topicId ->
                                            val topic = Topic(
                                                topicId, "", null, "", "", "", "", "", "", "",
                                                TopicLocation(source), 0, ""
                                            )
                                            model.navigate(ExploreTopicDestination(topic, model.getModeInfo()).apply {
                                                arguments["isExploreButtonAvailable"] =
                                                    true
                                            })
                                        }
                                        // Cleared after every TopicSection, set or not, so a
                                        // stored id triggers navigation at most once.
                                        state.topicId = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // Failed modules are reported after all other results have been applied.
        results
            .filterIsInstance<ModuleResult.Failure>()
            .forEach { model.onLoadError(it.error, addModulesSpan) }

    }
}

/**
 * Reads the value of [preference] as type [T] from the shared preferences.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Any> SharedPrefsDataSource.readPreference(preference: Preferences): T =
    when (T::class) {
        // Picks the SharedPreferences getter from the reified type and passes the preference's
        // default. A default of another type makes the cast throw ClassCastException, and unlisted
        // types throw IllegalArgumentException.
        String::class -> sharedPreferences.getString(preference.prefKey, preference.default as String) as T
        Boolean::class -> sharedPreferences.getBoolean(preference.prefKey, preference.default as Boolean) as T
        Int::class -> sharedPreferences.getInt(preference.prefKey, preference.default as Int) as T
        Long::class -> sharedPreferences.getLong(preference.prefKey, preference.default as Long) as T
        // Matches only when T is Set itself; its contents are assumed to be strings.
        Set::class -> sharedPreferences.getStringSet(preference.prefKey, preference.default as Set<String>) as T
        else -> throw IllegalArgumentException("Unexpected Preference class for preference $preference")
    }
