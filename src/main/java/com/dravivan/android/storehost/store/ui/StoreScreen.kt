/*
 * Builds the store screen in Compose. StoreScreenStateful collects the view model's state, turns
 * it into header, product rows and button text, and chooses by screen mode what to draw.
 * StoreScreenStateless sends the header and products slots to ScrollableWithStickyBottom as
 * scrollable content and the Footer as sticky content, all inside HeadspaceTheme. Header picks a
 * header composable by HeaderMetadata subtype, and ScrollableContent stacks the header, the
 * products and a terms link. User actions return to the view model through lambdas that track
 * events, navigate or emit the selected product.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.WebNavigation
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.ScrollableWithStickyBottom
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.compose.widget.text.HeadspaceTextLink
import com.dravivan.android.core.common.extensions.isPrefixMatching
import com.dravivan.android.core.common.subscription.GooglePlayProduct
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.storehost.store.ComposeStoreViewModel
import com.dravivan.android.storehost.store.data.StoreCarouselMetadata
import unnamed.StoreScreenMode
import unnamed.HeaderMetadata
import unnamed.Product as Product2

@Composable
fun StoreScreenStateful(viewModel: ComposeStoreViewModel) {
    // Each emission of the state flow recomposes this function, and every read of state below uses
    // that snapshot. Collection is tied to the lifecycle, so updates pause while the owner is
    // below STARTED.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    // The dialog shows only when errorDialogMessage is non-null: first holds the title resource
    // and second the message resource. The fallback resources are used only when the pair is null,
    // which is exactly when the dialog is hidden. Dismissing passes null, which clears the message
    // and hides the dialog on the next state.
    StoreErrorDialog(
        shouldShowDialog = state.errorDialogMessage != null,
        errorTitle = state.errorDialogMessage?.first ?: R.string.challenge_something_went_wrong,
        errorMessage = state.errorDialogMessage?.second ?: R.string.language_change_error_message,
        onDismissRequest = { viewModel.updateErrorDialogMessage(null) }
    )
    val darkThemeEnabledExplicitRequest = state.headerMetadata.darkThemeEnabled
    // The header's flag can only switch dark mode on. A false request still gives dark mode when
    // the system is dark.
    val darkThemeEnabled = isSystemInDarkTheme() || darkThemeEnabledExplicitRequest

    // Maps each product into the UI model: a null title becomes an empty string and a null promo
    // means no badge.
    val stateProducts = state.products.map {
        Product2(
            id = it.productDetails.productId,
            title = it.title ?: "",
            subtitle = it.description,
            hasBadge = it.promo ?: false,
            isSelected = it.isSelected
        )
    }

    // The view model's title resource titles the header and the footer button.
    val primaryButtonTextResId = state.titleRes
    // For the free-trial string, the format argument is the selected product's freeTrialDayCount.
    // For example, a count of 7 fills the day placeholder with 7. first throws
    // NoSuchElementException if no product is selected, so this branch needs a selected product in
    // state.
    val buttonText = if (primaryButtonTextResId == R.string.first_x_days_free) {
        stringResource(
            id = primaryButtonTextResId,
            state.products.first { it.isSelected }.freeTrialDayCount
        )
    } else {
        stringResource(primaryButtonTextResId)
    }

    // Only Legacy, Loading and Fenteno draw anything; any other mode leaves the screen empty.
    when (state.screenMode) {
        StoreScreenMode.Legacy -> {
            // This value is read at composition and drives only the footer notice. The
            // primary-button click checks availability again when it runs.
            val isServicesAvailable = viewModel.mobileServicesManager.isCurrentVendorServicesAvailable()
            StoreScreenStateless(
                header = {
                    Header(
                        title = buttonText,
                        headerMetadata = state.headerMetadata,
                        onCloseClick = { viewModel.handleCloseUpsell() },
                        onPageSelected = { page ->
                            // Get and track current carousel card
                            val analyticsKey = StoreCarouselMetadata.values()[page].analyticsKey
                            viewModel.trackModuleImpression(
                                PlacementModule.UpsellCarousel,
                                eventName = EventName.UpsellCarouselImpression,
                                additionalInfo = mapOf("analytics_key" to analyticsKey)
                            )
                        }
                    )
                },
                products = {
                    StoreProducts(
                        productList = stateProducts,
                        onProductSelected = { sku ->
                            if (viewModel.viewModelHelper.isAnnual(sku)) {
                                // Classification order: the view model helper is asked about
                                // annual first. A SKU counts as monthly if it equals the monthly
                                // free-trial tag or has the "andiap1m_" prefix, so for example
                                // "andiap1m_basic" tracks as Monthly.
                                viewModel.trackActivityCta(
                                    ctaLabel = CtaLabel.Annual
                                )
                            } else if (sku == GooglePlayProduct.GOOGLE_PLAY_MONTHLY_FREE_TRIAL.tag || sku.isPrefixMatching("andiap1m_")) {
                                viewModel.trackActivityCta(
                                    ctaLabel = CtaLabel.Monthly
                                )
                            } else {
                                // An unknown SKU is only logged, with no CTA tracked. The
                                // selection update below still runs for every SKU. It reads
                                // products from the current state value, not the composed
                                // snapshot, and passes the product whose id matches, or null if
                                // none does.
                                viewModel.logger.error("SKU is neither annual nor monthly: $sku")
                            }

                            val newProducts = viewModel.stateHolder.state.value.products
                            val newSelectedProduct =
                                newProducts.find { it.productDetails.productId == sku }
                            viewModel.updateUiFromProducts(
                                products = newProducts,
                                selectedProduct = newSelectedProduct
                            )
                        },
                        isDarkMode = darkThemeEnabled
                    )
                },
                primaryButtonTextResId = state.titleRes,
                isDarkMode = darkThemeEnabled,
                isVendorServiceAvailable = isServicesAvailable,
                onTermsAndConditionsClick = { _ ->
                    viewModel.trackActivityCta(ctaLabel = CtaLabel.TermsAndConditions)
                    val webPage = WebPage.TermsAndConditions
                    viewModel.navigate(WebNavigation(webPage))
                },
                onPrimaryButtonClick = {
                    if (!viewModel.mobileServicesManager.isCurrentVendorServicesAvailable()) {
                        // Without vendor services, the button opens the header metadata's web page
                        // instead of buying. The state is read at click time so the current
                        // metadata is used.
                        val webPage = viewModel.stateHolder.state.value.headerMetadata.webPage
                        viewModel.navigate(WebNavigation(webPage))
                    } else {
                        // With vendor services, the currently selected product is handed to the
                        // view model's purchase flow.
                        viewModel.emitSelectedProduct()
                    }
                }
            )
        }
        StoreScreenMode.Loading -> {
            // The loading indicator is drawn without the HeadspaceTheme wrapper that the Legacy
            // branch applies.
            LoadingState(Modifier.fillMaxWidth())
        }
        is StoreScreenMode.Fenteno -> {
            // The Fenteno mode hands the whole screen to FentenoStoreScreen, bypassing
            // header, products and footer.
            FentenoStoreScreen(viewModel)
        }
        else -> { }
    }
}

/**
 * Holds no state of its own: all data and callbacks come from the caller. Header and products are
 * composable slots, so the caller decides their content and event handling.
 */
@Composable
fun StoreScreenStateless(
    header: @Composable () -> Unit,
    products: @Composable () -> Unit,
    primaryButtonTextResId: Int,
    isDarkMode: Boolean,
    isVendorServiceAvailable: Boolean,
    onTermsAndConditionsClick: (Int) -> Unit,
    onPrimaryButtonClick: () -> Unit
) {
    // The scrollable part and the footer both compose inside this theme call, using the dark mode
    // chosen by the caller.
    HeadspaceTheme(
        isDarkMode = isDarkMode
    ) {
        ScrollableWithStickyBottom(
            scrollableContent = {
                ScrollableContent(
                    header = { header() },
                    products = { products() },
                    onTermsAndConditionsClick = onTermsAndConditionsClick
                )
            },
            stickyContent = {
                Footer(
                    primaryButtonTextResId = primaryButtonTextResId,
                    onPrimaryButtonClick = onPrimaryButtonClick,
                    isVendorServiceAvailable = isVendorServiceAvailable
                )
            }
        )
    }
}

/**
 * The primary button and the "cancel anytime" line always show. The web redirection notice is
 * added only when vendor services are missing, which matches the click handler that then navigates
 * to a web page.
 */
@Composable
fun Footer(
    primaryButtonTextResId: Int,
    onPrimaryButtonClick: () -> Unit,
    isVendorServiceAvailable: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HeadspaceTheme.spacing.medium,
                end = HeadspaceTheme.spacing.medium,
                bottom = HeadspaceTheme.spacing.small
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillContainerMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Arguments are positional: click handler, a modifier carrying a test tag read from a
            // string resource, then the label. The label resolves the resource with no format
            // arguments.
            HeadspacePrimaryButton(
                onPrimaryButtonClick,
                Modifier.testTag(stringResource(R.string.upsell_primary_button_test_tag)),
                stringResource(primaryButtonTextResId),
                false
            )
            Text(
                text = stringResource(R.string.cancel_anytime_in_settings),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = HeadspaceTheme.spacing.small),
                textAlign = TextAlign.Center,
                style = HeadspaceTheme.typography.label_M
            )
            // This condition mirrors the unavailable-services branch of onPrimaryButtonClick in
            // StoreScreenStateful, telling the user the button leads to a web view.
            if (!isVendorServiceAvailable) {
                Text(
                    text = stringResource(R.string.web_view_redirection_notice),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = HeadspaceTheme.spacing.small),
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.label_M
                )
            }
        }
    }
}

/**
 * Every header variant receives the same title string. Only the carousel gets onPageSelected, so
 * page-impression tracking happens only for carousel headers. The care header gets an empty
 * subtitle, and any other HeaderMetadata subtype draws no header at all.
 */
@Composable
fun Header(
    title: String,
    headerMetadata: HeaderMetadata,
    onCloseClick: () -> Unit,
    onPageSelected: (Int) -> Unit
) {
    when (headerMetadata) {
        is HeaderMetadata.Carousel -> StoreHeaderCarousel(
            items =
            headerMetadata.items,
            title = title,
            onCloseClick = onCloseClick,
            onPageSelected = onPageSelected
        )
        is HeaderMetadata.Upsell -> StoreHeaderUpsell(
            title = title,
            imageId = headerMetadata.upsellMetadata.imageId,
            descriptions = headerMetadata.upsellMetadata.descriptions,
            onCloseClick = onCloseClick
        )
        is HeaderMetadata.CareOnboardingHeaderMetadata -> StoreHeaderCare(
            title = title,
            subtitle = "",
            onCloseClick = onCloseClick
        )
        else -> {}
    }
}

/**
 * The header spans the full width. The products and the terms link share an inner column limited
 * by fillContainerMaxWidth, and the link is centred and underlined within it.
 */
@Composable
fun ScrollableContent(
    header: @Composable () -> Unit,
    products: @Composable () -> Unit,
    onTermsAndConditionsClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header()
        Column(
            modifier = Modifier.fillContainerMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            products()
            // The link's Int click argument goes unchanged to onTermsAndConditionsClick. The
            // Legacy caller ignores it and always opens the terms and conditions page.
            HeadspaceTextLink(
                text = stringResource(R.string.t_and_c),
                onClick = onTermsAndConditionsClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(HeadspaceTheme.spacing.medium),
                style = HeadspaceTheme.typography.link_S.copy(
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
}
