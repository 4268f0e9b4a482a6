/*
 * Shows a download toggle for one piece of content and keeps its on-screen state in step with a
 * presenter and with download states persisted in user preferences. newInstance packs the ids,
 * paywall flag, content type and dark-mode flag into arguments. onCreate reads them, wires the
 * presenter and loads the saved state, and onResume reloads the persisted map, restores the toggle
 * and installs its listener. The string field downloadState (NONE, PAYWALL, WAITING, DOWNLOADING,
 * FAILED, COMPLETE, DELETE) gates which presenter callbacks may change the subtitle. The
 * downloadStates map holds content ids against STATE_IN_PROGRESS, STATE_FAILED or STATE_DOWNLOADED
 * and is written back on each change and on every pause.
 */
package com.dravivan.android.ui.feature.contentinfo.download;

import app.shared.core.data.analytics.AnalyticsTracker;
import app.shared.core.data.analytics.event.AnalyticsEvent;
import app.shared.core.data.download.DownloadItem;
import com.dravivan.android.app.AppComponentImpl;
import app.shared.core.framework.preferences.UserPreferences;
import app.shared.core.ui.feature.base.BaseFragment;
import app.shared.core.ui.feature.contentinfo.download.ContentInfoDownloadComponent;
import app.shared.core.ui.feature.contentinfo.download.ContentInfoDownloadModule;
import app.shared.core.ui.feature.contentinfo.download.ContentInfoDownloadPresenter;
import app.shared.core.ui.feature.contentinfo.download.ContentInfoDownloadPresenterImpl;
import app.shared.core.ui.feature.contentinfo.download.ContentInfoDownloadView;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.contentinfo.download.ContentInfoDownloadUseCase;
import com.dravivan.android.ui.components.HeadspaceSnackbar2;
import com.dravivan.android.ui.components.TextView;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import y.a.a_2;

public class ContentInfoDownloadFragment extends BaseFragment implements ContentInfoDownloadView {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.subtitle)
    public TextView subtitle;
    @BindView(R.id.download_toggle)
    public SwitchCompat downloadToggle;
    @BindView(R.id.module_container)
    public ConstraintLayout moduleContainer;
    @BindDrawable(R.drawable.ripple)
    public Drawable ripple;


    /**
     * The argument keys written here must match the keys onCreate reads back.
     */
    public static ContentInfoDownloadFragment newInstance(String contentId, String entityId, boolean paywalled, String type, boolean isDarkModeEnabled) {
        Bundle args = new Bundle();
        args.putString("arg_content_id", contentId);
        args.putString("arg_entity_id", entityId);
        args.putBoolean("paywalled", paywalled);
        args.putString("arg_content_type", type);
        args.putSerializable("ARG_DARK_MODE_ENABLED", isDarkModeEnabled);
        ContentInfoDownloadFragment contentInfoDownloadFragment = new ContentInfoDownloadFragment();
        contentInfoDownloadFragment.setArguments(args);
        return contentInfoDownloadFragment;
    }

    public Unbinder unbinder;
    public ContentInfoDownloadComponent component;
    public String contentId;
    public String entityId;
    public boolean paywalled;
    public String downloadState;
    public String savedState;
    public String contentType;
    public boolean clickable;
    public boolean darkMode;
    public UserPreferences userPreferences;
    public Map<String, String> downloadStates = new HashMap<>();

    public ContentInfoDownloadPresenter presenter;
    public AnalyticsTracker analyticsTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default before the arguments are read; a paywalled item overrides it to PAYWALL below.
        downloadState = "NONE";
        if (getArguments() != null) {
            contentId = getArguments().getString("arg_content_id");
            entityId = getArguments().getString("arg_entity_id");
            paywalled = getArguments().getBoolean("paywalled");
            contentType = getArguments().getString("arg_content_type");
            darkMode = getArguments().getBoolean("ARG_DARK_MODE_ENABLED");
            // Builds this screen's dependencies straight from the application graph
            AppComponentImpl appComponent = (AppComponentImpl) HsApplication.instance.appComponent;
            AppComponentImpl.ContentInfoDownloadComponentImpl componentImpl =
                    appComponent.new ContentInfoDownloadComponentImpl(new ContentInfoDownloadModule(this), null);
            component = componentImpl;
            analyticsTracker = appComponent.analyticsTrackerProvider.get();
            // The fragment held by the module built above with this, passed to the presenter as
            // its view.
            ContentInfoDownloadFragment view = componentImpl.module.fragment;
            ContentInfoDownloadUseCase useCase = new ContentInfoDownloadUseCase(
                    appComponent.contentRepository(), appComponent.userRepository());
            presenter = new ContentInfoDownloadPresenterImpl(view, useCase, appComponent.getDownloadRepository(),
                    appComponent.analyticsTrackerProvider.get(), appComponent.schedulerProviderProvider.get());
            userPreferences = appComponent.userPreferencesProvider.get();
            // Runs before onCreateView, so some view callbacks that touch subtitle check it for
            // null.
            presenter.initialize(contentId, darkMode);
        }

        if (paywalled) {
            downloadState = "PAYWALL";
        }
        // Relies on userPreferences having been set in the branch above, so the fragment must be
        // created with arguments.
        Map<String, String> userDownloadStates = userPreferences.loadDownloadStates();
        // The persisted state for this content at creation time; it is passed unchanged to every
        // startDownload call.
        savedState = userDownloadStates.get(contentId);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Picks the dark or light layout from the argument flag; binding then fills the annotated
        // view fields and the ripple drawable.
        View view = inflater.inflate(darkMode ? R.layout.fragment_content_info_download_dark : R.layout.fragment_content_info_download, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called before unbind, while the bound views still exist.
        presenter.onFinish();
        unbinder.unbind();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Persists the in-memory map on every pause, even when nothing changed.
        userPreferences.saveDownloadStates(downloadStates);

        // Only a toggle switched off since the last delete check (state DELETE) logs the off event
        // and tells the presenter to pause.
        if (downloadState.equals("DELETE")) {
            trackDownloadEvent("DOWNLOAD_BUTTON_OFF");

            presenter.onPause();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If reading fails with a cast error, the previous map is kept, which is empty on the
            // first resume.
            downloadStates = userPreferences.reloadStates();
        } catch (ClassCastException e) {
            a_2.d.b(e);
        }

        // Maps persisted states to screen states; for example STATE_IN_PROGRESS becomes
        // DOWNLOADING and restarts the download. Every stored entry leaves the toggle checked,
        // failed ones included.
        if (downloadStates.containsKey(contentId)) {
            switch (downloadStates.get(contentId)) {
                case "STATE_FAILED":
                    downloadState = "FAILED";
                    subtitle.setText(R.string.tap_to_retry);
                    // Makes the container tappable for retry; this also writes STATE_FAILED back
                    // to preferences and sets FAILED again.
                    setDownloadEnabled(true);
                    break;
                case "STATE_IN_PROGRESS":
                    downloadState = "DOWNLOADING";
                    subtitle.setText(R.string.downloading);
                    presenter.startDownload(entityId, contentId, savedState, darkMode);
                    break;
                case "STATE_DOWNLOADED":
                    downloadState = "COMPLETE";
                    break;
            }
            // Done before this call sets the listener below.
            downloadToggle.setChecked(true);
        }


        // PAYWALL is set in onCreate, so a paywalled item reports the paywall on every resume.
        if (downloadState.equals("PAYWALL")) {
            presenter.onPaywallShown();
        }
        // Paywalled toggles are disabled and unchecked with no listener; the container click in
        // the view binding handles the subscribe path instead.
        if (paywalled) {
            downloadToggle.setEnabled(false);
            downloadToggle.setClickable(false);
            downloadToggle.setChecked(false);
        } else {
            downloadToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking from NONE, FAILED or DELETE marks STATE_IN_PROGRESS, resets to NONE so
                // showWaiting can advance to WAITING, logs DOWNLOAD_BUTTON_ON and starts. Every
                // other event takes the else branch, including a check while already COMPLETE,
                // DOWNLOADING or WAITING.
                if (isChecked && !downloadState.equals("COMPLETE") && !downloadState.equals("DOWNLOADING")
                        && !downloadState.equals("WAITING")) {
                    downloadStates.put(contentId, "STATE_IN_PROGRESS");
                    userPreferences.saveDownloadStates(downloadStates);
                    downloadState = "NONE";
                    trackDownloadEvent("DOWNLOAD_BUTTON_ON");
                    presenter.startDownload(entityId, contentId, savedState, darkMode);
                } else {
                    // Removes the entry, so a later resume leaves the toggle unchecked, then
                    // cancels and removes the download through the presenter.
                    downloadStates.remove(contentId);
                    userPreferences.saveDownloadStates(downloadStates);
                    downloadState = "DELETE";
                    presenter.cancelDownload();
                    presenter.removeDownload();
                }
            });
        }
    }

    @Override
    public void showSubtitle(String downloadText) {
        // Null text is ignored, and no text is shown while PAYWALL, DOWNLOADING or FAILED, so
        // presenter text cannot overwrite those messages.
        if (downloadText != null && !(downloadState.equals("PAYWALL") || downloadState.equals("DOWNLOADING") || downloadState.equals("FAILED"))) {
            subtitle.setText(downloadText);
        }
    }

    @Override
    public void showDownloading() {
        // Moves only WAITING to DOWNLOADING; from any other state the call has no effect.
        if (downloadState.equals("WAITING")) {
            if (subtitle != null) {
                subtitle.setText(R.string.downloading);
            }
            downloadState = "DOWNLOADING";
        }
    }

    @Override
    public void showDownloaded() {
        // Persists STATE_DOWNLOADED so a later onResume restores COMPLETE and a checked toggle.
        downloadState = "COMPLETE";
        downloadStates.put(contentId, "STATE_DOWNLOADED");
        userPreferences.saveDownloadStates(downloadStates);

    }

    @Override
    public void showWaiting() {
        // Only NONE advances to WAITING, which is why both start paths reset downloadState to NONE
        // first.
        if (downloadState.equals("NONE")) {
            if (subtitle != null) {
                subtitle.setText(R.string.waiting);
            }
            downloadState = "WAITING";
        }
    }

    @Override
    public void showRetry() {
        subtitle.setText(R.string.tap_to_retry);
    }

    @Override
    public void showSubscribeUnlock() {
        subtitle.setText(R.string.subscribe_unlock);
    }

    @Override
    public void showSubtitleIfNotPaywalled(String subtitle) {
        // The parameter shadows the field, hence this.subtitle for the view.
        if (subtitle != null && !downloadState.equals("PAYWALL")) {
            this.subtitle.setText(subtitle);
        }
    }

    @Override
    public void setDownloadState(String download) {
        this.downloadState = download;
    }

    @Override
    public void uncheckDownloadToggle() {
        // A COMPLETE download keeps its toggle checked.
        if (!downloadState.equals("COMPLETE")) {
            downloadToggle.setChecked(false);
        }
    }

    @Override
    public void setTitle(String titleStr) {
        this.title.setText(titleStr);
    }

    @Override
    public void setDownloadEnabled(boolean enabled) {
        // True means a failed download: the container becomes tappable and sets clickable, which
        // the binding's click handler reads to retry, and STATE_FAILED is persisted. False only
        // disables the container and leaves the stored state alone.
        moduleContainer.setClickable(enabled);
        moduleContainer.setEnabled(enabled);
        clickable = enabled;
        if (enabled) {
            downloadStates.put(contentId, "STATE_FAILED");
            userPreferences.saveDownloadStates(downloadStates);
            downloadState = "FAILED";
        }
    }

    @Override
    public void onDeleteConfirmed() {
        // Only acts after the toggle was switched off.
        if (downloadState.equals("DELETE")) {
            presenter.confirmDelete();
        }
    }


    @Override
    public void updateDownloads(Collection<DownloadItem> downloadItems) {
        // Passed to the presenter whatever the current state.
        presenter.updateDownloads(downloadItems);
    }

    @Override
    public void updateDownloads(Map<String, DownloadItem> downloadItems) {
        // Updates are ignored once COMPLETE or DELETE, so late progress cannot change a finished
        // or removed item.
        if (!(downloadState.equals("COMPLETE") || downloadState.equals("DELETE"))) {
            presenter.updateDownloads(downloadItems, darkMode);
        }
    }

    public final void trackDownloadEvent(String action) {
        // A non-numeric contentId is logged and sent as -1; for example "abc" gives content_id
        // "-1".
        int id = -1;
        try {
            id = Integer.parseInt(contentId);
        } catch (NumberFormatException ex) {
            a_2.d.b(ex);
        }
        AnalyticsEvent event = new AnalyticsEvent(action, "content_info");
        // Attributes start from the event's own map, and a null entity id or type becomes an empty
        // string.
        Map<String, String> attributes = AnalyticsTracker.toAttributeMap(event);
        attributes.put("content_id", Integer.toString(id));
        attributes.put("entity_id", entityId == null ? "" : entityId);
        attributes.put("entity_type", contentType == null ? "" : contentType);
        MPEvent mpEvent = new MPEvent.Builder("Download Content", MParticle.EventType.Other).info(attributes).build();
        MParticle.getInstance().logEvent(mpEvent);
    }


    @Override
    public void showSnackbar(int message, boolean darkMode) {
        // The style comes from the parameter, not from the fragment's darkMode field.
        HeadspaceSnackbar2.SnackbarStyle style =
                darkMode ? HeadspaceSnackbar2.SnackbarStyle.DARK : HeadspaceSnackbar2.SnackbarStyle.ERROR;
        // Shows nothing when the view is gone or the activity is absent or finishing.
        if (getView() != null && getActivity() != null && !getActivity().isFinishing()) {
            HeadspaceSnackbar2 headspaceSnackbar = new HeadspaceSnackbar2(getView());
            headspaceSnackbar.setMessage(getResources().getString(message));
            headspaceSnackbar.setStyle(style);
            headspaceSnackbar.showCloseButton();
            headspaceSnackbar.show();
        }
    }
}
