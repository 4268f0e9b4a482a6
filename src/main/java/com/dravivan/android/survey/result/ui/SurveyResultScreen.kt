/*
 * Renders a survey results screen with Jetpack Compose. SurveyResultContentStateless shows a
 * full-screen loading indicator or SurveyResultContent, depending on the screen state, and always
 * runs Events. Events turns one-shot navigation events into activity launches and reports each
 * event as consumed through callbacks. SurveyResultContent draws a header with a title and close
 * button, then either a period selector, score views, an optional collection shelf and an FAQ
 * link, or an error state. caretTint colours the period arrows so their look matches whether a tap
 * does anything.
 */
package com.dravivan.android.survey.result.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.common.compose.layout.shelves.ShelfCollection
import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.text.SingleSpanText
import com.dravivan.android.core.common.models.LoadableData
import com.dravivan.android.player.PlayerActivity
import de.belraria.composestateevents.EventEffect
import unnamed.ResultContent
import unnamed.SurveyResultEvents
import unnamed.SurveyResultScreenState

/**
 * Keeps no state of its own, and all actions except the FAQ link go out through the callbacks. The
 * error state appears both when state is null and when showError is true, so showError only
 * matters once content exists.
 */
@Composable
fun SurveyResultContent(
    modifier: Modifier = Modifier,
    state: ResultContent?,
    collection: CollectionItemData? = null,
    showError: Boolean,
    onPreviousResultsClick: () -> Unit = {},
    onNextResultsClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onCollectionCardClicked: (SessionItem) -> Unit,
) {
    ContentContainer {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .systemBarsPadding()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed-height header row. The title is hidden while in error, but the close button is
            // always drawn, so the screen can still be left from the error state.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HeadspaceTheme.dimens.navigationBarHeight),
            ) {
                if (!showError) {
                    Text(
                        text = stringResource(id = R.string.survey_result_title),
                        modifier = Modifier.align(Alignment.Center),
                        style = HeadspaceTheme.typography.label_L,
                    )
                }
                CloseTextButton(
                    onCloseClick = onCloseClick,
                    modifier = Modifier.align(Alignment.CenterEnd),
                )
            }

            state?.let { stateNotNull ->
                if (!showError) {
                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    ) {
                        // Each caret stays clickable even when there is nothing to move to. For
                        // example, with hasPreviousResults false, caretTint returns
                        // foregroundWeakest and the guard inside the click lambda drops the tap.
                        Icon(
                            painter = painterResource(R.drawable.ic_caret_left_16dp),
                            contentDescription = null,
                            tint = caretTint(stateNotNull.hasPreviousResults),
                            modifier = Modifier.clickable {
                                if (stateNotNull.hasPreviousResults) {
                                    onPreviousResultsClick.invoke()
                                }
                            },
                        )
                        // The same small gap sits on both sides of the period title, keeping it
                        // centred between the two carets.
                        Spacer(Modifier.width(HeadspaceTheme.spacing.small_2xs))
                        Text(
                            text = stateNotNull.periodTitle,
                            style = HeadspaceTheme.typography.label_M,
                        )
                        Spacer(Modifier.width(HeadspaceTheme.spacing.small_2xs))
                        Icon(
                            painter = painterResource(R.drawable.ic_caret_right_16dp),
                            contentDescription = null,
                            tint = caretTint(stateNotNull.hasNextResults),
                            modifier = Modifier.clickable {
                                if (stateNotNull.hasNextResults) {
                                    onNextResultsClick.invoke()
                                }
                            },
                        )
                    }

                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
                    // The shared description is read from the first score, so this block needs a
                    // non-empty scores list, since first() throws on an empty one.
                    stateNotNull.scores.also { scoreStates ->
                        Text(
                            text = scoreStates.first().description,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = HeadspaceTheme.typography.body_S,
                        )
                        // Scores are drawn one after another in list order, each by
                        // SurveyResultView.
                        scoreStates.forEach { scoreState ->
                            SurveyResultView(scoreState)
                        }
                    }

                    // The shelf heading and the shelf appear only when a collection was passed in.
                    // Otherwise this section and its top spacer are skipped entirely.
                    collection?.let {
                        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
                        Text(
                            text = stringResource(id = R.string.survey_result_collection_shelf_title),
                            modifier = modifier.fillMaxWidth(),
                            textAlign = TextAlign.Left,
                            style = HeadspaceTheme.typography.label_L,
                        )
                        // The collection is already loaded here, so it is wrapped as Success and
                        // the seen and refresh callbacks are left empty.
                        ShelfCollection(
                            modifier = Modifier.fillMaxWidth(),
                            loadableState = LoadableData.Success(it),
                            onCardClicked = onCollectionCardClicked,
                            onCardViewed = {},
                            refresh = {},
                        )
                    }

                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
                    // The context is read during composition because the click lambda below runs
                    // outside composition and cannot read a CompositionLocal.
                    val context = LocalContext.current
                    // The whole full-width text is the tap target. A tap opens the state's faqUrl
                    // in WebviewActivity, started directly here rather than through a callback.
                    SingleSpanText(
                        modifier = Modifier.fillMaxWidth().clickable {
                            context.startActivity(
                                WebviewActivity.intent(context, stateNotNull.faqUrl),
                            )
                        },
                        text = stringResource(id = R.string.survey_results_faq),
                        spanText = stringResource(id = R.string.survey_results_faq_span),
                        style = HeadspaceTheme.typography.body_S,
                        textAlign = TextAlign.Center,
                    )

                    Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))
                } else {
                    Error()
                }
            } ?: run {
                Error()
            }
        }
    }
}

/**
 * Entry point that maps a whole SurveyResultScreenState onto the screen. Every callback has an
 * empty default, so callers can pass only the ones they need.
 */
@Composable
fun SurveyResultContentStateless(
    state: SurveyResultScreenState,
    modifier: Modifier = Modifier,
    events: SurveyResultEvents = SurveyResultEvents(),
    onPreviousResultsClick: () -> Unit = {},
    onNextResultsClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onCollectionCardClicked: (SessionItem) -> Unit = {},
    onNavigationToPlayerConsumed: () -> Unit = {},
    onNavigationToContentInfoConsumed: () -> Unit = {},
) {
    // While loading, only the indicator is shown and the passed modifier is not applied. Once
    // loading ends, isError and the content fields decide between results and error.
    when (state.isLoading) {
        true -> LoadingState(Modifier.fillMaxSize())
        false -> SurveyResultContent(
            modifier = modifier,
            state = state.resultContent,
            collection = state.collectionItem,
            showError = state.isError,
            onPreviousResultsClick = onPreviousResultsClick,
            onNextResultsClick = onNextResultsClick,
            onCloseClick = onCloseClick,
            onCollectionCardClicked = onCollectionCardClicked,
        )
    }

    // Called outside the when, so navigation events are still handled while the loading indicator
    // is showing.
    Events(events, onNavigationToPlayerConsumed, onNavigationToContentInfoConsumed)
}

/**
 * The retry handler is an empty lambda, so tapping retry here triggers nothing.
 */
@Composable
fun Error() {
    HeadspaceErrorState(onRetryClick = {})
}

/**
 * Each EventEffect watches one event field of SurveyResultEvents. When that event fires, its block
 * launches the matching activity with the event's data, and onConsumed tells the owner the event
 * was handled so it can be reset and not replayed.
 */
@Composable
fun Events(
    events: SurveyResultEvents,
    onNavigationToPlayerConsumed: () -> Unit,
    onNavigationToContentInfoConsumed: () -> Unit,
) {
    // One context serves both effects. Both launch their activity with startActivity on it.
    val context = LocalContext.current
    EventEffect(
        event = events.navigateToPlayer,
        onConsumed = onNavigationToPlayerConsumed,
    ) { data ->
        context.startActivity(
            PlayerActivity.PlayerIntents.createIntent(
                context,
                data,
            ),
        )
    }

    // Same pattern as the player event, but the data goes to ContentInfoActivity.createIntent.
    EventEffect(
        event = events.navigateToContentInfo,
        onConsumed = onNavigationToContentInfoConsumed,
    ) { data ->
        context.startActivity(ContentInfoActivity.createIntent(context, data))
    }
}

/**
 * Chooses the caret colour from an enabled flag. True gives the normal foreground colour and false
 * the weakest one, so the arrows look dimmed when their click guard will ignore taps.
 */
@Composable
fun caretTint(enabled: Boolean): Color =
    if (enabled) {
        HeadspaceTheme.colors.foreground
    } else {
        HeadspaceTheme.colors.foregroundWeakest
    }
