/*
 * Shows one editable name, first or last, chosen by the settingType string taken from the fragment
 * arguments. onCreate builds an EditNamePresenterImpl by hand over an EditNameUseCase made from
 * the user and profile repositories. The generated view binding sends save clicks to that
 * presenter, and showError and updated are this fragment's EditNameView callbacks. The no-argument
 * onCreateView hook fills the custom action bar and pre-fills the field from UserPreferences, and
 * onViewCreated sets the hint. onDestroyView finishes the presenter and then clears the bindings.
 */
package com.dravivan.android.ui.feature.accountsettings.editname;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.android.foundation.util.UserPreferences;
import app.main.android.foundation.util.UserPreferences.Names;
import app.main.android.ui.dialog.AlertDialogFragment;
import app.main.android.ui.feature.base.BaseFragment;
import app.main.android.ui.feature.presenter.EditNamePresenter;
import app.main.android.ui.feature.presenter.EditNameView;
import app.main.android.ui.feature.presenter.editname.EditNameComponent;
import app.main.android.ui.feature.presenter.editname.EditNameModule;
import app.main.android.ui.feature.presenter.editname.EditNamePresenterImpl;
import app.support.view.actionbar.LayoutUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.profile.ProfileDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.editname.EditNameUseCase;
import com.dravivan.android.foundation.jobs.NetworkErrorException;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.textfield.TextInputLayout;

import dagger.internal.Preconditions;

public class EditNameFragment extends BaseFragment implements EditNameView {
    @BindView(R.id.nameEditText) public EditText nameEditText;
    @BindView(R.id.nameTextInputLayout) public TextInputLayout nameTextInputLayout;
    @BindView(R.id.saveFrameLayout) public FrameLayout saveFrameLayout;
    @BindView(R.id.saveTextView) public TextView saveTextView;

    public Unbinder unbinder;
    public EditNamePresenter presenter;
    /**
     * Holds the "account_setting_type" argument; every branch treats "FIRST_NAME" as the first
     * name and any other value as the last name.
     */
    public String settingType;
    /**
     * Only kept so onDestroyView can drop it; the presenter below is constructed directly rather
     * than injected through this component.
     */
    public EditNameComponent component;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds this screen's component from the app component and injects the presenter
        AppComponent appComponent = HsApplication.instance.appComponent;
        EditNameModule module = new EditNameModule(this);
        // The inner-class construction on the next line requires the app component to be this
        // concrete AppComponentImpl, so the cast must hold.
        AppComponentImpl daggerComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.EditNameComponentImpl editNameComponent = daggerComponent.new EditNameComponentImpl(module);
        component = editNameComponent;
        // The presenter is given the view stored in the component's module, which was created
        // above from this fragment.
        EditNameModule componentModule = editNameComponent.editNameModule;
        UserDataContract.Repository userRepository = daggerComponent.userRepository();
        ProfileDataContract.Repository profileRepository = daggerComponent.getProfileRepository();
        EditNameUseCase useCase = new EditNameUseCase(userRepository, profileRepository);
        // A constructor never returns null, so these checks cannot fail here; they only mirror the
        // provider-method contract.
        Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
        EditNamePresenterImpl editNamePresenter = new EditNamePresenterImpl(componentModule.view, useCase);
        Preconditions.checkNotNull(editNamePresenter, "Cannot return null from a non-@Nullable @Provides method");
        presenter = editNamePresenter;
        if (getArguments() != null) {
            // The arguments are the hosting activity's intent extras, so this is the string that
            // newIntent wrote.
            settingType = getArguments().getString("account_setting_type");
        }
    }

    @Override
    public void onCreateView() {
        // Inflated without a parent; the title and back views are then looked up from its root
        // view.
        View partialView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null);
        View fullView = partialView.getRootView();
        TextView titleTextView = (TextView) fullView.findViewById(R.id.title_tv);
        ImageView backImageView = (ImageView) fullView.findViewById(R.id.back_iv);

        if (settingType.equals("FIRST_NAME")) {
            titleTextView.setText(R.string.edit_first_name);
        } else {
            titleTextView.setText(R.string.edit_last_name);
        }

        // The back arrow defers to the activity's back handling, so it acts like the system back
        // button.
        backImageView.setOnClickListener(view -> getActivity().onBackPressed());

        setHasOptionsMenu(false);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        LayoutUtils.setCustomView(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 21,
                supportActionBar, fullView);
        Toolbar parent = (Toolbar) LayoutUtils.showCustomView(supportActionBar, true, 0.0F, fullView);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);

        String name;
        // Pre-fills the field with the stored name that matches settingType, so the user edits the
        // locally saved value.
        Names names = UserPreferences.getNames();
        if (settingType.equals("FIRST_NAME")) {
            name = names.firstName;
        } else {
            name = names.lastName;
        }

        // setText also triggers the binding's TextWatcher, so a non-empty prefilled name enables
        // the save button straight away.
        nameEditText.setText(name);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_name, container, false);
        // ButterKnife.bind runs EditNameFragment_ViewBinding, which fills the @BindView fields and
        // attaches the listeners; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished before unbinding, while the bound view fields are still set.
        presenter.onFinish();
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The hint uses the same first-or-last rule as the action bar title.
        if (settingType.equals("FIRST_NAME")) {
            nameEditText.setHint(R.string.first_name);
        } else {
            nameEditText.setHint(R.string.last_name);
        }
    }

    /**
     * Starts from generic localized text and replaces it with the title and detail carried by a
     * NetworkErrorException. The outside-touch and OK callbacks are empty, so dismissing the
     * dialog triggers nothing else.
     */
    public void showError(Throwable throwable) {
        String title = getString(R.string.just_so_you_know);
        String message = getString(R.string.something_went_wrong);

        if (throwable instanceof NetworkErrorException) {
            NetworkErrorException exception = (NetworkErrorException) throwable;
            title = exception.getTitle();
            message = exception.getDetail();
        }

        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(getContext());
        builder.title = title;
        builder.message = message;
        AlertDialogFragment.DialogListener outsideTouchListener = () -> {};
        builder.cancelableOutsideTouch = true;
        builder.outsideTouchListener = outsideTouchListener;
        builder.withNeutralButton(R.string.ok, () -> {/*DO NOTHING*/});
        builder.build().show(getFragmentManager(), "");
    }

    /**
     * State 0 shows progress with a message that matches the field, and any other value hides it.
     * For example, updated(0) on the first-name screen shows R.string.updating_first_name, and
     * updated(1) hides the indicator.
     */
    public void updated(int state) {
        if (state == 0) {
            showProgress(true, settingType.equals("FIRST_NAME") ? R.string.updating_first_name : R.string.updating_last_name);
        } else {
            showProgress(false, 0);
        }
    }
}
