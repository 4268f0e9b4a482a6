/*
 * Hosts a cloud document view inside a frame and shows, refreshes or hides it as cloud document
 * commands arrive. When attached while the cloud document feature is on, it registers a command
 * handler for three command types and sets its first state from whether a document id is present.
 * Each handled command is not applied directly: a sink method pushes an EventAction onto the
 * activity's event task manager, and when it runs the action asks the meeting service for the
 * outer view of the receiving context and calls a static apply method on that view. Permission
 * results travel the same way, while activity results go straight to the child view.
 */
package com.belrozo.videobox.webwb.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;

import us.zoom.core.event.EventAction;
import us.zoom.core.event.IUIElement;
import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.meeting.IZmMeetingServiceForOld;
import us.zoom.proguard.CloudDocumentCleanup;
import us.zoom.proguard.CloudDocumentSinkObserver;
import us.zoom.proguard.CloudDocumentState;
import us.zoom.proguard.CloudDocumentView;
import us.zoom.proguard.ConfUICommand;
import us.zoom.proguard.ConfUICommandRegistry;
import us.zoom.proguard.StringUtils;
import us.zoom.proguard.UICommandTargetHandler;
import us.zoom.proguard.ZmServiceManager;
import us.zoom.proguard.ActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;

public class MeetingWebCanvasOuterView extends FrameLayout {
    private static final String TAG = "MeetingWebCanvasOuterView";
    /**
     * Created lazily on the first show and set back to null on hide, so permission and activity
     * results reach a child only while the document UI is shown.
     */
    private CloudDocumentView cloudDocumentView;
    /**
     * One static set shared by all instances and filled once by the static block; the same set is
     * passed to both addCommands and removeCommands so registration and removal cover the same
     * three types.
     */
    private static final HashSet<ZmConfUICmdType> cloudDocumentCmds = new HashSet<>();
    /**
     * Created on the first registration and retargeted on later ones; onDetachedFromWindow uses
     * its non-null value to decide whether commands were ever registered.
     */
    private CloudDocumentCmdHandler cmdHandler;

    static {
        cloudDocumentCmds.add(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED);
        cloudDocumentCmds.add(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR);
        cloudDocumentCmds.add(ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON);
    }

    public MeetingWebCanvasOuterView(Context context) {
        super(context);
    }

    public MeetingWebCanvasOuterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MeetingWebCanvasOuterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The static apply methods let posted actions and the handler reach private methods on
     * whatever outer view the service returns, which need not be the view that posted the action.
     */
    public static void applyCloudDocumentUIChange(MeetingWebCanvasOuterView outerView, boolean data) {
        outerView.onCloudDocumentUIChange(data);
    }

    public static void applyPermissionResult(MeetingWebCanvasOuterView outerView, int requestCode, String permission, int grantResult) {
        outerView.dispatchPermissionResult(requestCode, permission, grantResult);
    }

    public static void applyCheckShareIcon(MeetingWebCanvasOuterView outerView) {
        outerView.checkShareIcon();
    }

    public static void applyCheckShareIconAndHide(MeetingWebCanvasOuterView outerView) {
        outerView.checkShareIconAndHide();
    }

    public static void applySinkCloudDocumentUIChange(MeetingWebCanvasOuterView outerView, boolean data) {
        outerView.sinkCloudDocumentUIChange(data);
    }

    public static void applySinkCheckShareIconAndHide(MeetingWebCanvasOuterView outerView) {
        outerView.sinkCloudDocumentCheckShareIconAndHide();
    }

    public static void applySinkCheckShareIcon(MeetingWebCanvasOuterView outerView) {
        outerView.sinkCloudDocumentCheckShareIcon();
    }

    /**
     * True shows (creating or refreshing the child) and false hides (dropping the child);
     * onAttachedToWindow passes whether a current document id exists.
     */
    private void onCloudDocumentUIChange(boolean data) {
        ZMLog.d(TAG, "onCloudDocumentUIChange data: " + data);
        if (data) {
            showCloudDocumentUI();
        } else {
            hideCloudDocumentUI();
        }
    }

    private void checkShareIcon() {
        ZMLog.i(TAG, "checkShareIcon");
        // When no meeting service is registered the check is skipped with no error;
        // checkShareIconAndHide below follows the same rule.
        IZmMeetingServiceForOld service = ZmServiceManager.getInstance().getService(IZmMeetingServiceForOld.class);
        if (service != null) {
            service.checkShareIcon(this.getContext());
        }
    }

    private void checkShareIconAndHide() {
        ZMLog.d(TAG, "checkShareIconAndHide");
        IZmMeetingServiceForOld service = ZmServiceManager.getInstance().getService(IZmMeetingServiceForOld.class);
        if (service != null) {
            service.checkShareIconAndHide(this.getContext());
        }
    }

    private void showCloudDocumentUI() {
        ZMLog.d(TAG, "showCloudDocumentUI");
        // The first show builds the child; later shows only refresh the existing child instead of
        // rebuilding it.
        if (this.cloudDocumentView == null) {
            Context context = this.getContext();
            // Without a context no child can be built, so the frame is set GONE (8) and stays
            // empty.
            if (context == null) {
                this.setVisibility(8);
                return;
            }
            this.cloudDocumentView = new CloudDocumentView(context);
            // Clearing first keeps the frame holding only the new child; -1 for width and height
            // is MATCH_PARENT, so the child fills the frame.
            this.removeAllViews();
            this.addView(this.cloudDocumentView, -1, -1);
        } else {
            this.cloudDocumentView.refresh();
        }
        // 0 is VISIBLE; requestLayout makes sure a newly added or refreshed child is measured and
        // laid out.
        this.setVisibility(0);
        this.requestLayout();
    }

    private void hideCloudDocumentUI() {
        ZMLog.d(TAG, "hideCloudDocumentUI");
        // Cleanup runs only when a FragmentActivity is found, but the child is dropped and the
        // frame hidden either way.
        FragmentActivity activity = ActivityUtils.getFragmentActivity(this);
        if (activity != null) {
            CloudDocumentCleanup.onHidden(activity);
        }
        // Nulling the field makes the next show build a fresh child and turns permission and
        // activity result forwarding into no-ops until then.
        this.cloudDocumentView = null;
        this.removeAllViews();
        this.setVisibility(8);
    }

    /**
     * State is initialised even when no FragmentActivity is found; only the observer registration
     * depends on one.
     */
    public void initSinkAndObserve() {
        ZMLog.i(TAG, "initSinkAndObserve");
        CloudDocumentState.init();
        FragmentActivity activity = ActivityUtils.getFragmentActivity(this);
        if (activity != null) {
            CloudDocumentSinkObserver.getInstance().observe(activity);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZMLog.i(TAG, "onAttachedToWindow");
        // Nothing happens unless the feature is on; command registration also needs a
        // FragmentActivity, but the initial show or hide runs without one.
        if (CloudDocumentState.isCloudDocumentOn()) {
            if (ActivityUtils.getFragmentActivity(this) != null) {
                this.addConfUICommandsForOldUI();
            }
            // For example, a null or empty id gives false and hides the UI, while any non-empty id
            // gives true and shows it.
            boolean sharing = !StringUtils.isEmptyOrNull(CloudDocumentState.getCurrentDocumentId());
            this.onCloudDocumentUIChange(sharing);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        ZMLog.d(TAG, "onDetachedFromWindow");
        super.onDetachedFromWindow();
        // In a layout editor preview there is nothing registered to remove, so the method stops
        // after the super call.
        if (this.isInEditMode()) {
            return;
        }

        // Commands are removed only when a handler exists, meaning addConfUICommandsForOldUI ran
        // at least once for this view.
        if (this.cmdHandler != null) {
            ConfUICommandRegistry.removeCommands(this, ZmUISessionType.View, cmdHandler, cloudDocumentCmds, true);
        }
    }

    // Posts the change through the activity's event task manager so it reaches the activity's current outer view.
    private void sinkCloudDocumentUIChange(boolean data) {
        ZMLog.i(TAG, "sinkCloudDocumentUIChange");
        FragmentActivity activity = ActivityUtils.getFragmentActivity(this);
        // Only a ZMActivity has an event task manager here; any other host silently drops the
        // change.
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ((ZMActivity) activity).getNonNullEventTaskManagerOrThrowException().push("sinkMeetWebWBUIChange",
                new EventAction("sinkMeetWebWBUIChange") {
                    // Only receivers that are a Context can be mapped to an outer view; a null
                    // lookup result skips the update.
                    public void run(IUIElement receiver) {
                        if (receiver instanceof Context) {
                            IZmMeetingServiceForOld service = ZmServiceManager.getInstance()
                                    .getService(IZmMeetingServiceForOld.class);
                            if (service != null) {
                                MeetingWebCanvasOuterView outerView = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) receiver);
                                if (outerView != null) {
                                    // data is captured from the enclosing call, so the value
                                    // applied is the one passed when the action was pushed.
                                    MeetingWebCanvasOuterView.applyCloudDocumentUIChange(outerView, data);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * Same posting pattern as sinkCloudDocumentUIChange, ending in checkShareIconAndHide on the
     * outer view found for the receiver.
     */
    private void sinkCloudDocumentCheckShareIconAndHide() {
        ZMLog.i(TAG, "sinkCloudDocumentCheckShareIconAndHide");
        FragmentActivity activity = ActivityUtils.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ((ZMActivity) activity).getNonNullEventTaskManagerOrThrowException()
                .push("sinkMeetingWBCheckToolbarHide",
                        new EventAction("sinkMeetingWBCheckToolbarHide") {
                            public void run(IUIElement receiver) {
                                if (receiver instanceof Context) {
                                    IZmMeetingServiceForOld service = ZmServiceManager.getInstance()
                                            .getService(IZmMeetingServiceForOld.class);
                                    if (service != null) {
                                        MeetingWebCanvasOuterView outerView = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) receiver);
                                        if (outerView != null) {
                                            MeetingWebCanvasOuterView.applyCheckShareIconAndHide(outerView);
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * Same posting pattern again, ending in the plain checkShareIcon on the outer view found for
     * the receiver.
     */
    private void sinkCloudDocumentCheckShareIcon() {
        ZMLog.i(TAG, "sinkCloudDocumentCheckShareIcon");
        FragmentActivity activity = ActivityUtils.getFragmentActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ((ZMActivity) activity).getNonNullEventTaskManagerOrThrowException()
                .push("sinkMeetingWBCheckToolbar",
                        new EventAction("sinkMeetingWBCheckToolbar") {
                            public void run(IUIElement receiver) {
                                if (receiver instanceof Context) {
                                    IZmMeetingServiceForOld service = ZmServiceManager.getInstance()
                                            .getService(IZmMeetingServiceForOld.class);
                                    if (service != null) {
                                        MeetingWebCanvasOuterView outerView = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) receiver);
                                        if (outerView != null) {
                                            MeetingWebCanvasOuterView.applyCheckShareIcon(outerView);
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * Reusing the handler and calling setTarget means a reattached view keeps one handler object
     * pointed at itself rather than creating a new one each time.
     */
    public void addConfUICommandsForOldUI() {
        ZMLog.i(TAG, "addConfUICommandsForOldUI");
        if (this.cmdHandler == null) {
            this.cmdHandler = new CloudDocumentCmdHandler(this);
        } else {
            this.cmdHandler.setTarget(this);
        }
        ConfUICommandRegistry.addCommands(this, ZmUISessionType.View, cmdHandler, cloudDocumentCmds);
    }

    /**
     * Holds its target through mRef and routes each handled command type to the matching sink
     * method on that target.
     */
    public static class CloudDocumentCmdHandler extends UICommandTargetHandler<MeetingWebCanvasOuterView> {
        public CloudDocumentCmdHandler(MeetingWebCanvasOuterView target) {
            super(target);
        }

        @Override
        public <T> boolean handleUICommand(ConfUICommand<T> uiCmd) {
            ZMLog.d(this.getClass().getName(), "handleUICommand cmd=%s", uiCmd.toString());
            // Each early false return leaves the command unhandled: no reference, a target that is
            // gone, or a target without a context.
            if (this.mRef == null) {
                return false;
            }

            MeetingWebCanvasOuterView outerView = this.mRef.get();
            if (outerView == null) {
                return false;
            }

            Context context = outerView.getContext();
            if (context == null) {
                return false;
            }

            ZmConfUICmdType cmdType = uiCmd.getInfo().getType();
            T data = uiCmd.getData();
            // CLOUD_DOCUMENT_UI_CHANGED needs Boolean data; for example Boolean.TRUE is posted and
            // later shows the UI, while non-Boolean data falls through to return false.
            if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED) {
                if (data instanceof Boolean) {
                    applySinkCloudDocumentUIChange(outerView, (Boolean) data);
                    return true;
                }
            } else if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_TOOLBAR) {
                // The two refresh commands carry no data that is read; each is posted and reported
                // as handled.
                applySinkCheckShareIconAndHide(outerView);
                return true;
            } else if (cmdType == ZmConfUICmdType.CLOUD_DOCUMENT_REFRESH_SHARE_ICON) {
                applySinkCheckShareIcon(outerView);
                return true;
            }
            return false;
        }
    }

    /**
     * The activity argument picks the event task manager; the result is applied to the outer view
     * the service returns for the receiver, and a non-ZMActivity host drops it.
     */
    public void handleRequestPermissionResult(int requestCode, String permission, int grantResult, FragmentActivity activity) {
        ZMLog.i(TAG, "handleRequestPermissionResult requestCode=%s permission=%s grantResult=%s",
                requestCode, permission, grantResult);

        if (!(activity instanceof ZMActivity)) {
            return;
        }

        ((ZMActivity) activity).getNonNullEventTaskManagerOrThrowException()
                .push("sinkMeetWebWBHandlePermission",
                        new EventAction("sinkMeetWebWBHandlePermission") {
                            public void run(IUIElement receiver) {
                                if (receiver instanceof Context) {
                                    IZmMeetingServiceForOld service = ZmServiceManager.getInstance()
                                            .getService(IZmMeetingServiceForOld.class);
                                    if (service != null) {
                                        MeetingWebCanvasOuterView outerView = (MeetingWebCanvasOuterView) service.getWebCanvasOuterView((Context) receiver);
                                        if (outerView != null) {
                                            // requestCode, permission and grantResult are captured
                                            // when the action is pushed and forwarded unchanged.
                                            MeetingWebCanvasOuterView.applyPermissionResult(outerView, requestCode, permission, grantResult);
                                        }
                                    }
                                }
                            }
                        });


    }

    /**
     * The single permission and result are wrapped in one-element arrays to fit the
     * onRequestPermissionsResult signature; with no child they are dropped.
     */
    private void dispatchPermissionResult(int requestCode, String permission, int grantResult) {
        if (this.cloudDocumentView != null) {
            this.cloudDocumentView.onRequestPermissionsResult(requestCode, new String[]{permission}, new int[]{grantResult});
        }
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        ZMLog.i(TAG, "onActivityResult requestCode=%s resultCode=%s", requestCode, resultCode);
        // Returns false when no child exists; otherwise the child's handleActivityResult decides
        // whether the result was consumed.
        return this.cloudDocumentView != null && this.cloudDocumentView.handleActivityResult(requestCode, resultCode, data);

    }

}
