/*
 * Runs the change-password screen. onCreate builds the presenter from the application component
 * and the edit-password module, onCreateView binds the views, and setUpViews styles both password
 * fields, sets up the custom action bar and subscribes three observers to the two fields' text
 * changes. Each field's changes feed that field's own observer, while a third stream joins the
 * latest text of both fields into a PasswordPair. Field errors are shown or removed through
 * showPasswordError and clearPasswordError. The save area and the keyboard done action reach the
 * presenter through the view binding, and onDestroyView releases the presenter's and fragment's
 * subscriptions before unbinding the views.
 */
package com.dravivan.android.ui.feature.accountsettings.editpassword;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.textfield.TextInputLayout;

import com.dravivan.android.app.AppComponentImpl;
import app.core.main.infrastructure.scheduler.AppSchedulerProvider;
import app.core.main.infrastructure.scheduler.SchedulerProvider;
import app.core.main.ui.common.fonts.FontLoader;
import app.core.main.ui.feature.base.BasePresenter;
import app.core.main.ui.feature.settings.EditPasswordPresenter;
import app.core.main.ui.feature.settings.EditPasswordView;
import app.core.main.ui.feature.settings.editpassword.CurrentPasswordObserver;
import app.core.main.ui.feature.settings.editpassword.EditPasswordModule;
import app.core.main.ui.feature.settings.editpassword.EditPasswordPresenterImpl;
import app.core.main.ui.feature.settings.editpassword.NewPasswordObserver;
import app.core.main.ui.feature.settings.editpassword.PasswordPairObserver;
import app.core.main.view.base.BaseFragment;
import f.p.a.a.b.d.c;

import java.util.List;
import java.util.concurrent.TimeUnit;

import o.b.k.m;
import o.b0.w_2;

import s.e.f0.b;
import s.e.h0.e;
import s.e.r_2;

public class EditPasswordFragment extends BaseFragment implements EditPasswordView {

    /**
     * Set only in onCreate; elsewhere it is cast to EditPasswordPresenterImpl and to
     * BasePresenter, so the provided object must be both.
     */
    public EditPasswordPresenter presenter;
    /**
     * Taken from the parent component in onCreate; setUpViews casts it to AppSchedulerProvider to
     * get the main scheduler.
     */
    public SchedulerProvider schedulerProvider;

    /**
     * These six view fields are filled by EditPasswordFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used between onCreateView and onDestroyView.
     */
    public TextInputLayout currentPasswordTextInputLayout;
    public EditText currentPasswordEditText;
    public TextInputLayout newPasswordTextInputLayout;
    public EditText newPasswordEditText;
    public FrameLayout saveFrameLayout;
    public TextView saveTextView;

    public Unbinder unbinder;
    /**
     * Loaded in setUpViews and also put on the error message built in showPasswordError, so it is
     * null until setUpViews has run.
     */
    public Typeface typeface;
    /**
     * Collects the three observers added in setUpViews so onDestroyView can dispose them together.
     */
    public b disposables = new b();
    /**
     * Each change source is assigned in setUpViews and feeds two streams: its own field's stream
     * and the pair stream.
     */
    public f.n.a.a<CharSequence> currentPasswordChanges;
    public f.n.a.a<CharSequence> newPasswordChanges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the application's component to be the concrete AppComponentImpl,
        // because its sub-component and providers are read below as fields.
        AppComponentImpl applicationComponent = (AppComponentImpl) HsApplication.instance.appComponent;
        EditPasswordModule module = new EditPasswordModule(this);

        // plus(module) is cast to the concrete component, so this only works while the application
        // component is an AppComponentImpl.
        AppComponentImpl.EditPasswordComponentImpl component =
                (AppComponentImpl.EditPasswordComponentImpl) ((AppComponentImpl) applicationComponent).plus(module);
        schedulerProvider = component.parentComponent.schedulerProviderProvider.get();
        EditPasswordModule editPasswordModule = component.module;
        // The module builds the use case from the parent component's account-settings and user
        // repositories; a save click in the view binding later calls its editPassword through the
        // presenter.
        AccountSettingsDomainContract.EditPasswordUseCase editPasswordUseCase = editPasswordModule.provideEditPasswordUseCase(
                component.parentComponent.accountSettingsRepository(), component.parentComponent.userRepository());
        c.b(editPasswordUseCase, "Cannot return null from a non-@Nullable @Provides method");
        EditPasswordView view = component.module.view;
        c.b(view, "Cannot return null from a non-@Nullable @Provides method");
        EditPasswordPresenter providedPresenter = editPasswordModule.providePresenter(editPasswordUseCase, view,
                component.parentComponent.schedulerProviderProvider.get(),
                component.parentComponent.presenterDependencyProvider.get());
        c.b(providedPresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = providedPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment's returned view is added
        // by the fragment manager.
        View fragmentView = inflater.inflate(R.layout.fragment_edit_password, container, false);
        // setUpViews reads the fields bound here, so it can only run after this; the returned
        // unbinder is used in onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onDestroyView() {
        // The presenter's subscriptions, including those started by save clicks, and the
        // fragment's own are released before unbind sets the view fields to null.
        super.onDestroyView();
        ((EditPasswordPresenterImpl) presenter).disposables.dispose();
        if (null != disposables && !disposables.b_4) {
            disposables.dispose();
        }
        // Must run once per binding, because a second unbind of the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Called by the binding's editor action listener on the new-password field. Done returns true
     * even when saving is disabled, so the keyboard action is consumed either way; any other
     * action returns false and keeps its default handling.
     */
    public boolean onNewPasswordEditTextEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Only submit while saving is enabled
            if (saveFrameLayout.isEnabled()) {
                // performClick runs the same listener as a tap on save, which reads both fields
                // and starts the presenter's edit.
                saveFrameLayout.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * Called from the binding's focus listener. A null transformation method is taken to mean the
     * password is shown, so gaining focus while masked toggles once and losing focus while shown
     * toggles back; the other two cases change nothing.
     */
    public void onNewPasswordEditTextFocusChange(boolean hasFocus) {
        if (hasFocus && newPasswordEditText.getTransformationMethod() != null) {
            togglePasswordVisibility();
        } else if (!hasFocus && newPasswordEditText.getTransformationMethod() == null) {
            // When the field loses focus while the password is shown, mask it again
            togglePasswordVisibility();
        }
    }

    @Override
    public BasePresenter getPresenter() {
        // The cast needs the provided presenter to extend BasePresenter as well as implement
        // EditPasswordPresenter.
        return (BasePresenter) presenter;
    }

    @Override
    public void setUpViews() {
        // Loaded before any field is styled or any error can be built, since both use it.
        typeface = FontLoader.load("Apercu-Regular.ttf", getContext());

        // init custom action bar
        View customActionBar = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        // customActionBar has no parent at this point, so its root view is the inflated action bar
        // itself.
        View view = customActionBar.getRootView();
        TextView titleTextView = view.findViewById(R.id.title_tv);
        ImageView backImageView = view.findViewById(R.id.back_iv);
        titleTextView.setText(R.string.change_password);
        // The back arrow acts like the cancel area bound in the view binding: both call the
        // activity's onBackPressed.
        backImageView.setOnClickListener(clicked -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        // Requires the hosting activity to be castable to m to reach the support action bar.
        o.b.k.a supportActionBar = ((m) getActivity()).getSupportActionBar();
        f.d.b.a.a.a(-2, -2, 21, supportActionBar, view);
        Toolbar toolbar = (Toolbar) f.d.b.a.a.a(supportActionBar, true, 0.0F, view);
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.a(0, 0);

        // Both fields start masked and share the same typeface; only the new-password field is
        // toggled afterwards.
        currentPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        currentPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        currentPasswordEditText.setTypeface(typeface);
        newPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());
        newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        newPasswordEditText.setTypeface(typeface);
        // Clicks the new-password layout's toggle view once, after its masking has been set; later
        // toggles come from the focus handler.
        togglePasswordVisibility();

        // Kept in fields because the pair stream below subscribes to the same two sources.
        currentPasswordChanges = f.m.b.c.f.m.x.c.a(currentPasswordEditText);
        newPasswordChanges = f.m.b.c.f.m.x.c.a(newPasswordEditText);

        // The error is cleared on every change, and the text is passed on once it has not changed for 500 ms
        r_2<CharSequence> currentPasswordStream = currentPasswordChanges
                .b((e<CharSequence>) text -> {
                    clearPasswordError(currentPasswordTextInputLayout);
                })
                .a(500L, TimeUnit.MILLISECONDS)
                .a(((AppSchedulerProvider) schedulerProvider).mainScheduler());
        CurrentPasswordObserver currentPasswordObserver = new CurrentPasswordObserver(this);
        currentPasswordStream.a(currentPasswordObserver);
        // Each observer is both subscribed and added to disposables so onDestroyView can stop it.
        disposables.b(currentPasswordObserver);

        // The error is cleared on every change, and the text is passed on once it has not changed for 500 ms
        r_2<CharSequence> newPasswordStream = newPasswordChanges
                .b((e<CharSequence>) text -> {
                    clearPasswordError(newPasswordTextInputLayout);
                })
                .a(500L, TimeUnit.MILLISECONDS)
                .a(((AppSchedulerProvider) schedulerProvider).mainScheduler());
        NewPasswordObserver newPasswordObserver = new NewPasswordObserver(this);
        newPasswordStream.a(newPasswordObserver);
        disposables.b(newPasswordObserver);

        // Combines the latest values of both fields into a password pair
        r_2 passwordPairStream = r_2.a(currentPasswordChanges, newPasswordChanges,
                (currentText, newText) -> new PasswordPair(currentText.toString(), newText.toString()))
                .a(((AppSchedulerProvider) schedulerProvider).mainScheduler());
        PasswordPairObserver passwordPairObserver = new PasswordPairObserver(this);
        passwordPairStream.a(passwordPairObserver);
        disposables.b(passwordPairObserver);
    }

    /**
     * Toggles the visibility of the new password by clicking the second child of the input layout's container
     */
    public final void togglePasswordVisibility() {
        // Reads the layout's first child and clicks that child's view at index 1; if either is
        // missing, the call does nothing.
        ViewGroup parent = (ViewGroup) newPasswordTextInputLayout.getChildAt(0);
        if (parent != null && parent.getChildAt(1) != null) {
            parent.getChildAt(1).callOnClick();
        }
    }

    public void closeScreen() {
        // Finishes the hosting activity, closing the whole screen rather than removing this
        // fragment alone.
        getActivity().finish();
    }

    /**
     * Static entry point that forwards the same arguments to the instance method on the given
     * fragment.
     */
    public static void showPasswordError(EditPasswordFragment fragment, CharSequence text, TextInputLayout textInputLayout) {
        fragment.showPasswordError(text, textInputLayout);
    }

    /**
     * text must be non-null because its length is read first. Example: an empty field clears the
     * error without reaching the w_2.r check; non-empty text that fails w_2.r gets the password
     * error string in the fragment's typeface; text that passes it is cleared.
     */
    public final void showPasswordError(CharSequence text, TextInputLayout textInputLayout) {

        // Empty or valid text clears the error, otherwise the error is displayed
        if (text.length() == 0) {
            clearPasswordError(textInputLayout);
        } else if (!w_2.r(text.toString())) {
            // The styled message is appended to the list returned for this layout, and the whole
            // list is passed to w_2.a to form the error text.
            List<f.j.a.a.b> currentPasswordElems = f.d.b.a.a.a(textInputLayout, true);
            f.j.a.a.b.a builderPurple = new f.j.a.a.b.a(getResources().getString(R.string.whoops_looks_like_your_password));
            builderPurple.d = typeface;
            currentPasswordElems.add(new f.j.a.a.b(builderPurple));
            CharSequence error = w_2.a(currentPasswordElems);
            textInputLayout.setErrorTextAppearance(R.style.ErrorText);
            textInputLayout.setError(error);
        } else {
            clearPasswordError(textInputLayout);
        }
    }

    /**
     * Runs on every text change of either field through the per-field streams, and from
     * showPasswordError for empty or passing text.
     */
    public final void clearPasswordError(TextInputLayout textInputLayout) {
        // Clears the password input error in the text input layout
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError("");
    }

    /**
     * Non-static inner class, so each instance also holds a reference to the fragment; both
     * strings are taken from the field text when the pair stream builds it.
     */
    public class PasswordPair {
        public String currentPassword;
        public String newPassword;

        public PasswordPair(String currentPassword, String newPassword) {
            this.currentPassword = currentPassword;
            this.newPassword = newPassword;
        }
    }

    /**
     * Has an empty body, so a call has no effect.
     */
    public static void doNothing() {
    }
}
