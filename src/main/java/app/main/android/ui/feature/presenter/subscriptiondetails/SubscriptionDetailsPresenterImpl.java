package app.main.android.ui.feature.presenter.subscriptiondetails;

import app.main.android.ui.feature.presenter.SubscriptionDetailsPresenter;
import app.main.android.ui.feature.presenter.SubscriptionDetailsView;

import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetailsUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's subscription details when started and shows their plan type; a screen that
 * can't load them has nothing to show and closes. Finishing drops the load.
 */
public class SubscriptionDetailsPresenterImpl implements SubscriptionDetailsPresenter {
    private final SubscriptionDetailsView view;
    private final SubscriptionDetailsUseCase useCase;
    private Disposable disposable;

    public SubscriptionDetailsPresenterImpl(SubscriptionDetailsView view, SubscriptionDetailsUseCase useCase) {
        this.view = view;
        this.useCase = useCase;
    }

    @Override
    public void start() {
        disposable = useCase.getSubscriptionDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> view.showPlanType(details.getSubscriptionDuration()),
                        throwable -> view.close());
    }

    @Override
    public void onFinish() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
