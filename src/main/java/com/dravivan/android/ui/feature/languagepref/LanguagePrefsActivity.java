/*
 * Runs the language-preference screen: onCreate builds the screen's presenter by hand from the
 * application's AppComponentImpl, binds the views, sets up a custom action bar and only then calls
 * presenter.onCreate, so any view callback the presenter makes from there finds recyclerView
 * bound. The activity is the presenter's view. It shows the language list, passes taps from the
 * adapter to the presenter, and does what the presenter asks: it stores the new language, clears
 * cached preference keys, shows a snackbar or dialogs, and relaunches the app. onDestroy hands
 * control back through presenter.onFinish and drops the subcomponent.
 */
package com.dravivan.android.ui.feature.languagepref;

import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.base.SchedulerProvider;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.internal.core.data.di.FeatureFlagManagerFactory;
import app.internal.core.data.prefs.UserPreferences;
import app.internal.core.featureflag.FeatureFlagManager;
import app.internal.core.ui.screen.languagepref.LanguageAdapter;
import app.internal.core.ui.screen.languagepref.LanguageAdapterContract;
import app.internal.core.ui.screen.languagepref.LanguageItem;
import app.internal.core.ui.screen.languagepref.LanguagePrefsComponent;
import app.internal.core.ui.screen.languagepref.LanguagePrefsModule;
import app.internal.core.ui.screen.languagepref.LanguagePrefsPresenter;
import app.internal.core.ui.screen.languagepref.LanguagePrefsPresenterImpl;
import app.internal.core.ui.screen.languagepref.LanguagePrefsView;
import app.internal.core.ui.screen.languagepref.LanguageSelection;
import app.internal.core.ui.screen.mvp.Presenter;
import app.internal.core.ui.widget.AlertDialogFragment;
import app.internal.core.ui.widget.AutoSaveSnackbar;
import a.o.a.a.b.d.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.languageprefs.LanguagePrefsUseCase;

import java.util.List;

public class LanguagePrefsActivity extends BaseActivity implements LanguagePrefsView, LanguageAdapterContract.OnLanguageSelectedListener {

    /**
     * Assigned by LanguagePrefsActivity_ViewBinding when ButterKnife.bind runs in onCreate, and
     * set back to null by its unbind.
     */
    @BindView(R.id.language_pref_li)
    public RecyclerView recyclerView;

    public LanguagePrefsPresenter presenter;
    /**
     * Set in onCreate while the presenter is built, and set to null in onDestroy, so it lives only
     * as long as this activity instance.
     */
    public LanguagePrefsComponent subcomponent;
    /**
     * Taken from the app component's provider in onCreate; its preferences field is what
     * onLanguageChanged and clearCachedContent write through.
     */
    public UserPreferences sharedPrefs;

    /**
     * The intent carries no extras, because everything the screen needs comes from the app
     * component in onCreate.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, LanguagePrefsActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_prefs);

        // The app component must be the generated AppComponentImpl, because its inner
        // subcomponent class and providers are used directly below.
        AppComponent appComponent = ((HsApplication) getApplication()).appComponent;
        LanguagePrefsModule module = new LanguagePrefsModule(this);
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;

        // Builds the screen's dependencies by hand from the app component.
        AppComponentImpl.LanguagePrefsComponentImpl componentImpl =
                (AppComponentImpl.LanguagePrefsComponentImpl) (subcomponent = daggerAppComponent.new LanguagePrefsComponentImpl(module, null));
        // This is the module built above from this activity, so componentModule.view is the
        // activity itself and becomes the presenter's view.
        LanguagePrefsModule componentModule = componentImpl.module;
        ContentDataContract.Repository contentRepository = daggerAppComponent.contentRepository();
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        // A new use case is built for each activity instance, from the content and user
        // repositories of the app component.
        LanguagePrefsUseCase languagePrefsUseCase = new LanguagePrefsUseCase(contentRepository, userRepository);
        c.b(languagePrefsUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        // The user repository is requested a second time for the presenter's own argument, apart
        // from the one given to the use case.
        UserDataContract.Repository presenterUserRepository = daggerAppComponent.userRepository();
        FeatureFlagManager featureFlagManager = FeatureFlagManagerFactory.provide(daggerAppComponent.featureFlagModule);
        SchedulerProvider schedulerProvider = daggerAppComponent.schedulerProviderProvider.get();
        LanguagePrefsPresenterImpl presenterImpl = new LanguagePrefsPresenterImpl(componentModule.view, languagePrefsUseCase,
                analyticsTracker, presenterUserRepository, featureFlagManager, schedulerProvider);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;

        // Fetched after the presenter is built but before presenter.onCreate, so onLanguageChanged
        // and clearCachedContent can use it once the presenter starts calling back.
        sharedPrefs = daggerAppComponent.userPreferencesProvider.get();
        // Must follow setContentView, because the binding finds language_pref_li in the inflated
        // layout.
        ButterKnife.bind(this);
        initializeToolbar();
        presenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is finished after super.onDestroy, and then the subcomponent reference is
        // released.
        this.presenter.onFinish();
        this.subcomponent = null;
    }

    @Override
    public void selectLanguage(LanguageSelection selection) {
        // Passes both the new selection and the language currently stored in the static
        // UserPreferences, so the presenter gets the old and the new value together.
        presenter.onLanguageSelected(selection, UserPreferences.getLanguage());
    }

    @Override
    public void showAutoSaveSnackbar() {
        // Skipped while the activity is finishing, for example after restartApp has called finish,
        // so no snackbar is attached to a screen that is going away.
        if (!isFinishing()) {
            new AutoSaveSnackbar(findViewById(R.id.language_pref_cl), R.layout.autosave_snackbar).show();
        }
    }

    @Override
    public void showRestartDialog(String locale) {
        String restartPromptString = getString(R.string.language_transition_restart);

        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(this);
        builder.setTitle(R.string.be_back_in_a_moment);
        builder.message = restartPromptString;
        builder.setPositiveButton(R.string.got_it, () -> this.presenter.onRestartConfirmed());
        // With cancelable set to false, the only way out wired here is the positive button, which
        // hands control back to presenter.onRestartConfirmed.
        builder.cancelable = false;
        builder.build().show(getSupportFragmentManager(), "");
    }

    @Override
    public void onLanguageChanged(String language) {
        // The language is written through the static UserPreferences setter, then the
        // "language_new_flag" key with true is written through the instance's preferences.
        UserPreferences.setLanguage(language);
        a.d.b.a.a_2.a(sharedPrefs.preferences, "language_new_flag", true);
    }

    @Override
    public void clearCachedContent() {
        // Both keys, "pref_downloaded_content_tiles" and "author_ids", are handled through the
        // same preferences object that onLanguageChanged writes to.
        a.d.b.a.a_2.a(sharedPrefs.preferences, "pref_downloaded_content_tiles");
        a.d.b.a.a_2.a(sharedPrefs.preferences, "author_ids");
    }

    @Override
    public Presenter getPresenter() {
        // The cast throws ClassCastException if the presenter implementation does not also
        // implement Presenter.
        return (Presenter) presenter;
    }

    @Override
    public void restartApp() {
        // Relaunches the app's own launch activity. CLEAR_TASK together with CLEAR_TOP makes the
        // new activity start in a fresh task instead of on top of the current stack.
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // This activity is finished before the relaunch intent is started.
        finish();
        startActivity(i);
    }

    @Override
    public void showErrorView(Throwable throwable) {
        // The throwable's toString is formatted into the log message, then a generic error dialog
        // is shown whatever the error was.
        y.a.a_2.d.b("showErrorView: %s", new Object[]{throwable.toString()});

        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(this);
        builder.setTitle(R.string.just_so_you_know);
        builder.setMessage(R.string.error);
        // The OK button and the dialog listener below are both empty lambdas, so closing the
        // dialog leaves the user on this screen with nothing else happening.
        builder.setPositiveButton(R.string.ok, () -> {});
        AlertDialogFragment dialogFragment = builder.build();
        dialogFragment.dialogListener = dialog -> {};
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showLanguages(List<LanguageItem> languageItems) {
        // Each call creates a new layout manager and adapter, so the list shown is replaced by the
        // given items rather than merged with them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The activity is passed as the adapter's listener, so a tap on a row comes back through
        // selectLanguage.
        LanguageAdapter languageAdapter = new LanguageAdapter(this, languageItems);
        recyclerView.setAdapter(languageAdapter);
    }

    /**
     * Puts a custom single-line view into the support action bar, with the title set from
     * R.string.language and a back icon that calls onBackPressed; the Toolbar padding is then set
     * to zero.
     */
    private void initializeToolbar() {
        String title = getString(R.string.language);
        View actionbar = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        // The view is cast to the app's own TextView component and held as the framework TextView
        // type.
        TextView titleTv = (com.dravivan.android.ui.components.TextView) actionbar.findViewById(R.id.title_tv);
        ImageView button = (ImageView) actionbar.findViewById(R.id.back_iv);
        titleTv.setContentDescription(getString(R.string.language_prefs_description));
        titleTv.setText(title);
        button.setOnClickListener(v -> onBackPressed());
        ActionBar actionBar = getSupportActionBar();
        a.d.b.a.a_2.a(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT, actionBar, actionbar);
        Toolbar parent = (Toolbar) a.d.b.a.a_2.a(actionBar, true, 0f, actionbar);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);
    }
}
