/*
 * Runs the whiteboard canvas screen, which is shown in a web view. When the view is created, it
 * subscribes to export and cloud-document events, registers an activity-destroy observer and marks
 * the canvas as shown. On resume it gets the URL and instance id from the native manager and
 * navigates to them. The web client catches error URLs and switches the view to a failure panel,
 * which may have a retry button. Exported files from the view model are saved to the album right
 * away, or held in ExportFileSaver until permission request 1031 is granted.
 */
package com.belrozo.videobox.webwb.ui.canvas;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.webwb.jni.MeetingWebWbJniMgr;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import java.util.HashMap;

import unnamed.DataObserver;
import unnamed.LifecycleSource;
import unnamed.PermissionHelper;

import us.zoom.hybrid.protos.ZmHybridProtos;
import us.zoom.hybrid.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.proguard.ConfUiHelper;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.ExportFileSaver;
import us.zoom.proguard.ExportLiveData;
import us.zoom.proguard.LogBuilder;
import us.zoom.proguard.MeetingWebWbMgrHolder;
import us.zoom.proguard.PermissionDialogUtils;
import us.zoom.proguard.StringFormatter;
import us.zoom.proguard.StringJoinHelper;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.WbBaseLogic;
import us.zoom.proguard.WbCanvasHost;
import us.zoom.proguard.WbCanvasState;
import us.zoom.proguard.WbCanvasView;
import us.zoom.proguard.WbClientHost;
import us.zoom.proguard.WbClientParams;
import us.zoom.proguard.WbExportRequest;
import us.zoom.proguard.WbFeatureUtils;
import us.zoom.proguard.WbFragmentHelper;
import us.zoom.proguard.WbSettingsHolder;
import us.zoom.proguard.WbUrlUtils;
import us.zoom.proguard.WbWebClient;
import us.zoom.proguard.ZmLog;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;

public class ZMWbCanvasLogic extends WbBaseLogic<WbCanvasHost> {

    /**
     * Log tag used by this class's log calls and also returned by getTag.
     */
    private static final String DASHBOARD_TAG = "ZMWbDashboardLogic";
    /**
     * Handle returned by subscribe in observeViewModel, kept so onDestroyView can unsubscribe; it
     * stays null when no view model provider existed.
     */
    private ExportLiveData<Pair<Integer, WbExportRequest>> exportLiveDataHandle;

    /**
     * Web client that routes whiteboard error pages to the owning logic instead of letting the web
     * view show them.
     */
    public static class CanvasWebClient extends WbBaseLogic.WebClient {

        public CanvasWebClient(WbClientHost owner, WbClientParams params) {
            super(owner, params);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            FragmentActivity activity = owner.getFragment().getActivity();
            String urlString = request.getUrl().toString();
            if (activity != null && !StringUtils.isEmpty(urlString)) {
                if (!(owner instanceof ZMWbCanvasLogic) || !urlString.contains("/wb/client/error")) {
                    return false;
                }
                // The local variable shadows the field; the instanceof check above guarantees this
                // cast succeeds.
                ZMWbCanvasLogic owner = (ZMWbCanvasLogic) this.owner;
                String errorCode = WbUrlUtils.parseErrorCode(urlString);
                owner.logDebug("loadErrorUrl mMeetWebWbType=%s, url=%s errorCode=%s", owner.getWbType(),
                        urlString, errorCode);
                owner.onLoadError(errorCode);
                return true;
            }

            return true;
        }

    }

    public ZMWbCanvasLogic(WbCanvasHost fragment) {
        // The new canvas view is passed as the client params; getWbView later casts the base view
        // back to WbCanvasView, which holds for this constructor.
        this(fragment, new WbCanvasView(fragment));
    }

    public ZMWbCanvasLogic(WbCanvasHost fragment, WbClientParams params) {
        super(fragment, params);
    }

    /**
     * 1,000,000,000 ns is one second, the minimum gap between two loads of the same URL when
     * reloadWb is asked to suppress repeats.
     */
    private final long minReloadIntervalNanos = 1000000000;
    /**
     * nanoTime of the last navigation; 0 until the first load.
     */
    private long lastLoadNanos = 0;

    /**
     * Returns silently when there is no web view, no manager, a zero handle or an empty URL. When
     * doNotReloadRepeatly is true, a call for the same URL as originUrl within one second of the
     * last load is dropped. For example, a load at t followed by the same URL at t+0.4 s is
     * skipped, while at t+1.2 s it goes ahead.
     */
    public void reloadWb(boolean doNotReloadRepeatly) {
        ZmSafeWebView webView = webHost.getWebView();
        if (webView == null) {
            return;
        }
        MeetingWebWbJniMgr manager = MeetingWebWbMgrHolder.getInstance().getJniMgr();
        String url = null;
        String instanceId = null;
        long wbHandle;
        // A zero handle leaves url null, so the empty check below ends the call.
        if (manager != null && (wbHandle = getWbHandle()) != 0) {
            url = manager.getUrl(wbHandle);
            instanceId = manager.getInstanceId(wbHandle);
        }
        if (StringUtils.isEmpty(url)) {
            return;
        }

        // Uses nanoTime differences, which are monotonic and not affected by wall-clock changes.
        if (doNotReloadRepeatly
                && StringUtils.isSame(originUrl, url)
                && (System.nanoTime() - lastLoadNanos < minReloadIntervalNanos)) {
            ZmLog.i(DASHBOARD_TAG, StringJoinHelper.concat("have the same url, ignore to loadurl, url = ", url));
            return;
        }

        // Headers sent: is-native-inmeeting, the instance id when present, and a device class of
        // Pad or Mobile.
        ZmHybridProtos.NavigateParam.Builder builder = ZmHybridProtos.NavigateParam.newBuilder();
        builder.setUrl(url);
        ZmHybridProtos.HttpsHeaders.Builder headerBuilder = ZmHybridProtos.HttpsHeaders.newBuilder();
        headerBuilder.putHeaders("is-native-inmeeting", "true");
        if (instanceId != null) {
            headerBuilder.putHeaders("web-view-instance-id", instanceId);
        }
        headerBuilder.putHeaders("deviceName", ZmDeviceUtils.isTabletNew() ? "Pad":"Mobile");
        builder.setHeaders(headerBuilder.build());
        logDebug("loadUrl webView=%s, mMeetWebWbType=%s url=%s instanceId=%s", webView.toString(), getWbType(), url, instanceId);
        // Recorded before navigating so later duplicate checks and failure logs see the new URL.
        originUrl = url;
        updateUrl(url);
        getNavigator().navigate(builder.build());
        // A fresh navigation starts, so any earlier failure panel is cleared.
        hideLoadFailUI();
        lastLoadNanos = System.nanoTime();
        WbFragmentHelper.onUrlLoaded(fragment.getActivity());
    }

    @Override
    public int getWbType() {
        return 2;
    }

    @Override
    public String getTag() {
        return DASHBOARD_TAG;
    }

    @Override
    public String getCanvasName() {
        return "WbCanvas";
    }

    public WbCanvasView getWbView() {
        return (WbCanvasView) view;
    }

    @Override
    public WbWebClient createWebClient() {
        // Passes this logic as the owner so CanvasWebClient's instanceof check sends error URLs
        // back here.
        return new CanvasWebClient(this, view);
    }

    @Override
    public void showLoadFailUI(String errorCode) {
        ZmLog.w(getTag(), " showLoadFailUI originUrl=%s,errorType=%s", originUrl, errorCode);
        // The retry URL is captured when the panel is built, so a later click retries that value
        // even if WbCanvasState changes. The button appears only when this URL is non-empty.
        final String retryUrl = WbCanvasState.getRetryUrl();
        boolean isShowBtn = !StringUtils.isEmpty(retryUrl);
        getWbView().showLoadFail(isShowBtn, errorCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logDebug("load fail, click retry");
                WbCanvasState.retry(retryUrl);
            }
        });
    }

    public void hideLoadFailUI() {
        ZmLog.i(getTag(), " hideLoadFailUI");
        getWbView().hideLoadFail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // false means resume always reloads, bypassing the one-second repeat guard.
        reloadWb(false);

        if (isPhoneLayout()) {
            setTouchInterceptEnabled(true);
        }
    }

    private boolean isPhoneLayout() {
        // Phone layout means the customized SDK meeting UI preference is off and the device is not
        // a tablet.
        return !PreferenceUtil.readBooleanValue("sdk_use_customized_meeting_ui", false) && !ZmDeviceUtils.isTabletNew();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ZmLog.i(DASHBOARD_TAG, "MeetingWebCanvasFragment_onDestroyView this=%s ", toString());

        // Mirrors onResume: interception is turned off only under the same layout condition that
        // turned it on.
        if (isPhoneLayout()) {
            setTouchInterceptEnabled(false);
        }

        getWbView().release();
        WbCanvasState.setCanvasShown(false);
        WbFragmentHelper.onViewDestroyed(fragment.getActivity());

        // If the provider was null at creation, no subscription was made and the handle is still
        // null.
        if (viewModelProvider != null) {
            WebWbViewModel viewModel = viewModelProvider.get(WebWbViewModel.class);
            if (exportLiveDataHandle != null) {
                viewModel.getExportRequests().unsubscribe(exportLiveDataHandle);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getWbView().pause();
    }

    /**
     * true passes ViewPager.class to the web view; false passes null, replacing the class set
     * earlier.
     */
    private void setTouchInterceptEnabled(boolean isPhoneLayout) {
        Class<? extends View> viewClass = null;
        if (isPhoneLayout) {
            viewClass = ViewPager.class;
        }
        ZmSafeWebView webView = webHost.getWebView();
        if (webView != null) {
            webView.setRequestDisallowInterceptTouchEventOfView(viewClass);
        }
    }

    /**
     * Static, so one observer instance is shared by every logic object; it only clears the active
     * flag of WbCanvasState when the activity is destroyed.
     */
    private static final DefaultLifecycleObserver ACTIVITY_DESTROY_OBSERVER = new DefaultLifecycleObserver() {

        @Override
        public void onDestroy(LifecycleSource owner) {
            if (WbCanvasState.isActive()) {
                WbCanvasState.setActive(false);
            }
        }
    };

    /**
     * Only ZMActivity hosts get the observer and have gesture-based finishing disabled; other
     * activities are left unchanged.
     */
    private void registerLifecycleObserver() {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            zmActivity.disableFinishActivityByGesture(true);
            zmActivity.getLifecycle().addObserver(ACTIVITY_DESTROY_OBSERVER);
        }
    }

    private void observeViewModel() {

        // Without a provider, neither the export stream nor the conference UI observers are
        // attached.
        ViewModelProvider provider = viewModelProvider;
        if (provider == null) {
            return;
        }
        WebWbViewModel viewModel = provider.get(WebWbViewModel.class);
        exportLiveDataHandle = viewModel.getExportRequests().subscribe(exportSource);
        // A null pair is reported as an error; a pair with a missing name or missing data is
        // ignored without a report.
        viewModel.getExportFile().observe(fragment, new DataObserver<Pair<String, byte[]>>() {
            @Override
            public void onChanged(Pair<String, byte[]> pair) {
                if (pair == null) {
                    ErrorReporter.report("getExportFile");
                    return;
                }

                String fileName = pair.first;
                byte[] data = pair.second;
                if (fileName != null && data != null) {
                    saveExportFile(fileName, data);
                }
            }
        });

        HashMap<ZmConfUICmdType, DataObserver> conditionMap = new HashMap<>();
        conditionMap.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new DataObserver<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show == null) {
                    return;
                }
                ZmLog.d(DASHBOARD_TAG, LogBuilder.create("onChanged: ").append(show.booleanValue()).toString(), new Object[0]);
                // Passes true so that repeated notifications for an unchanged URL within one
                // second do not reload the page again.
                if (show) {
                    reloadWb(true);
                }
            }
        });
        fragment.getConfUiProxy()
                .addObservers(fragment.getActivity(), ConfUiHelper.getLifecycleOwner(fragment), conditionMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZmLog.i(DASHBOARD_TAG, "onCreateView");
        // The base view is created first so the observers and the tip below have a view to act on.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        observeViewModel();
        registerLifecycleObserver();
        WbCanvasState.setCanvasShown(true);

        maybeShowClassicWbTip();

        return view;
    }

    /**
     * The tip flag is turned off before the manager and native checks, so the tip is given up even
     * when the manager is missing or declines; later view creations skip it.
     */
    private void maybeShowClassicWbTip() {
        if (!WbFeatureUtils.isEnabled()) {
            return;
        }

        if (!WbSettingsHolder.getInstance().getTipSettings().shouldShowTip()) {
            return;
        }

        WbSettingsHolder.getInstance().getTipSettings().setShouldShowTip(false);

        MeetingWebWbJniMgr wbJniMgr = MeetingWebWbMgrHolder.getInstance().getJniMgr();
        if (wbJniMgr == null) {
            return;
        }

        if (!wbJniMgr.shouldShowBackClassicWBTip()) {
            return;
        }

        getWbView().showClassicWbTip();
    }

    private void saveExportFile(String fileName, byte[] fileData) {
        // When permission 1031 is already held, the file is saved at once; otherwise the request
        // is parked for handlePermissionResult.
        if (ZmPermissionUIUtils.checkAndRequestPermission(fragment, 1031)) {
            saveExportFileToAlbum(new ExportFileSaver.SaveRequest(fileName, fileData));
        } else {
            // kept until the permission result arrives
            ExportFileSaver.setPendingRequest(new ExportFileSaver.SaveRequest(fileName, fileData));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ZmLog.i(DASHBOARD_TAG, StringFormatter.concat("onRequestPermissionsResult requestCode=", requestCode));
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    private void saveExportFileToAlbum(ExportFileSaver.SaveRequest request) {
        // The result is posted through handler, so the toast runs on the handler's thread rather
        // than on the callback's thread.
        ExportFileSaver.saveToAlbum(fragment.getContext(), request, new ExportFileSaver.SaveCallback() {
            @Override
            public void onSaveResult(boolean success) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(fragment.getString(
                                success ? R.string.zm_mm_msg_saved_to_album :
                                        R.string.zm_mm_msg_saved_to_album_failed_102727));
                    }
                });
            }
        });
    }

    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED. At the first denied entry, the
     * file chooser callback gets null and, if no rationale should be shown, a permission dialog
     * opens. The method then returns, leaving any pending request unsaved. Only when every entry
     * is granted, including empty arrays, is the pending request saved.
     */
    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1031) {
            return;
        }
        int i = 0;
        for (; i < permissions.length; i++) {
            if (grantResults[i] == 0) {
                continue;
            }
            webHost.fileChooserCallback(null);
            FragmentActivity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            if (!PermissionHelper.shouldShowRationale(activity, permissions[i])) {
                PermissionDialogUtils.show(activity.getSupportFragmentManager(), permissions[i]);
            }
            return;
        }
        ExportFileSaver.SaveRequest request = ExportFileSaver.getPendingRequest();
        if (request != null) {
            saveExportFileToAlbum(request);
        }
    }
}
