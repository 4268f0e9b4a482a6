/*
 * Renders a subscription's detail entries as one horizontally padded column, choosing a layout for
 * each entry by its DetailItem subtype, in list order. List items also get the details'
 * displayedState, and text and value-prop entries are drawn below a divider. Link entries go to
 * TextWithLink, the only path that reaches onFAQsClick. TextWithLink joins three string resources
 * into one styled string and fires the callback only for taps on the annotated link span.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.res.stringResource

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.extensions.AnnotatedText
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.SubscriptionDetails

import unnamed.DetailItem

/**
 * onFAQsClick defaults to a no-op, so callers whose details hold no link entries can omit it.
 */
@Composable
fun SubscriptionDetailsContentSubscription(
    subscriptionDetails: SubscriptionDetails,
    onFAQsClick: () -> Unit = {}
) {
    Column(modifier = Modifier.padding(horizontal = HeadspaceTheme.spacing.large_2xl)) {
        // An empty items list leaves only the padded, empty column.
        subscriptionDetails.items.forEach { listItem ->
            when (listItem) {
                is DetailItem.Item -> {
                    // List items carry bottom padding, while text and key-value rows carry top
                    // padding, so the gap between two entries depends on which kinds sit next to
                    // each other.
                    SubscriptionDetailsListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = HeadspaceTheme.spacing.medium),
                        item = listItem,
                        subscriptionState = subscriptionDetails.displayedState
                    )
                }
                is DetailItem.Text -> {
                    // The divider's thickness comes from a spacing token, so it follows the
                    // theme's spacing scale rather than a fixed value.
                    Divider(
                        thickness = HeadspaceTheme.spacing.small_3xs,
                        color = HeadspaceTheme.colors.border,
                    )
                    Text(
                        text = stringResource(id = listItem.text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HeadspaceTheme.spacing.medium),
                        color = HeadspaceTheme.colors.foreground,
                        style = HeadspaceTheme.typography.body_M,
                    )
                }
                is DetailItem.KeyValue -> {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = HeadspaceTheme.spacing.medium)
                    ) {
                        // The key is shown as the raw string it holds and takes only the width it
                        // needs, while the value is looked up as a string resource and starts a
                        // small gap after the key.
                        Text(
                            text = listItem.key,
                            modifier = Modifier.wrapContentWidth(),
                            color = HeadspaceTheme.colors.foreground,
                            style = HeadspaceTheme.typography.body_M,
                        )
                        Text(
                            text = stringResource(id = listItem.value),
                            modifier = Modifier.padding(start = HeadspaceTheme.spacing.small_xs),
                            color = HeadspaceTheme.colors.foreground,
                            style = HeadspaceTheme.typography.body_M,
                        )
                    }
                }

                is DetailItem.Link -> TextWithLink(
                    modifier = Modifier.padding(
                        vertical = HeadspaceTheme.spacing.large
                    ),
                    item = listItem,
                    onFAQsClick = onFAQsClick
                )
                is DetailItem.ValueProps -> {
                    Divider(
                        thickness = HeadspaceTheme.spacing.small_3xs,
                        color = HeadspaceTheme.colors.border,
                    )
                    // Value-prop entries pass no data of their own here; the composable receives
                    // only a modifier.
                    SubscriptionDetailsValueProp(modifier = Modifier.padding(top = HeadspaceTheme.spacing.large))
                }

            }
        }
    }
}

@Composable
fun TextWithLink(
    modifier: Modifier = Modifier,
    item: DetailItem.Link,
    onFAQsClick: () -> Unit = {},
) {


    // The caller's modifier, which carries the list's vertical padding, is extended to fill the
    // container width.
    Box(
        modifier = modifier.fillContainerMaxWidth()
    ) {
        // The resolved link text also serves as the annotation tag.
        val linkText = stringResource(id = item.linkText)
        // Prefix, link and suffix form one annotated string, so the link's clickable region is
        // identified by character offsets within it.
        val annotatedLinkString = buildAnnotatedString {
            append(stringResource(id = item.prefix))
            AnnotatedText(linkText, item.linkText, TextDecoration.Underline)
            append(stringResource(id = item.suffix))
        }

        ClickableText(
            text = annotatedLinkString,
            style = HeadspaceTheme.typography.body_M.copy(color = HeadspaceTheme.colors.foreground),
            onClick = { offset ->
                annotatedLinkString.getStringAnnotations(linkText, offset, offset).firstOrNull()?.let {
                    // The tap offset is checked with a zero-length range, using linkText as the
                    // tag, so only a tap inside a span annotated with that tag triggers the
                    // callback; anywhere else the list is empty and firstOrNull skips it.
                    onFAQsClick()
                }
            },
        )
    }


}
