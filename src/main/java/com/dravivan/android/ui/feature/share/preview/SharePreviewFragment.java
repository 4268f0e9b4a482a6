/*
 * Shows a share preview for the share type and ids in its arguments, acting as the view for a
 * presenter that onCreate builds by hand from objects held by the application component. After the
 * layout is inflated and bound, onViewCreated has the presenter init and load the preview. onStart
 * then checks the two external storage permissions, showing a rationale dialog or requesting them,
 * and once both are granted it tells the presenter to prepare the share. Image load, image save
 * and failure callbacks go straight to the presenter, which drives the spinner, share button and
 * error dialog through the public view methods. Every dialog is built from one shared builder and
 * stored in one alertDialog field.
 */
package com.dravivan.android.ui.feature.share.preview;

import a.o.a.a.b.d.c;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.community.CommunityApi;
import com.dravivan.android.foundation.data.community.CommunityRemoteDataSource;
import com.dravivan.android.foundation.data.community.CommunityRepository;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.share.preview.SharePreviewUseCase;
import com.dravivan.android.ui.components.Button;

import java.io.File;

import core.common.SchedulerProvider;
import core.common.mvp.BaseMvpFragment;
import core.data.rx.RxTransforms;
import core.data.tracking.AnalyticsTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import core.foundation.image.ImageLoadListener;
import core.foundation.image.ImageSaveCallback;
import core.ui.dialog.AlertDialogFragment;
import core.ui.feature.base.Presenter;
import core.ui.feature.share.preview.SharePreviewComponent;
import core.ui.feature.share.preview.SharePreviewPresenter;
import core.ui.feature.share.preview.SharePreviewPresenterImpl;
import core.ui.feature.share.preview.SharePreviewState;
import core.ui.feature.share.preview.SharePreviewView;

public class SharePreviewFragment extends BaseMvpFragment implements SharePreviewView, ImageSaveCallback, ImageLoadListener {

    /**
     * Set at the end of onCreate; the generated binding's click listeners reach it through
     * target.presenter.
     */
    public SharePreviewPresenter presenter;

    /**
     * These three fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.loading_spinner)
    public LottieAnimationView spinner;
    @BindView(R.id.share_button)
    public Button shareButton;
    @BindView(R.id.share_preview_image)
    public ImageView sharePreviewImageView;

    /**
     * The binding's unbind throws if it runs twice, so onDestroyView must call it only once per
     * bind.
     */
    public Unbinder unbinder;
    /**
     * Created in onCreateView and reused for every dialog. Fields set for one dialog, such as
     * cancelEnabled or cancelAction, are still set when the next one is built.
     */
    public AlertDialogFragment.AlertDialogBuilder dialogBuilder;
    /**
     * Holds the most recent dialog; onStart reads its visibility so it does not request
     * permissions while a dialog is on screen.
     */
    public AlertDialogFragment alertDialog;
    public String shareType;
    public String activityId;
    public String highlightId;
    /**
     * Once true, onStart skips every check. It is set either by the check in onStart or by a
     * granted result in onRequestPermissionsResult.
     */
    public boolean permissionsGranted = false;
    /**
     * Stops showError from stacking a second error dialog; either of that dialog's buttons clears
     * it again.
     */
    public boolean errorShown = false;

    public SharePreviewState previewState;

    /**
     * Always instantiate SharePreviewFragment with no-args and supply the required arguments via
     * {@link #setArguments(Bundle)}
     */
    public SharePreviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is created without setArguments; the three ids then
        // stay null and reach the presenter as null.
        if (getArguments() != null) {
            shareType = getArguments().getString("SHARE_TYPE");
            activityId = getArguments().getString("ACTIVITY_ID");
            highlightId = getArguments().getString("HIGHLIGHT_ID");
        }
        // Builds the share preview component and hands its presenter to this fragment
        AppComponent appComponent = HsApplication.instance.appComponent;
        SharePreviewComponent module = new SharePreviewComponent(this);
        AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        // The state object is created around the module; it is also kept in previewState until
        // onDestroyView clears it.
        AppComponentImpl.SharePreviewStateImpl component = appComponentImpl.new SharePreviewStateImpl(module, null);
        previewState = component;
        // The module is read back from the state object, and its view is what the presenter will
        // call into.
        SharePreviewComponent componentModule = component.module;
        RxTransforms rxTransforms = appComponentImpl.rxTransforms();
        CommunityApi communityApi = appComponentImpl.communityApiProvider.get();
        // Calls run presenter, then use case, then community repository, then remote data source,
        // then CommunityApi; the use case also gets the user repository.
        CommunityRemoteDataSource remoteDataSource = new CommunityRemoteDataSource(rxTransforms, communityApi);
        c.b(remoteDataSource, "Cannot return null from a non-@Nullable @Provides method");
        CommunityRepository communityRepository = new CommunityRepository(remoteDataSource);
        c.b(communityRepository, "Cannot return null from a non-@Nullable @Provides method");
        UserDataContract.Repository userRepository = appComponentImpl.userRepository();
        SharePreviewUseCase useCase = new SharePreviewUseCase(communityRepository, userRepository);
        c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = appComponentImpl.analyticsTrackerProvider.get();
        SchedulerProvider schedulerProvider = appComponentImpl.schedulerProviderProvider.get();
        SharePreviewPresenterImpl presenterImpl =
                new SharePreviewPresenterImpl(componentModule.view, useCase, tracker, schedulerProvider);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = presenterImpl;

        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.share_preview_background));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_share_preview, container, false);
        unbinder = ButterKnife.bind(this, view);
        dialogBuilder = new AlertDialogFragment.AlertDialogBuilder(view.getContext());

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind, so the bound fields are still non-null if the presenter touches the
        // view here.
        presenter.onFinish();
        if (spinner != null) {
            spinner.clearAnimation();
        }
        unbinder.unbind();
        previewState = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init and then the first load both receive the same three values read in onCreate.
        presenter.init(shareType, activityId, highlightId);
        presenter.loadSharePreview(shareType, activityId, highlightId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is the request code of both requestPermissions calls in onStart.
        switch (requestCode) {
            case 1:
                // Both results must be present and granted, in the order WRITE then READ used in
                // the request. An empty result array, as from an interrupted request, falls
                // through to the denial dialog.
                if (grantResults.length == 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = true;
                    presenter.onPermissionsGranted();
                    presenter.prepareShare(shareType);
                } else {
                    // The user has denied us at least 1 permission; we cannot proceed with sharing
                    dialogBuilder.title = getString(R.string.share_rationale_title_2);
                    dialogBuilder.cancelEnabled = true;
                    // The empty action means cancelling only closes the dialog.
                    dialogBuilder.cancelAction = () -> {
                    };
                    dialogBuilder.message = getString(R.string.share_rationale_2);
                    // Opens this app's details screen in system settings, where the permissions
                    // can be turned on. Returning from it runs onStart again, which repeats the
                    // check.
                    dialogBuilder.setPositiveButton(R.string.go_to_app_settings, () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        alertDialog.dismiss();
                    });
                    alertDialog = dialogBuilder.build();
                    alertDialog.show(getFragmentManager(), "dialog");
                }
                return;
            default:
                // Fallback to default behavior
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onStart() {
        // onStart runs on each return to the foreground, so the permission check repeats until
        // permissionsGranted becomes true.
        super.onStart();
        // If permissions are granted don't do anything
        if (!permissionsGranted) {
            // If the dialog has not yet been shown, i.e. it is not visible, request permissions
            if (alertDialog == null || !alertDialog.isVisible()) {
                // We need two permissions, WRITE_EXTERNAL_STORAGE & READ_EXTERNAL_STORAGE
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Both permissions have been granted
                    permissionsGranted = true;
                    // These are the same two presenter calls as the granted branch in
                    // onRequestPermissionsResult.
                    presenter.onPermissionsGranted();
                    presenter.prepareShare(shareType);
                } else if (shouldShowRequestPermissionRationale(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE) && shouldShowRequestPermissionRationale(
                        android.Manifest.permission.READ_EXTERNAL_STORAGE)) {

                    // This means the user has previously denied the permissions but has not also selected 'Never show again'
                    // Must explain why the permission is needed before asking again
                    dialogBuilder.title = getString(R.string.share_rationale_title_1);
                    dialogBuilder.cancelEnabled = true;
                    dialogBuilder.cancelAction = () -> {
                    };
                    dialogBuilder.message = getString(R.string.share_rationale_1);
                    // The request uses code 1, so its answer is handled by case 1 of
                    // onRequestPermissionsResult.
                    dialogBuilder.setPositiveButton(R.string.share_allow_permission, () -> {
                        // Ask for the permissions
                        requestPermissions(new String[]{
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        }, 1);
                        alertDialog.dismiss();
                    });
                    alertDialog = dialogBuilder.build();
                    alertDialog.show(getFragmentManager(), "dialog");
                } else {
                    // This means this is user first user experience with requesting this permission, i.e. we are asking for the first time
                    // Or, the user has previously selected 'Never show again' so the user must have allowed access via App Settings
                    requestPermissions(new String[]{
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 1);
                }
            }
        }
    }

    @Override
    public Presenter getMvpPresenter() {
        // The presenter instance must also implement Presenter, or this cast throws
        // ClassCastException.
        return (Presenter) presenter;
    }

    /**
     * Enabled uses white text and disabled uses the grey disabled text color, so the button's look
     * follows its state.
     */
    public void enableShareButton() {
        shareButton.setEnabled(true);
        shareButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    public void disableShareButton() {
        shareButton.setEnabled(false);
        shareButton.setTextColor(ContextCompat.getColor(getContext(), R.color.button_grey_disabled_text));
    }

    public void hideLoading() {
        spinner.setVisibility(View.GONE);
        spinner.g();
    }

    /**
     * Retry reloads with the same three ids. OK finishes the hosting activity, which closes the
     * preview.
     */
    public void showError() {
        if (!errorShown) {
            errorShown = true;
            dialogBuilder.setTitle(R.string.app_name);
            dialogBuilder.setMessage(R.string.generic_error);
            dialogBuilder.setNegativeButton(R.string.retry, () -> {
                errorShown = false;
                presenter.loadSharePreview(shareType, activityId, highlightId);
            });
            dialogBuilder.setPositiveButton(R.string.ok, () -> {
                errorShown = false;
                getActivity().finish();
            });
            alertDialog = dialogBuilder.build();
            alertDialog.show(getFragmentManager(), "dialog");
        }
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        // The drawable is not used; only the event reaches the presenter.
        presenter.onImageLoaded();
    }

    @Override
    public void onFailure(Exception e) {
        presenter.onError(e);
    }

    @Override
    public void onImageSaved(File file, Bitmap bitmap) {
        // Only the saved file is passed on; the bitmap is dropped here.
        presenter.onImageSaved(file);
    }
}
