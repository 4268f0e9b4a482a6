/*
 * Shows the post-purchase congratulations screen and sends the user back to the splash screen
 * afterwards. onCreate builds the presenter by hand from the application's component, reads the
 * earlyIAP extra, binds the views and then starts the presenter. The presenter reports back
 * through showCongrats or showError. Pressing back or the continue button goes through
 * relaunchSplash, which finishes this activity and starts the splash screen with FETCH_EXPERIMENTS
 * set and earlyIAP passed on.
 */
package com.dravivan.android.ui.feature.store.purchasecomplete;

import app.modules.core.ui.feature.store.purchasecomplete.ActivityComponent;
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompleteModule;
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompletePresenter;
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompletePresenterImpl;
import app.modules.core.ui.feature.store.purchasecomplete.PurchaseCompleteView;
import app.core.main.ui.utils.display.Dimensions;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import app.core.main.feature.screen.base.Presenter;
import app.main.core.presentation.PresenterDependency;
import com.dravivan.android.ui.feature._base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.buyscreen.BuyScreenLocalDataSource;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.domain.store.purchasecomplete.PurchaseCompleteUseCase;
import com.dravivan.android.core.common.exceptions.NetworkErrorException;
import com.dravivan.android.foundation.models.room.BuyScreenComponent;
import com.dravivan.android.foundation.models.room.BuyScreenImage;
import com.dravivan.android.splash.SplashActivity;

import tools.images.ImageUtils;
import dagger.internal.Preconditions;

/**
 * On back or continue, we end this activity and relaunch the splash screen
 */
public class PurchaseCompleteActivity extends BaseActivity implements PurchaseCompleteView {

    /**
     * Assigned in onCreate before presenter.onCreate runs, and then used by onDestroy and
     * getPresenter.
     */
    public PurchaseCompletePresenter presenter;

    @BindView(R.id.sub_flow_congrats_image) public ImageView congratsImageView;
    @BindView(R.id.sub_flow_congrats_body) public TextView congratsBodyTextView;
    @BindView(R.id.sub_flow_congrats_background) public ImageView congratsBackgroundImageView;

    /**
     * Kept in a field so the lambda can pass itself to removeOnGlobalLayoutListener.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public ActivityComponent activityComponent;
    /**
     * Stays false unless the launching intent carries a true earlyIAP extra, and is forwarded to
     * the splash screen only when true.
     */
    public boolean earlyIap;

    @Override
    public void showCongrats(BuyScreenComponent buyScreenComponent, final BuyScreenImage buyScreenImage,
                             final String backgroundHref) {
        congratsBodyTextView.setText(buyScreenComponent.getText());
        // Image heights are only known after layout, so the URLs are built in a layout callback;
        // width is the screen width rather than the measured width.
        layoutListener = () -> {
            int imageHeight = congratsImageView.getHeight();
            int imageWidth = Dimensions.screenWidth;
            int backgroundHeight = congratsBackgroundImageView.getHeight();
            int backgroundWidth = Dimensions.screenWidth;

            String imageHref = buyScreenImage.getHref();
            // A null href skips the load, so that view keeps whatever it already shows.
            if (imageHref != null) {
                ImageUtils.loadImage(this, ImageUtils.getDimenUrl(imageHref, imageWidth, imageHeight),
                        congratsImageView, null);
            }

            if (backgroundHref != null) {
                ImageUtils.loadImage(this, ImageUtils.getDimenUrl(backgroundHref, backgroundWidth, backgroundHeight),
                        congratsBackgroundImageView, null);
            }

            // Removing the listener from both observers after its first run stops later layout
            // passes from reloading the images.
            congratsImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            congratsBackgroundImageView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        };

        congratsImageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        congratsBackgroundImageView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onBackPressed() {
        // The splash screen is started after the default back handling has run.
        super.onBackPressed();
        relaunchSplash();
    }

    /**
     * Relaunches the splash screen with a request to fetch experiment data
     */
    public final void relaunchSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NO_HISTORY keeps the splash screen out of the back stack once it is left, and finish
        // ensures this screen does not remain under it.
        intent.putExtra("FETCH_EXPERIMENTS", true);

        if (earlyIap) {
            intent.putExtra("earlyIAP", true);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats);
        // This cast requires the application class to be HsApplication, and the next cast requires
        // its component to be AppComponentImpl.
        AppComponent appComponent = ((HsApplication) getApplication()).appComponent;
        PurchaseCompleteModule module = new PurchaseCompleteModule(this);

        // Build the screen's component and wire the presenter by hand
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.PurchaseCompleteComponentImpl component =
                daggerAppComponent.new PurchaseCompleteComponentImpl(module);
        activityComponent = component;
        PurchaseCompleteModule componentModule = component.purchaseCompleteModule;
        SubscriptionDataContract.Repository repository =
                AppComponentImpl.getSubscriptionRepository(daggerAppComponent);
        BuyScreenLocalDataSource localDataSource =
                new BuyScreenLocalDataSource(daggerAppComponent.databaseHelperProvider.get().getRoomDb());
        PurchaseCompleteUseCase purchaseCompleteUseCase = new PurchaseCompleteUseCase(repository, localDataSource);
        Preconditions.checkNotNull(purchaseCompleteUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        PresenterDependency presenterSupport = daggerAppComponent.presenterDependencyProvider.get();
        // The module was built with this activity as its view, so the presenter calls back into
        // this instance.
        PurchaseCompletePresenterImpl presenterImpl = new PurchaseCompletePresenterImpl(componentModule.view,
                purchaseCompleteUseCase, analyticsTracker, presenterSupport);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The extra is read before binding and before presenter.onCreate, so earlyIap is
                // already set when any callback or button leads to relaunchSplash.
                earlyIap = extras.getBoolean("earlyIAP", false);
            }
        }

        // Views must be bound before presenter.onCreate, because showCongrats writes to these
        // fields.
        ButterKnife.bind(this);

        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is told to finish, then the component reference is dropped.
        presenter.onFinish();
        activityComponent = null;
    }

    public Presenter getPresenter() {
        // The cast throws ClassCastException if the implementation does not also implement
        // Presenter.
        return (Presenter) presenter;
    }

    @Override
    public void showError(Throwable throwable) {
        // Only the cause is inspected, so a NetworkErrorException passed in directly, or any other
        // cause, gets the generic app name and error text.
        Throwable cause = throwable.getCause();
        String title;
        String message;
        if (cause instanceof NetworkErrorException) {
            title = ((NetworkErrorException) cause).getTitle();
            message = cause.getMessage();
        } else {
            title = getString(R.string.app_name);
            message = getString(R.string.error);
        }

        showDialog(title, message, android.R.string.ok);
    }
}
