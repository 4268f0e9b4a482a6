package unnamed

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.subscription.models.Product
import com.dravivan.android.storehost.store.RedirectTo
import io.fenteno.ext.PLYPresentation

/**
 * The store screen's state, written from the store view model's use of it. The flags come from the
 * store graph's arguments ("isFentenoExperiment", "isOnboardingCompleted"); the header is the care
 * onboarding one when the host's "redirectTo" extra leads to care onboarding, else the carousel.
 */
class StoreStateHolder(savedStateHandle: SavedStateHandle) : ViewStateHolder<StoreState>(
    StoreState(
        isFentenoEnabled = savedStateHandle.get<Boolean>("isFentenoExperiment") ?: false,
        isOnboardingComplete = savedStateHandle.get<Boolean>("isOnboardingCompleted") ?: false,
        headerMetadata = if (savedStateHandle.get<RedirectTo>("redirectTo") is RedirectTo.CareOnboarding) {
            HeaderMetadata.CareOnboardingHeaderMetadata()
        } else {
            HeaderMetadata.Carousel()
        }
    )
)

data class StoreState(
    val isFentenoEnabled: Boolean = false,
    val isOnboardingComplete: Boolean = false,
    val headerMetadata: HeaderMetadata = HeaderMetadata.Carousel(),
    @StringRes val titleRes: Int = R.string.start_my_subscription,
    val screenMode: StoreScreenMode = StoreScreenMode.Loading,
    val fentenoPresentation: PLYPresentation? = null,
    val errorDialogMessage: Pair<Int, Int>? = null,
    val products: List<Product> = emptyList(),
    val upsellEvents: SingleLiveEvent<UpsellEvent> = SingleLiveEvent()
)

/** Which store is shown: the app's own (Legacy), the paywall SDK's (Fenteno), or a spinner. */
sealed class StoreScreenMode {
    object Legacy : StoreScreenMode()
    object Fenteno : StoreScreenMode()
    object Loading : StoreScreenMode()
}

/** What the store fragment acts on. */
sealed class UpsellEvent {
    class SelectedProductUpdate(val product: Product?) : UpsellEvent()
    object AnonymousUserClose : UpsellEvent()
    object StandardClose : UpsellEvent()
    object OnboardingNavigation : UpsellEvent()
    object CareOnboardingNavigation : UpsellEvent()
}
