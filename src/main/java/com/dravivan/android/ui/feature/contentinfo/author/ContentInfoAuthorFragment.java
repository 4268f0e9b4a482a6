/*
 * Lets the user pick a male or a female voice for one content item and keeps that choice per
 * content id. newInstance stores the content id and a dark-mode flag as arguments. onCreate reads
 * them, builds the presenter with this fragment as its view and asks it to load the author data.
 * The view methods it overrides are callbacks for that presenter: showAuthorData fills the title
 * and author ids, shows the buttons and hands the saved choices back to the presenter. The
 * selection painting needs the bound views and the theme colours that onViewCreated derives from
 * the colours bound in onCreateView.
 */
package com.dravivan.android.ui.feature.contentinfo.author;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import core.app.main.data.prefs.UserPreferences;
import core.app.main.model.voice.ContentSource2;
import core.app.main.tracking.analytics.AnalyticsTracker;
import core.app.main.tracking.analytics.events.AnalyticsEvent4;
import core.app.main.tracking.analytics.events.ScreenViewEvent;
import core.app.main.ui.screens.base.BaseFragment;
import core.app.main.ui.screens.contentinfo.author.ContentInfoAuthorComponent;
import core.app.main.ui.screens.contentinfo.author.ContentInfoAuthorModule;
import core.app.main.ui.screens.contentinfo.author.ContentInfoAuthorPresenter;
import core.app.main.ui.screens.contentinfo.author.ContentInfoAuthorPresenterImpl;
import core.app.main.ui.screens.contentinfo.author.ContentInfoAuthorView;
import core.app.main.ui.screens.contentinfo.author.ContentInfoView;
import core.app.main.ui.widgets.dialog.AlertDialogBuilder;
import core.inject.support.base.util.checks.Preconditions;
import core.util.storage.prefs.PreferenceUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.contentinfo.author.ContentInfoAuthorDataObject;
import com.dravivan.android.foundation.domain.contentinfo.author.ContentInfoAuthorUseCase;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.components.TextView;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Map;

import org.json.JSONObject;

public class ContentInfoAuthorFragment extends BaseFragment implements ContentInfoAuthorView {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_CONTENT_ID = "arg_content_id";
    public static final String ARG_DARK_MODE_ENABLED = "arg_dark_mode_enabled";
    @BindView(R.id.button_ll)
    public LinearLayout buttonLayout;
    /**
     * Key into the saved author id map, and the id passed to the presenter for loading and
     * tracking.
     */
    public String contentId;
    public ContentInfoAuthorComponent component;
    public Unbinder unbinder;
    /**
     * Null until showAuthorData runs; selectAuthor compares against it to tell male from female.
     */
    public String maleAuthorId;
    @BindView(R.id.female_voice)
    public TextView femaleVoiceTv;
    public String femaleAuthorId;
    @BindColor(R.color.green_a)
    public int greenA;
    /**
     * Set only in selectAuthor; the click handlers pass it to the presenter as the current choice.
     */
    public String selectedAuthorId;
    /**
     * Host activity, set in onAttachContext and cleared in onDestroy.
     */
    public ContentInfoView listener;
    public boolean darkModeEnabled;
    /**
     * This and the other selected and unselected style fields are filled in onViewCreated from the
     * dark-mode flag.
     */
    public int selectedColor;
    public int unselectedBackground;
    @BindView(R.id.button_left)
    public ImageView leftButton;
    @BindView(R.id.loading_ll)
    public LinearLayout loadingLL;
    public int selectedTextColor;
    @BindView(R.id.male_voice)
    public TextView maleVoiceTv;
    @BindColor(R.color.midnight_c)
    public int midnightC;
    public int unselectedTextColor;
    public ContentInfoAuthorPresenter presenter;
    public AnalyticsTracker analyticsTracker;
    @BindColor(R.color.periwinkle_d)
    public int periwinkleD;
    @BindColor(R.color.purple_b)
    public int purpleB;
    public UserPreferences userPreferences;
    @BindView(R.id.button_right)
    public ImageView rightButton;
    @BindView(R.id.title)
    public TextView title;
    @BindColor(R.color.white)
    public int white;

    public ContentInfoAuthorFragment() {
        super();
    }

    /**
     * Values go into the arguments bundle rather than fields, so they are restored when the system
     * recreates the fragment.
     */
    public static ContentInfoAuthorFragment newInstance(String contentId, boolean darkModeEnabled) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CONTENT_ID, contentId);
        bundle.putBoolean(ARG_DARK_MODE_ENABLED, darkModeEnabled);
        ContentInfoAuthorFragment fragment = new ContentInfoAuthorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    // Stores the chosen author for this content in the saved author id map (as JSON).
    @Override
    public void saveAuthorId(String authorId) {
        // Read-modify-write of the whole map: with {"a":"1"} saved, contentId "b" and authorId
        // "2", the stored JSON becomes {"a":"1","b":"2"}, and a repeat call for "b" replaces its
        // value.
        Map<String, String> authorIds = this.userPreferences.getAuthorIds();
        authorIds.put(this.contentId, authorId);
        String json = new JSONObject(authorIds).toString();
        PreferenceUtils.putString(this.userPreferences.preferences, "author_ids", json);
    }

    @Override
    public void showMaleSelected() {
        // The chosen button gets the filled capsule tinted with selectedColor, and the other gets
        // the outline drawable; showFemaleSelected mirrors this.
        this.leftButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.capsule));
        // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the capsule shape
        // is kept.
        this.leftButton.getBackground().setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_ATOP);
        this.maleVoiceTv.setTextColor(this.selectedTextColor);
        this.rightButton.setBackground(ContextCompat.getDrawable(getContext(), this.unselectedBackground));
        this.femaleVoiceTv.setTextColor(this.unselectedTextColor);
    }

    @Override
    public void onAttachContext(Context context) {
        // Only Activity contexts are cast, so with any other context the listener stays null, and
        // selectAuthor, onBackPressed and onClose, which call it without a check, then fail.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                this.listener = (ContentInfoView) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
            }
        }
    }

    @Override
    public void showNoInternetError() {
        // Dark mode uses the DARK style; otherwise the ERROR style is used.
        HeadspaceSnackbar2.Style style = this.darkModeEnabled ? HeadspaceSnackbar2.Style.DARK : HeadspaceSnackbar2.Style.ERROR;
        // With no view, or with the activity gone or finishing, the message is dropped without
        // showing anything.
        if (getView() != null && getActivity() != null && !getActivity().isFinishing()) {
            HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
            snackbar.setMessage(getResources().getString(R.string.download_no_internet));
            snackbar.setStyle(style);
            snackbar.build();
            snackbar.show();
        }
    }

    @Override
    public void trackVoiceSelection(String authorId, String voiceType) {
        AnalyticsEvent4 event = new AnalyticsEvent4(authorId, voiceType);
        // The presenter turns the string id into an int, and that int becomes the content_id
        // attribute: 42 is sent as "42".
        int numericContentId = this.presenter.getContentId(this.contentId);
        Map<String, String> attributes = AnalyticsTracker.buildAttributes(event);
        String contentIdValue = Integer.toString(numericContentId) != null ? Integer.toString(numericContentId) : "";
        attributes.put("content_id", contentIdValue);
        // Both entity keys are always sent, with empty values.
        attributes.put("entity_id", "");
        attributes.put("entity_type", "");
        // Sent to MParticle under the event name content_voice_selection with the UserContent
        // type; the four-argument overload uses the same name.
        MPEvent mpEvent = new MPEvent.Builder("content_voice_selection", MParticle.EventType.UserContent).info(attributes)
                .build();
        MParticle.getInstance().logEvent(mpEvent);
    }

    @Override
    public void showSwitchVoiceDialog(String authorId, String voiceType) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        builder.setTitle(R.string.want_to_switch_voices);
        builder.darkMode = this.darkModeEnabled;
        builder.setMessage(R.string.redownload_saved_meditations);
        // On yes, the presenter is told the switch was confirmed, then switches the voice, then is
        // told it completed, in that order.
        builder.setPositiveButton(R.string.yes, () -> {
            this.presenter.onSwitchVoiceConfirmed();
            this.presenter.switchVoice(authorId, voiceType);
            this.presenter.onSwitchVoiceCompleted();
        });
        builder.setNegativeButton(R.string.no, () -> this.presenter.onSwitchVoiceCancelled());
        builder.build().show(getFragmentManager(), "dialog");
        // Runs as soon as the dialog is queued, before the user answers.
        this.presenter.onSwitchDialogShown();
    }

    @Override
    public void showErrorSnackbar() {
        HeadspaceSnackbar2.Style style = this.darkModeEnabled ? HeadspaceSnackbar2.Style.DARK : HeadspaceSnackbar2.Style.ERROR;
        if (getView() != null && getActivity() != null && !getActivity().isFinishing()) {
            HeadspaceSnackbar2 snackbar = new HeadspaceSnackbar2(getView());
            snackbar.setStyle(style);
            snackbar.setMessage(getResources().getString(R.string.error));
            snackbar.build();
            snackbar.show();
        }
    }

    @Override
    public void showFemaleSelected() {
        this.rightButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.capsule));
        this.rightButton.getBackground().setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_ATOP);
        this.femaleVoiceTv.setTextColor(this.selectedTextColor);
        this.leftButton.setBackground(ContextCompat.getDrawable(getContext(), this.unselectedBackground));
        this.maleVoiceTv.setTextColor(this.unselectedTextColor);
    }

    @Override
    public void showContent(String contentId) {
        ContentInfoView listener = this.listener;
        // After onDestroy clears the listener, calls here are ignored.
        if (listener != null) {
            listener.showContent(contentId);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All setup sits inside this check, so without arguments the presenter and preferences
        // stay null; create the fragment through newInstance.
        if (getArguments() != null) {
            this.contentId = getArguments().getString(ARG_CONTENT_ID);
            this.darkModeEnabled = getArguments().getBoolean(ARG_DARK_MODE_ENABLED);
            AppComponent appComponent = HsApplication.instance.appComponent;
            ContentInfoAuthorModule module = new ContentInfoAuthorModule(this);
            // The app component must be this concrete type, or the cast throws ClassCastException.
            AppComponentImpl appComponent2 = (AppComponentImpl) appComponent;
            // Builds the author component and wires the presenter by hand.
            AppComponentImpl.ContentInfoAuthorComponentImpl componentImpl =
                    (AppComponentImpl.ContentInfoAuthorComponentImpl) (this.component = appComponent2.new ContentInfoAuthorComponentImpl(module, null));
            // The module holds this fragment, so the presenter receives this fragment as its view.
            ContentInfoAuthorFragment view = componentImpl.module.fragment;
            Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
            ContentDataContract.Repository contentRepository = appComponent2.contentRepository();
            UserDataContract.Repository userRepository = appComponent2.userRepository();
            ContentInfoAuthorUseCase useCase = new ContentInfoAuthorUseCase(contentRepository, userRepository);
            Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
            ContentInfoAuthorPresenterImpl presenterImpl = new ContentInfoAuthorPresenterImpl(view, useCase);
            Preconditions.checkNotNull(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
            this.presenter = presenterImpl;
            // Tracker and preferences are set before loadAuthor because the callbacks it may
            // trigger, such as showAuthorData, read userPreferences.
            this.analyticsTracker = appComponent2.analyticsTrackerProvider.get();
            this.userPreferences = appComponent2.userPreferencesProvider.get();
            this.presenter.loadAuthor(this.contentId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must contain every bound id, because the binding throws when a required
        // view is missing.
        View view = inflater.inflate(this.darkModeEnabled ? R.layout.fragment_content_info_author_dark
                : R.layout.fragment_content_info_author, container, false);
        // The returned unbinder is kept so that onDestroy can release the views.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener makes later showContent calls no-ops, and the presenter is told to
        // finish before the views are unbound.
        this.component = null;
        this.listener = null;
        this.presenter.onFinish();
        // A second unbind on the same binding throws IllegalStateException.
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dark mode selects with periwinkleD and midnightC text over a dark outline; light mode
        // selects with greenA and white text over a purple_b outline, leaving unselected text
        // purpleB.
        this.selectedColor = this.darkModeEnabled ? this.periwinkleD : this.greenA;
        this.selectedTextColor = this.darkModeEnabled ? this.midnightC : this.white;
        this.unselectedBackground = this.darkModeEnabled ? R.drawable.capsule_stroke_dark : R.drawable.capsule_stroke_purple_b;
        this.unselectedTextColor = this.darkModeEnabled ? this.periwinkleD : this.purpleB;
    }

    @Override
    public void selectAuthor(String authorId) {
        this.selectedAuthorId = authorId;
        // Any id that does not equal maleAuthorId, including when that is still null, is reported
        // as the female voice; a null authorId throws here.
        ContentSource2 voice = authorId.equals(this.maleAuthorId) ? ContentSource2.Male.INSTANCE : ContentSource2.Female.INSTANCE;
        this.listener.onVoiceSelected(authorId, voice);
    }

    @Override
    public void onBackPressed() {
        // Back and close go straight to the host; a null listener throws here.
        this.listener.onBackPressed();
    }

    @Override
    public void onClose() {
        this.listener.onClose();
    }

    @Override
    public void showAuthorData(ContentInfoAuthorDataObject contentInfoAuthorDataObject) {
        this.title.setText(contentInfoAuthorDataObject.getTitle());
        this.maleAuthorId = contentInfoAuthorDataObject.getMaleAuthorId();
        this.femaleAuthorId = contentInfoAuthorDataObject.getFemaleAuthorId();
        // The presenter gets the saved map together with both ids so it can work out which voice
        // is already chosen.
        this.presenter.setAuthorIds(this.userPreferences.getAuthorIds(), this.contentId, this.maleAuthorId, this.femaleAuthorId);
        // 8 is View.GONE and 0 is View.VISIBLE, so the loading row is replaced by the buttons.
        this.loadingLL.setVisibility(8);
        this.buttonLayout.setVisibility(0);
    }

    @Override
    public void trackVoiceSelection(String authorId, String voiceType, String maleAuthorId, String femaleAuthorId) {
        // Unlike the two-argument overload, this event also carries both author ids; the extra
        // attributes and event name are the same.
        ScreenViewEvent event = new ScreenViewEvent(voiceType, authorId, maleAuthorId, femaleAuthorId);
        int numericContentId = this.presenter.getContentId(this.contentId);
        Map<String, String> attributes = AnalyticsTracker.buildAttributes(event);
        String contentIdValue = Integer.toString(numericContentId) != null ? Integer.toString(numericContentId) : "";
        attributes.put("content_id", contentIdValue);
        attributes.put("entity_id", "");
        attributes.put("entity_type", "");
        MPEvent mpEvent = new MPEvent.Builder("content_voice_selection", MParticle.EventType.UserContent).info(attributes)
                .build();
        MParticle.getInstance().logEvent(mpEvent);
    }
}
