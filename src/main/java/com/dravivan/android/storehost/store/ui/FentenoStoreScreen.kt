/*
 * Shows a store presentation inside Compose. FentenoStoreScreen reads the presentation from the
 * view model's state and hands it to AsyncPresentationView, which builds an Android view and hosts
 * it. When the presentation or its view is missing, control returns to the view model through
 * showDefaultUpsellScreen with a message naming the cause.
 */
package com.dravivan.android.storehost.store.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.storehost.store.ComposeStoreViewModel
import io.fenteno.ext.PLYPresentation
import io.fenteno.ext.PLYPresentationViewProperties

@Composable
fun AsyncPresentationView(
    presentation: PLYPresentation,
    onCloseClick: () -> Unit,
    onError: (String) -> Unit
) {
    val context = LocalContext.current
    // buildView returns a nullable view, and the close callback reaches that view through
    // PLYPresentationViewProperties.
    val screenView = presentation.buildView(
        context,
        PLYPresentationViewProperties(
            onCloseClick
        )
    )

    if (screenView != null) {
        val modifier = Modifier.fillMaxSize()
        // The factory returns the already built view instead of creating one, and AndroidView
        // calls it only on first entering composition.
        AndroidView(
            modifier = modifier,
            factory = { screenView }
        )
    } else onError("FentenoStoreScreen: screenView is null")
}

@Composable
fun FentenoStoreScreen(viewModel: ComposeStoreViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and reading .value makes each new
    // state recompose this screen.
    val stateValue = viewModel.stateHolder.state.collectAsStateWithLifecycle().value
    val presentation = stateValue.fentenoPresentation

    // When a presentation exists, let returns Unit, not null, so the elvis branch runs only for a
    // null presentation, calling the fallback during composition.
    presentation?.let {
        AsyncPresentationView(
            presentation = it,
            onCloseClick = viewModel::handleCloseUpsell,
            onError = viewModel::showDefaultUpsellScreen
        )
    } ?: viewModel.showDefaultUpsellScreen("FentenoStoreScreen: presentation is null")
}
