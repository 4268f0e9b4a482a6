/*
 * Shows a screen that asks for an email address and hands it back to the activity that launched it
 * as a result. onCreate wires the screen's component by hand from the app component and builds a
 * presenter from the module's view and an analytics tracker. It then inflates the layout, binds
 * views, attaches the text listener and starts the presenter. Each edit goes to the presenter,
 * which calls back into the enable/disable and show/hide-icon methods. returnEmail finishes with
 * RESULT_OK and an "email" extra, while back finishes with RESULT_CANCELED.
 */
package com.dravivan.android.ui.feature.needemail;

import app.internal.core.data.analytics.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.ui.feature._base.BaseActivity;
import app.internal.core.ui.screens.needemail.NeedEmailComponent;
import app.internal.core.ui.screens.needemail.NeedEmailModule;
import app.internal.core.ui.screens.needemail.NeedEmailPresenter;
import app.internal.core.ui.screens.needemail.NeedEmailPresenterImpl;
import app.internal.core.ui.screens.needemail.NeedEmailView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.EditText;

import dagger.internal.Preconditions;

public class NeedEmailActivity extends BaseActivity implements NeedEmailView {

    public NeedEmailComponent component;
    public NeedEmailPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build the screen's component and presenter from the app-wide component
        AppComponent appComponent = ((HsApplication) getApplication()).appComponent;
        NeedEmailModule module = new NeedEmailModule(this);
        // The cast is needed because NeedEmailComponentImpl is an inner class of AppComponentImpl
        // and is created from an instance of it; any other AppComponent type would throw
        // ClassCastException here.
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.NeedEmailComponentImpl componentImpl = daggerAppComponent.new NeedEmailComponentImpl(module, null);
        component = componentImpl;
        NeedEmailModule componentModule = componentImpl.needEmailModule;
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        // The presenter gets the view held by the module, not this activity directly, and gets the
        // tracker from the app component's provider.
        NeedEmailPresenterImpl presenterImpl = new NeedEmailPresenterImpl(componentModule.view, tracker);
        Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        setContentView(R.layout.activity_need_email);
        // Binding must follow setContentView so the views exist, and it must come before
        // setListeners, which uses emailEditText.
        ButterKnife.bind(this);
        setListeners();
        // The presenter starts only after the text listener is attached, so it can already receive
        // edit events.
        presenter.onStart();
    }

    @BindView(R.id.create_account_btn)
    public Button createAccountButton;
    @BindView(R.id.email_et)
    public EditText emailEditText;

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller that no email came back; the close icon also calls this
        // method.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void returnEmail() {
        // The launching intent is reused as the result, with the field's text added untrimmed
        // under "email".
        Intent intent= getIntent();
        intent.putExtra("email", emailEditText.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void enableCreateAccountButton() {
        createAccountButton.setEnabled(true);
        createAccountButton.setTextColor(ContextCompat.getColor(this, android.R.color.white));
    }

    @Override
    public void showEmailCheckIcon() {

        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.ic_icon_check_green);
        // The check drawable takes only the end slot; hideEmailCheckIcon clears all four slots.
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public void hideEmailCheckIcon() {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the component is dropped; the presenter field still holds its reference.
        component = null;
    }

    @Override
    public void setListeners() {
        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The presenter is called on every change to the text, including changes made by
                // code, with the full current text.
                presenter.onEmailChanged(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void disableCreateAccountButton() {
        createAccountButton.setEnabled(false);
        // The greyed text color goes with the disabled state; enableCreateAccountButton restores
        // white.
        createAccountButton.setTextColor(ContextCompat.getColor(this, R.color.button_grey_disabled_text));
    }
}
