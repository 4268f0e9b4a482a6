/*
 * Shows subscription details: a plan type, member-since and renewal fields, a content area, a
 * progress bar and a stub for subscription steps. onCreateView inflates and binds the layout.
 * onViewCreated then builds a SubscriptionDetailsPresenterImpl by hand over a use case made from
 * the subscription repository, the database helper and the user repository, and starts it. The
 * hosting activity also writes into typeValueTextView directly from billing results, using the
 * listener set on this fragment. onDestroyView finishes the presenter and unbinds the views.
 */
package com.dravivan.android.ui.feature.accountsettings.subscriptiondetails;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.ui.base.BaseFragment;
import app.main.android.ui.feature.presenter.SubscriptionDetailsPresenter;
import app.main.android.ui.feature.presenter.SubscriptionDetailsView;
import app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsComponent;
import app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsModule;
import app.main.android.ui.feature.presenter.subscriptiondetails.SubscriptionDetailsPresenterImpl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.domain.accountsettings.subscriptiondetails.SubscriptionDetailsUseCase;
import com.dravivan.android.ui.components.TextView;

import dagger.internal.Preconditions;

import java.util.List;

public class SubscriptionDetailsFragment extends BaseFragment implements SubscriptionDetailsView {
    /**
     * Set by SubscriptionDetailsActivity before the fragment is added; calling onSkusSelected on
     * it starts a billing query whose result is written into typeValueTextView.
     */
    public OnSkusSelectedListener listener;
    @BindView(R.id.type_key_tv) public TextView typeKeyTextView;
    @BindView(R.id.type_value_tv) public TextView typeValueTextView;
    @BindView(R.id.member_since_title_tv) public TextView memberSinceTitleTextView;
    @BindView(R.id.member_since_value_tv) public TextView memberSinceValueTextView;
    @BindView(R.id.renewal_date_title_tv) public TextView renewalDateTitleTextView;
    @BindView(R.id.renewal_date_value_tv) public TextView renewalDateValueTextView;
    @BindView(R.id.content_ll) public LinearLayout contentLinearLayout;
    @BindView(R.id.pb) public ProgressBar progressBar;
    /**
     * Bound while still a stub; after it is inflated, the stub leaves the view hierarchy and this
     * field still refers to the detached stub.
     */
    @BindView(R.id.subscription_steps_vs) public ViewStub subscriptionStepsViewStub;

    public SubscriptionDetailsPresenter presenter;
    public Unbinder unbinder;
    /**
     * Only cleared in onDestroyView; the presenter is constructed directly rather than obtained
     * from it.
     */
    public SubscriptionDetailsComponent component;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_subscription_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished before unbinding, while the bound fields are still set.
        presenter.onFinish();
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Builds this screen's component from the app component, injects the presenter and starts it
        AppComponent appComponent = HsApplication.instance.appComponent;
        SubscriptionDetailsModule module = new SubscriptionDetailsModule(this);
        // The inner component on the next line requires the app component to be AppComponentImpl,
        // so the cast must hold.
        AppComponentImpl daggerComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.SubscriptionDetailsComponentImpl subscriptionDetailsComponent =
                daggerComponent.new SubscriptionDetailsComponentImpl(module);
        component = subscriptionDetailsComponent;
        SubscriptionDetailsModule componentModule = subscriptionDetailsComponent.subscriptionDetailsModule;
        // The subscription repository comes from a static accessor that takes the component, and
        // the database helper comes from the component's provider.
        SubscriptionDataContract.Repository subscriptionRepository = AppComponentImpl.getSubscriptionRepository(daggerComponent);
        DatabaseHelper databaseHelper = daggerComponent.databaseHelperProvider.get();
        UserDataContract.Repository userRepository = daggerComponent.userRepository();
        SubscriptionDetailsUseCase useCase = new SubscriptionDetailsUseCase(subscriptionRepository, databaseHelper, userRepository);
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        SubscriptionDetailsPresenter subscriptionDetailsPresenter =
                new SubscriptionDetailsPresenterImpl(componentModule.view, useCase);
        Preconditions.checkNotNull(subscriptionDetailsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = subscriptionDetailsPresenter;
        // Starting here, after onCreateView has bound the views, lets the presenter's first
        // updates reach bound views; each recreated view gets a new component and presenter.
        subscriptionDetailsPresenter.start();
    }

    /**
     * Finishes the whole hosting activity, not just this fragment.
     */
    public void close() {
        getActivity().finish();
    }

    /**
     * Matching is case-sensitive, and unknown names fall back to the lifetime label just as
     * "Lifetime" does. For example, "Biannual" shows R.string.biannual and "Weekly" shows
     * R.string.lifetime; a null type makes the string switch throw NullPointerException.
     */
    public void showPlanType(String type) {
        int typeRes = R.string.lifetime;
        switch (type) {
            case "Monthly":
                typeRes = R.string.monthly;
                break;
            case "Biannual":
                typeRes = R.string.biannual;
                break;
            case "Annual":
                typeRes = R.string.annual;
                break;
            case "Lifetime":
                break;
        }

        typeValueTextView.setText(getString(typeRes));
    }

    /**
     * The callback the host implements to receive SKU ids; SubscriptionDetailsActivity responds by
     * querying billing inventory.
     */
    public interface OnSkusSelectedListener {
        void onSkusSelected(List<String> skus);
    }
}
