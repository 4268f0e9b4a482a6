/*
 * Draws one product as a clickable rounded card and reports the product's id to the caller when
 * the card is tapped. The card's background and text colours depend on whether the product is
 * selected and on dark mode. Inside, a ConstraintLayout puts the title at the top left, an
 * optional badge pill at the top right and the subtitle under the title. The item keeps no state
 * of its own, so the caller must supply an updated product to change how it looks.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import unnamed.Product

@Composable
fun StoreProductItem(
    product: Product,
    modifier: Modifier = Modifier,
    onProductSelected: (String) -> Unit,
    isDarkMode: Boolean
) {
    // Selection is read from the product, so the highlight changes only when the caller passes a
    // product with a new isSelected value.
    val isSelected = product.isSelected
    // Four cases: dark and selected gives yellow200, dark and unselected gives coolGrey700, light
    // and selected gives orange200, and light and unselected gives warmGrey100.
    val backgroundColor = if (isDarkMode) {
        if (isSelected) HeadspaceStaticColors.yellow200 else HeadspaceStaticColors.coolGrey700
    } else {
        if (isSelected) HeadspaceStaticColors.orange200 else HeadspaceStaticColors.warmGrey100
    }
    val textColor = when {
        //in context of a light background for both modes we want a warm gray color for a dark text
        isSelected -> HeadspaceStaticColors.warmGrey600
        //in context of a dark background for dark mode we want a cool gray color for a dark text
        isDarkMode -> HeadspaceStaticColors.coolGrey200
        //in context of a light background for light mode we want a warm gray color for a dark text
        else -> HeadspaceStaticColors.warmGrey600
    }
    val spacing = HeadspaceTheme.spacing
    val typography = HeadspaceTheme.typography

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.small_xs)
            .clickable {
                // Only the id goes back through the callback; the item does not mark itself as
                // selected.
                onProductSelected(product.id)
            },
        shape = RoundedCornerShape(spacing.small_xs),
        color = backgroundColor,
        elevation = spacing.small_3xs
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // createRefs gives one reference each for the title, the badge and the subtitle, which
            // the constrainAs blocks below use to place each child relative to the parent and to
            // the other children.
            val (title, badge, subtitle) = createRefs()

            // The badge pill is composed only when hasBadge is true, and it is pinned to the
            // parent's top and end.
            if (product.hasBadge) {
                Surface(
                    modifier = modifier
                        .wrapContentSize()
                        .padding(
                            start = spacing.small_2xs,
                            top = spacing.small_xs,
                            end = spacing.small_xs
                        ).constrainAs(badge) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                    shape = RoundedCornerShape(spacing.large),
                    color = HeadspaceStaticColors.blue200
                ) {
                }
            }

            Text(
                text = product.title,
                modifier = modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing.medium,
                        top = spacing.small,
                        end = spacing.small_xs
                    ).constrainAs(title) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Ending the title at the badge's start, together with fillToConstraints,
                        // makes the title's width the span from the parent start to the badge, so
                        // a long title does not run under the badge.
                        end.linkTo(badge.start)
                        width = Dimension.fillToConstraints
                    },
                color = textColor,
                style = typography.label_L
            )

            Text(
                text = product.subtitle,
                modifier = modifier
                    .padding(
                        start = spacing.medium,
                        end = spacing.small_xs,
                        bottom = spacing.small
                    ).constrainAs(subtitle) {
                        // The subtitle sits directly under the title, and its bottom is tied to
                        // the parent's bottom, so together with its bottom padding it sets the
                        // card's lower edge.
                        top.linkTo(title.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    },
                color = textColor,
                style = typography.body_M
            )
        }
    }
}
