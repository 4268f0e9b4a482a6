/*
 * Shows the user's referral link and lets them share it through a system chooser, an SMS composer
 * or the clipboard. A presenter drives the screen by calling back through the ReferralsView2
 * methods. onCreate assembles the presenter by hand from the application component. onCreateView
 * inflates fragment_referrals2 and binds views with ButterKnife, whose binding class routes button
 * taps to the presenter. onResume notifies the presenter, and onDestroyView finishes it before
 * unbinding. The share, SMS and copy actions all read the link back from textLink, so they only
 * carry the real URL after showReferralLink has run. None of these actions makes a tracking call
 * in this class.
 */
package com.dravivan.android.ui.feature.referrals2;

import a.o.a.a.b.d.c;
import app.main.core.base.CoreServices;
import com.dravivan.android.ui.feature._base.BaseFragment;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.tracking.analytics.AnalyticsTracker;
import app.main.core.ui.feature.mvp.Presenter;
import app.main.core.ui.feature.referrals2.ReferralsModule2;
import app.main.core.ui.feature.referrals2.ReferralsPresenter2;
import app.main.core.ui.feature.referrals2.ReferralsPresenter2Impl;
import app.main.core.ui.feature.referrals2.ReferralsSettingsFragment2Component2;
import app.main.core.ui.feature.referrals2.ReferralsView2;
import app.util.view.layout.LayoutUtils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.referral.ReferralDataContract;
import com.dravivan.android.foundation.domain.referrals.ReferralsUseCase;
import com.dravivan.android.ui.components.HeadspaceButton;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.components.TextView;

public class ReferralsFragment2 extends BaseFragment implements ReferralsView2 {
    /**
     * Assigned in onCreate before super.onCreate. The binding class's click listeners read it at
     * tap time.
     */
    public ReferralsPresenter2 presenter;
    @BindView(R.id.pb)
    public ProgressBar progressBar;
    @BindView(R.id.referral_link)
    public TextView textLink;
    @BindView(R.id.sms_button)
    public HeadspaceButton smsButton;
    @BindView(R.id.share_button)
    public HeadspaceButton shareButton;
    @BindView(R.id.referral_copy)
    public TextView copyButton;
    @BindView(R.id.disabled_btn_view)
    public View hazeButtonView;
    @BindView(R.id.disabled_link_view)
    public View hazeLinkView;

    /**
     * Set when onCreateView binds and used once in onDestroyView. A second unbind on the same
     * object throws IllegalStateException.
     */
    public Unbinder unbinder;

    /**
     * Created in onCreate and set to null in onDestroyView.
     */
    public ReferralsSettingsFragment2Component2 component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dependency wiring for this screen
        AppComponent appComponent = HsApplication.instance.appComponent;
        // The module wraps this fragment, and the presenter later gets its view back from
        // componentImpl.module.fragment.
        ReferralsModule2 module = new ReferralsModule2(this);
        // Throws ClassCastException if the application component is not an AppComponentImpl.
        AppComponentImpl appComponent2 = (AppComponentImpl) appComponent;
        // The assignment inside the cast stores the component in the field and also yields the
        // typed reference needed to reach its module.
        AppComponentImpl.ReferralsSettingsFragment2Component2Impl componentImpl =
                (AppComponentImpl.ReferralsSettingsFragment2Component2Impl) (component = appComponent2.new ReferralsSettingsFragment2Component2Impl(module, null));
        ReferralDataContract.Repository repository = AppComponentImpl.getReferralRepository(appComponent2);
        // A new use case over the application-wide referral repository is built on every onCreate.
        ReferralsUseCase referralsUseCase = new ReferralsUseCase(repository);
        c.b(referralsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        ReferralsFragment2 view = componentImpl.module.fragment;
        c.b(view, "Cannot return null from a non-@Nullable @Provides method");
        // Tracker and core services are fetched from the application component's providers.
        AnalyticsTracker analyticsTracker = appComponent2.analyticsTrackerProvider.get();
        CoreServices coreServices = appComponent2.coreServicesProvider.get();
        // The presenter holds this fragment as its view. A recreated fragment gets a new presenter
        // here.
        ReferralsPresenter2Impl referralsPresenter = new ReferralsPresenter2Impl(referralsUseCase, view, analyticsTracker, coreServices);
        c.b(referralsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = referralsPresenter;
        // Runs after the presenter is assigned, so the base class's onCreate already sees it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base result is discarded; this fragment's own inflated layout is returned.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_referrals2, container, false);
        // Populates the @BindView fields and wires taps to the presenter. View-touching callbacks
        // depend on this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is finished before unbind, so it still sees non-null view fields; unbind
        // then clears them.
        super.onDestroyView();
        component = null;
        presenter.onFinish();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the presenter's resume work repeats whenever the screen comes
        // back.
        presenter.onViewResumed();
    }

    @Override
    public void setupToolbar() {
        // Swaps the action bar content for a custom layout that holds a title and a back arrow.
        String toolBarTitle = getResources().getString(R.string.referral_setting);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // With no parent given, getRootView returns the inflated view itself.
        View view = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        TextView titleText = (TextView) view.findViewById(R.id.title_tv);
        ImageView backButton = (ImageView) view.findViewById(R.id.back_iv);
        titleText.setText(toolBarTitle);

        // The arrow defers to the activity's back handling.
        backButton.setOnClickListener((v) -> {
            Activity activity = getActivity();
            activity.onBackPressed();
        });
        // Places the custom view at wrap-content size, centred vertically and aligned right.
        LayoutUtils.setCustomView(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, actionBar, view);
        actionBar.d(true);
        actionBar.a(0.0F);
        setHasOptionsMenu(false);
        //Setting the padding on the toolbar to be zero.
        Toolbar parent = (Toolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);
    }

    @Override
    public Presenter getPresenter() {
        // Casts the presenter to Presenter; this throws if the implementation does not also
        // implement it.
        return (Presenter) presenter;
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE frees the bar's layout space, not just its pixels.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showReferralLink(String referralUrl) {
        // The link lives only in this view; share, SMS and copy read it back from here.
        textLink.setText(referralUrl);
        // Only web URL patterns in the text become tappable links.
        Linkify.addLinks(textLink, Linkify.WEB_URLS);
        // The presenter is notified after the link is visible.
        presenter.onReferralLinkShown();
    }

    @Override
    public void openShareChooser(String emailSubject) {
        // Formats textLink's current text into the share message. Before a link is shown, that is
        // the layout's initial text.
        String message = getResources().getString(R.string.referrals_share_message, textLink.getText());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        // The chooser is forced on every share and titled with the referral settings string.
        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.referral_setting)));
    }

    @Override
    public void openSmsComposer() {
        final String messageBody = getResources().getString(R.string.referrals_share_message, textLink.getText());
        // This returns null when the device has no default SMS app.
        String defaultSmsPkg = Telephony.Sms.getDefaultSmsPackage(getContext());
        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        // "sms:" with no recipient opens the composer with only the prefilled body.
        sendIntent.setData(Uri.parse("sms:"));
        sendIntent.putExtra("sms_body", messageBody);

        // The intent is pinned to the default app only when one exists; otherwise any SMS handler
        // can take it.
        if (defaultSmsPkg != null) {
            sendIntent.setPackage(defaultSmsPkg);
        }
        startActivity(sendIntent);
    }

    @Override
    public void showTextingError() {
        // Anchored to the fragment's root view.
        HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
        snackbar.bar.e = 3000;
        snackbar.setMessage(getString(R.string.referrals_notif_error_no_texting));
        snackbar.build();
        snackbar.show();
    }

    @Override
    public void copyReferralLink() {
        // The clipboard write and the success message share one try block, so a failure anywhere
        // in it switches to the error message.
        try {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "CopiedText" is the clip's label; the content is whatever textLink shows.
            ClipData clip = ClipData.newPlainText("CopiedText", textLink.getText());
            clipboard.setPrimaryClip(clip);
            HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
            snackbar.bar.e = 6000;
            snackbar.setStyle(HeadspaceSnackbar2.SnackbarStyle.SUCCESS);
            snackbar.setMessage(getString(R.string.referrals_notif_copy));
            snackbar.build();
            snackbar.show();
        } catch (Exception ex) {
            ex.printStackTrace();
            HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
            snackbar.bar.e = 3000;
            snackbar.setMessage(getString(R.string.referrals_notif_error_no_copy));
            snackbar.build();
            snackbar.show();
        }
    }

    @Override
    public void disableSharing() {
        // Disables the SMS, share and copy controls and reveals the two overlay views; nothing
        // here re-enables them.
        smsButton.setEnabled(false);
        shareButton.setEnabled(false);
        hazeButtonView.setVisibility(View.VISIBLE);
        copyButton.setEnabled(false);
        hazeLinkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkTelephonyFeature() {
        // Only reports telephony support; the presenter chooses the response.
        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            presenter.onTelephonySupported();
        } else {
            presenter.onTelephonyUnsupported();
        }
    }
}
