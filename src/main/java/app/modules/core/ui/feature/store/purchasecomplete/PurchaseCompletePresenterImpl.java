/*
 * Runs the congratulation lookup as one reactive chain started in onCreate and cancelled in
 * onFinish. The first component, its first image and the first background href travel together in
 * an untyped three-slot array that the subscriber casts back before calling the view.
 */
package app.modules.core.ui.feature.store.purchasecomplete;

import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.foundation.domain.store.purchasecomplete.PurchaseCompleteDomainContract;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenConfig;
import com.dravivan.android.foundation.models.room.BuyScreenImage;

import java.util.Collections;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presents the purchase-complete screen: tracked as viewed, it reads the buy screen configs, takes
 * the first that lists success components, and shows the first of them with its first image and the
 * config's first background image (when it has one). An error goes to the screen; with no success
 * component or image stored, nothing is shown.
 */
public class PurchaseCompletePresenterImpl implements PurchaseCompletePresenter, Presenter {
    private final PurchaseCompleteView view;
    private final PurchaseCompleteDomainContract.UseCase useCase;
    private final AnalyticsTracker tracker;
    private final PresenterDependency presenterDependency;
    /**
     * Set by onCreate and disposed by onFinish; only the latest subscription is held.
     */
    private Disposable disposable;

    public PurchaseCompletePresenterImpl(PurchaseCompleteView view, PurchaseCompleteDomainContract.UseCase useCase,
                                         AnalyticsTracker tracker, PresenterDependency presenterDependency) {
        this.view = view;
        this.useCase = useCase;
        this.tracker = tracker;
        this.presenterDependency = presenterDependency;
    }

    @Override
    public void onCreate() {
        tracker.trackScreenView(null, new ScreenViewEvent("subscription", "purchase_complete"));
        // Work runs on the io scheduler and results arrive on the main thread, so the view is only
        // touched there; an error at any step goes to showError.
        disposable = useCase.getBuyScreenConfigs()
                .flatMapMaybe(configs -> {
                    BuyScreenConfig config = successConfig(configs);
                    // An empty Maybe completes without calling either subscribe callback, so the
                    // screen is left unchanged.
                    return config == null ? Maybe.<Object[]>empty() : congrats(config);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.showCongrats((BuyScreenComponent) result[0], (BuyScreenImage) result[1],
                        (String) result[2]), view::showError);
    }

    private Maybe<Object[]> congrats(BuyScreenConfig config) {
        // Used as the default for both image sources so that zip still emits when either completes
        // empty; without it zip would complete empty and drop the result.
        List<BuyScreenImage> none = Collections.emptyList();
        return useCase.getBuyScreenSuccessComponents(config)
                .filter(components -> !components.isEmpty())
                .flatMap(components -> {
                    BuyScreenComponent component = components.get(0);
                    // For example, a component with images [a, b] and a config with no background
                    // images gives {component, a, null}.
                    return Maybe.zip(useCase.getBuyScreenImages(component).defaultIfEmpty(none),
                            useCase.getBackgroundImageBuyScreenImages(config).defaultIfEmpty(none),
                            (images, backgrounds) -> new Object[]{component, images.isEmpty() ? null : images.get(0),
                                    backgrounds.isEmpty() ? null : backgrounds.get(0).getHref()});
                })
                .filter(result -> result[1] != null);
    }

    /** The first config that lists success components, or null. */
    static BuyScreenConfig successConfig(List<BuyScreenConfig> configs) {
        // Returns on the first match in list order, skipping configs whose success list is null or
        // empty; an empty input list gives null.
        for (BuyScreenConfig config : configs) {
            if (config.getSuccessList() != null && !config.getSuccessList().isEmpty()) {
                return config;
            }
        }
        return null;
    }

    @Override
    public void onFinish() {
        // Still null if onCreate never ran.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
