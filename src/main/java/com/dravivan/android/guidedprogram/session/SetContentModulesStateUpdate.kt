/*
 * Turns the fetched program modules into the flat list of items the guided program session screen
 * renders, and folds them into a new session state. A session header module yields header rows, a
 * content list module yields a title and description plus cards for each non-empty group, and a
 * segments progress module yields a preview of the next segments. After building the list, the
 * reducer may start playing content requested by the pending action and marks the card of the
 * previously active tile as focused. It then decides whether the repeatability dialog shows, and
 * copies the header fields, scroll event and repeat flag into the returned state.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.content.mapper.ContentType
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogData
import com.dravivan.android.core.common.dialog.modaldialog.ModalDialogState
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.guidedprogram.data.GuidedProgramAction
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem
import com.dravivan.android.guidedprogram.session.composable.ThumbnailImageSource
import unnamed.CardState
import unnamed.ContentIdentifiable
import com.dravivan.android.guidedprogram.session.composable.ContentModuleItem
import unnamed.ContentPosition
import unnamed.GuidedProgramSessionState
import unnamed.NoScrollEvent

/**
 * A function object from old state to new state; besides computing the result it calls back into
 * the view model (item click, state reset, screen tracking), so invoking it is not free of side
 * effects.
 */
internal class SetContentModulesStateUpdate(
    private val contentModules: List<GuidedProgramModule>,
    private val viewModel: GuidedProgramSessionViewModel
) : (GuidedProgramSessionState) -> GuidedProgramSessionState {
    /**
     * The builder keeps module order: each handled module maps to a sub-list, unhandled module
     * kinds map to null and are dropped, and the sub-lists are flattened.
     */
    override fun invoke(oldState: GuidedProgramSessionState): GuidedProgramSessionState {
        // Only the first session header module counts; it feeds the segment preview, the dialog
        // check and the header fields of the returned state, all of which fall back to defaults
        // when it is absent.
        val guidedProgramSessionHeaderModule = contentModules.filterIsInstance<GuidedProgramModule.SessionHeaderModule>().firstOrNull()?.interfaceModel
        val itemList = contentModules.mapNotNull { module ->
            when (module) {
                is GuidedProgramModule.SessionHeaderModule -> module.interfaceModel.run {
                    // The segment and session labels are joined only when both exist: segment
                    // "Week 2" with session "Day 3" gives "WEEK 2 • DAY 3", a session alone gives
                    // "DAY 3", and neither gives an empty string.
                    val sessionTitle = sessionTitle ?: ""
                    val segmentSessionText = if (currentSession != null) {
                        if (currentSegment != null) {
                            "$currentSegment • $currentSession"
                        } else {
                            currentSession.orEmpty()
                        }
                    } else {
                        currentSegment ?: ""
                    }.uppercase()

                    // The session header row is always emitted and flags completion when
                    // completionTitle is non-empty; the program header row with the encouragement
                    // subtitle follows only in that same case.
                    listOfNotNull(
                        GuidedProgramListItem.SessionHeaderItem(!completionTitle.isNullOrEmpty(), sessionTitle, segmentSessionText),
                        completionTitle.takeIf { !it.isNullOrEmpty() }?.let {
                            GuidedProgramListItem.ProgramHeaderItem(ContentModuleItem(title = it, subtitle = completionEncouragement))
                        }
                    )
                }
                is GuidedProgramModule.ContentListModule -> {
                    val contentList = module.interfaceModel.contentList
                    // The group index becomes the tile mapper's collection index, and the position
                    // counter restarts at zero for each group.
                    contentList.flatMapIndexed { contentGroupIndex, contentGroup ->
                        var contentPositionIndex = 0
                        // Unavailable entries are hidden only inside bonus groups; regular groups
                        // keep locked entries so they can show as unavailable cards.
                        val groupItems = contentGroup.programContent
                            .filter { it.available || !contentGroup.isBonusActivity }
                            .mapNotNull { program ->
                                when {
                                    // Weekly reflection is tested before skeleton loading, so a
                                    // reflection entry shows its real drawable and strings even
                                    // while the module is still loading.
                                    program.isWeeklyReflection -> {
                                        val imageSource = ThumbnailImageSource.Resource(R.drawable.stress_program_survey_intro_header)
                                        val stringProvider = viewModel.contentModulesToViewItemsMapper.stringProvider
                                        val title = stringProvider.invoke(R.string.guided_program_weekly_reflection_card_title)
                                        val subtitle = stringProvider.invoke(R.string.guided_program_weekly_reflection_card_subtitle)
                                        // The current entry becomes the large active tile; every
                                        // other entry becomes a compact card carrying
                                        // availability, completion and an up-next label.
                                        if (program.current) {
                                            GuidedProgramListItem.TileItem(
                                                imageSource = imageSource,
                                                title = title,
                                                subtitle = subtitle,
                                                description = stringProvider.invoke(R.string.guided_program_weekly_reflection_card_body),
                                                isActive = true,
                                                isWeeklyReflection = true
                                            )
                                        } else {
                                            // This reflection card has no content id, so it can
                                            // never match the play action or the focus rule below.
                                            GuidedProgramListItem.AnimatedItem(
                                                CardState(
                                                    imageSource = imageSource,
                                                    title = title,
                                                    subtitle = subtitle,
                                                    isAvailable = program.available,
                                                    isComplete = program.completed,
                                                    label = if (program.upNext) R.string.up_next else null
                                                )
                                            )
                                        }
                                    }
                                    // While loading, placeholders keep the layout: the current
                                    // entry gets a skeleton tile, the rest skeleton cards, and the
                                    // position counter does not advance.
                                    module.isSkeletonLoading -> {
                                        if (program.current) {
                                            GuidedProgramListItem.TileItem(isSkeleton = true)
                                        } else {
                                            GuidedProgramListItem.AnimatedItem(CardState(isSkeleton = true))
                                        }
                                    }
                                    // The position advances for every content entry, even one without a tile
                                    else -> program.contentTile?.let {
                                        // The tile is mapped with its group index and its position
                                        // among the group's tile entries, e.g. the third tile
                                        // entry of group 1 gets collectionIndex 1 and
                                        // contentPosition 2.
                                        val contentTileViewItem = viewModel.contentModulesToViewItemsMapper.contentTileMapper.toContentTileViewItem(
                                            contentTile = it,
                                            collectionIndex = contentGroupIndex,
                                            contentPosition = contentPositionIndex
                                        )
                                        if (program.current) {
                                            // A current entry whose tile type equals the survey
                                            // content type renders as a survey item instead of a
                                            // plain tile.
                                            if (it.contentType == ContentType.SURVEY.contentType) {
                                                GuidedProgramListItem.SurveyItem(
                                                    contentId = it.contentId,
                                                    imageMediaId = it.imageMediaId,
                                                    i18nSrcTitle = it.i18nSrcTitle,
                                                    contentTypeDisplayValue = it.contentTypeDisplayValue,
                                                    bodyText = it.bodyText,
                                                    subText = it.subtext,
                                                    tileItem = contentTileViewItem
                                                )
                                            } else {
                                                GuidedProgramListItem.TileItem(
                                                    imageSource = ThumbnailImageSource.Url(contentTileViewItem.imageMediaId),
                                                    title = contentTileViewItem.title,
                                                    subtitle = contentTileViewItem.formattedSubtitle,
                                                    description = contentTileViewItem.description,
                                                    trackingId = contentTileViewItem.contentId,
                                                    trackingContentProgramTitle = contentTileViewItem.trackingName ?: "",
                                                    tileItem = contentTileViewItem
                                                )
                                            }
                                        } else {
                                            // Non-current content cards keep the content id and
                                            // tracking title so they can be matched by id and
                                            // tracked when clicked.
                                            GuidedProgramListItem.AnimatedItem(
                                                cardState = CardState(
                                                    imageSource = ThumbnailImageSource.Url(contentTileViewItem.imageMediaId),
                                                    title = contentTileViewItem.title,
                                                    subtitle = contentTileViewItem.formattedSubtitle,
                                                    isAvailable = program.available,
                                                    isComplete = program.completed,
                                                    label = if (program.upNext) R.string.up_next else null
                                                ),
                                                isBonusActivity = contentGroup.isBonusActivity,
                                                contentId = contentTileViewItem.contentId,
                                                trackingContentProgramTitle = contentTileViewItem.trackingName ?: "",
                                                tileItem = contentTileViewItem
                                            )
                                        }
                                    }.also {
                                        contentPositionIndex++
                                    }
                                }
                            }
                        // A group with no remaining items, for example a bonus group whose entries
                        // are all unavailable, adds no title or description rows.
                        if (groupItems.isEmpty()) {
                            emptyList()
                        } else {
                            listOf(GuidedProgramListItem.GroupTitleItem(contentGroup.title)) +
                                listOf(GuidedProgramListItem.GroupDescriptionItem(contentGroup.description)) +
                                groupItems
                        }
                    }
                }
                is GuidedProgramModule.SegmentsProgressModule -> {
                    val segmentsModule = module.interfaceModel
                    // The preview title is emitted even when no segment is marked next; each next
                    // segment also gets whether the session is complete, judged by the header's
                    // completionTitle.
                    listOf(
                        GuidedProgramListItem.SegmentsPreviewTitleItem(R.string.guided_program_next_session_preview_title),
                        *segmentsModule.segments
                            .filter { segment -> segment.isNext }
                            .map { nextSegment ->
                                GuidedProgramListItem.NextSegmentItem(
                                    segmentTag = nextSegment.label,
                                    title = nextSegment.topic,
                                    content = nextSegment.focuses,
                                    accentColor = segmentsModule.accentColor,
                                    sessionIsCompleted = !guidedProgramSessionHeaderModule?.completionTitle.isNullOrEmpty(),
                                    hasCompletedSession = nextSegment.hasCompleted
                                )
                            }.toTypedArray()
                    )
                }
                else -> null
            }
        }.flatten()

        // True when the repeatability experiment variable matches the treatment variation name,
        // ignoring case; it gates both the dialog and the repeat flag.
        val isTreatment = viewModel.experimenterManager.getExperimentVariable(ExperimentVariation.SessionRepeatabilityVariation)?.variableValue.equals(VariationType.Treatment.variationName, ignoreCase = true)
        (viewModel.state.metaData.action as? GuidedProgramAction.PlayActiveContent)?.let { playActiveContent ->
            itemList.find { it is ContentIdentifiable && it.contentId == playActiveContent.contentId }?.let { contentToPlay ->
                viewModel.onItemClicked(item = contentToPlay)
                // Resetting right after the click clears the pending action so a later rebuild
                // does not open the same content again; if no item has the requested id, the
                // action stays as it is.
                viewModel.stateHolder.updateState(ResetProgramStateUpdate)
            }
        }

        // Focus applies only if the new list still has an active tile, i.e. the program moved on
        // to a next item rather than finishing.
        val itemListHasTile: Boolean = itemList.any { it is GuidedProgramListItem.TileItem }
        // Only the first tile of the old state is used; its tracking id names the content that was
        // active before this update.
        val activeTile = (oldState.items.find { item -> item is GuidedProgramListItem.TileItem } as? GuidedProgramListItem.TileItem)
        val activeContentId = activeTile?.trackingId

        // Focus the completed card that belongs to the previously shown tile
        val updatedItems = itemList.map {
            // Example: the old tile tracked "c42", the new list has a different tile and a
            // completed card with id "c42", so that card gets isFocused set; any other card is
            // left unchanged.
            if (it is GuidedProgramListItem.AnimatedItem && it.cardState.isComplete && it.contentId == activeContentId && itemListHasTile) {
                it.copy(cardState = it.cardState.copy(isFocused = true))
            } else {
                it
            }
        }

        val dialogVisibleKey = Preferences.GuidedProgramSessionRepeatabilityDialogVisible
        // The dialog flag is read from preferences on every update, so it stays visible across
        // rebuilds until hideCompletionDialog changes state.
        val dialogVisible: Boolean = viewModel.guidedProgramManager.prefsDataSource.read(dialogVisibleKey)
        // All conditions must hold: the stored flag, the treatment variant, a header with a
        // non-blank completion title, and both segment and session text containing the character
        // '1' ("Segment 1" and "Session 12" both pass; a missing value never does).
        val dialogState = if (dialogVisible && isTreatment && guidedProgramSessionHeaderModule != null && !guidedProgramSessionHeaderModule.completionTitle.isNullOrBlank() && (guidedProgramSessionHeaderModule.currentSegment ?: "").contains('1') && (guidedProgramSessionHeaderModule.currentSession ?: "").contains('1')) {
            // The completion screen view is tracked each time this branch runs, that is on every
            // update while the conditions hold.
            viewModel.trackScreenView(
                Screen.GuidedProgramSessionComplete(programSlug = viewModel.state.metaData.programSlug)
            )
            // Both the continue button and dismissal route to the same hide callback.
            ModalDialogState.Visible(
                ModalDialogData(
                    title = R.string.guided_program_repeatability_dialog_can_repeat_title,
                    message = R.string.guided_program_repeatability_dialog_can_repeat_message,
                    primaryButton = R.string.continue_,
                    onPrimaryButtonClick = viewModel::hideCompletionDialog,
                    onDismissRequest = viewModel::hideCompletionDialog
                )
            )
        } else {
            ModalDialogState.None
        }

        // Without a header module the titles and colors fall back to empty strings and the media
        // ids and background colors to null.
        return oldState.copy(
            items = updatedItems,
            topLeftHeaderMediaId = guidedProgramSessionHeaderModule?.topLeftHeaderMediaId?.toString(),
            topRightHeaderMediaId = guidedProgramSessionHeaderModule?.topRightHeaderMediaId?.toString(),
            programTitle = guidedProgramSessionHeaderModule?.programTitle ?: "",
            textColor = guidedProgramSessionHeaderModule?.theme?.textColor ?: "",
            secondaryTextColor = guidedProgramSessionHeaderModule?.theme?.secondaryTextColor ?: "",
            headerBackgroundColor = guidedProgramSessionHeaderModule?.headerBackgroundColor,
            secondaryHeaderBackgroundColor = guidedProgramSessionHeaderModule?.secondaryHeaderBackgroundColor,
            guidedProgramModules = contentModules,
            scrollEvent = if (itemList.any { it is GuidedProgramListItem.ProgramHeaderItem } && oldState.items.none { it is GuidedProgramListItem.ProgramHeaderItem }) {
                // The list scrolls to the top only when a program header row appears for the first
                // time, so the completion header is seen once without later rebuilds moving the
                // list.
                ContentPosition(0)
            } else {
                NoScrollEvent
            },
            modalDialogState = dialogState,
            canRepeat = if (!oldState.canRepeat && isTreatment) {
                // With the treatment variant, a state that already cannot repeat stays that way;
                // in every other case canRepeat is reset to true.
                false
            } else true
        )
    }
}
