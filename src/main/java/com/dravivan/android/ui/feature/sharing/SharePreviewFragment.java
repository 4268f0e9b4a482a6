/*
 * Renders the share preview for its presenter, which is set through setPresenter, started in
 * onViewCreated, resumed in onResume and stopped in onDestroyView. Before share content loads, the
 * fragment needs both storage read and write permissions. onStart asks for them unless they were
 * already granted or a dialog is showing, and each grant path tells the presenter and calls
 * loadShareContent. Image loader callbacks for a loaded preview, a failure or a downloaded file go
 * straight to the presenter. The presenter drives the spinner, the share button, the error dialog
 * and shareImage, which sends a PNG plus text through the system chooser.
 */
package com.dravivan.android.ui.feature.sharing;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.i;
import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.app.utils.ImageLoader;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.feature._base.BaseFragment;

import java.io.File;

public class SharePreviewFragment extends BaseFragment implements
        ImageLoader.ImageLoadListener, ImageLoader.ShareDownloadListener, SharePreviewContract.SharePreviewView {

    private SharePreviewContract.SharePreviewPresenter presenter;
    private ImageView cross;
    private ImageView sharePreviewImageView;
    private LottieAnimationView spinner;
    private Button shareButton;
    /**
     * One builder serves the error dialog and both permission dialogs; the permission paths set
     * its title, message and showClose fields directly, so those values stay on it for later
     * dialogs.
     */
    private HeadspaceDialogFragment.Builder builder;
    /**
     * Holds whichever dialog was shown last, error or permission; onStart checks whether it is
     * visible before asking for permissions again.
     */
    private HeadspaceDialogFragment errorDialog;
    private static final int PERMISSIONS_REQUEST = 1;
    /**
     * Set only when both permissions are granted; after that, onStart stops asking.
     */
    private boolean permissionReceived = false;
    /**
     * Keeps repeated showErrorDialog calls from stacking dialogs; retry, ok and any dismiss clear
     * it.
     */
    private boolean errorDialogVisible = false;

    public SharePreviewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.share_preview_background));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_preview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // presenter must already be set here; the activity builds the presenter before committing
        // this fragment.
        presenter.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: the user taps the go-to-settings button, which dismisses the dialog; on return
        // onStart finds no visible dialog, calls requestPermissions, and that call rechecks the
        // grants.
        if (!permissionReceived &&
                (errorDialog == null || !errorDialog.isVisible())) {
            requestPermissions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with presenter.start in onViewCreated.
        presenter.stop();

        // spinner stays null if the view was never bound.
        if (spinner != null) {
            spinner.clearAnimation();
        }

    }

    @Override
    public void setPresenter(SharePreviewContract.SharePreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingSpinner() {
        spinner.setVisibility(View.VISIBLE);
        spinner.playAnimation();
    }

    @Override
    public void hideLoadingSpinner() {
        spinner.setVisibility(View.GONE);
        spinner.pauseAnimation();
    }

    @Override
    public void enableShareButton() {
        shareButton.setEnabled(true);
        shareButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    @Override
    public void disableShareButton() {
        shareButton.setEnabled(false);
        shareButton.setTextColor(
            ContextCompat.getColor(getContext(), R.color.button_grey_disabled_text));
    }

    @Override
    public void showErrorDialog() {
        if (!errorDialogVisible) {
            errorDialogVisible = true;
            errorDialog = HeadspaceDialogFragment.newInstance(builder
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.generic_error)
                    .setNegativeButton(R.string.retry, () -> {
                        errorDialogVisible = false;
                        presenter.retry();
                    })
                    .setPositiveButton(R.string.ok, () -> {
                        errorDialogVisible = false;
                        getActivity().finish();
                    }));
            // Dismissal by other means, such as back, also clears the flag.
            errorDialog.setOnDismissListener(dialog -> errorDialogVisible = false);
            errorDialog.show(getFragmentManager(), "dialog");
        }
    }

    @Override
    protected void bindUIElements(View view) {
        // The builder needs the view's context, so it is created here rather than in onCreate.
        builder = new HeadspaceDialogFragment.Builder(view.getContext());
        cross = view.findViewById(R.id.cross);
        spinner = view.findViewById(R.id.loading_spinner);
        shareButton = view.findViewById(R.id.share_button);
        sharePreviewImageView = view.findViewById(R.id.share_preview_image);
    }

    /**
     * The cross behaves exactly like the back button of the host activity.
     */
    void onCrossClicked(final View view) {
        getActivity().onBackPressed();
    }

    @Override
    protected void setUpListeners() {
        cross.setOnClickListener(new CrossClickListener(this));
        shareButton.setOnClickListener(new ShareButtonClickListener(this));
    }

    void onShareButtonClicked(final View view) {
        presenter.onShareClicked();
    }

    @Override
    protected void tearDownListeners() {
        cross.setOnClickListener(null);
        shareButton.setOnClickListener(null);
    }

    @Override
    public void onFail(final Exception exception) {
        presenter.onImageLoadFailed();
    }

    @Override
    public void onDownloadReady(final File file, final Bitmap bmp) {
        presenter.onImageDownloaded(file);
    }

    @Override
    public void onResourceReady() {
        presenter.onPreviewImageReady();
    }

    /**
     * Returns 0 before the image view has been laid out.
     */
    @Override
    public int getImageContainerWidth() {
        return sharePreviewImageView.getWidth();
    }

    @Override
    public void loadPreviewImage(String url) {
        ImageLoader.loadImage(this, url, sharePreviewImageView, this);
    }

    /**
     * From API 24 on, the file is exposed through FileProvider with the authority package name
     * plus ".provider", which must match a provider declared in the manifest; older versions use a
     * plain file URI.
     */
    @Override
    public void shareImage(File file, String msg) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(),
                getActivity().getPackageName() + ".provider",
                file);
        } else {
            uri = Uri.fromFile(file);
        }

        Intent share = new Intent();
        share.setType("image/png");
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public void sendScreenViewEvent(String originScreen, String contentId) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
            new ScreenViewEvent("modal", "share", originScreen, contentId));
    }

    @Override
    public void sendShareSelectedEvent(String shareTarget) {
        AnalyticsTracker.INSTANCE.trackEvent(getContext(),
            new ButtonTapEvent("share_modal_button", shareTarget));
    }

    /**
     * This no-argument overload is separate from the platform requestPermissions(String[], int)
     * called inside it. Both permissions must already be granted to skip the prompt. If a
     * rationale is due for both, a custom dialog comes first and its button starts the system
     * request; otherwise, on a first request for example, the system prompt opens directly.
     */
    public void requestPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            // Same two presenter calls, in the same order, as the grant branch of
            // onRequestPermissionsResult.
            permissionReceived = true;
            presenter.onPermissionsGranted();
            presenter.loadShareContent();
        }
        else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
            {
                builder.title = getString(R.string.share_rationale_title_1);
                builder.showClose = true;
                builder.message = getString(R.string.share_rationale_1);
                errorDialog = HeadspaceDialogFragment.newInstance(builder
                    .setPositiveButton(R.string.share_allow_permission, () -> {
                        requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                            PERMISSIONS_REQUEST);
                        // errorDialog is read when the button is clicked, so it refers to the
                        // dialog created just above.
                        errorDialog.dismiss();
                    })
                );
                errorDialog.show(getFragmentManager(), "dialog");
            }
            else {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Results for any other request code go to the base class.
        if (requestCode != PERMISSIONS_REQUEST) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            // Exactly two results are expected, one for each requested permission; an empty array,
            // as when the request is interrupted, falls through to the denied branch.
            if (grantResults.length == 2 &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED)
            {
                permissionReceived = true;
                presenter.onPermissionsGranted();
                presenter.loadShareContent();
            }
            else {
                // On denial the dialog offers the app settings screen, where the permissions can
                // still be granted after the system prompt is refused.
                builder.title = getString(R.string.share_rationale_title_2);
                builder.showClose = true;
                builder.message = getString(R.string.share_rationale_2);
                errorDialog = HeadspaceDialogFragment.newInstance(builder
                    .setPositiveButton(R.string.go_to_app_settings, () -> {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package URI opens the settings details page for this app
                        // specifically.
                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(intent);
                        errorDialog.dismiss();
                    })
                );
                errorDialog.show(getFragmentManager(), "dialog");
            }
        }
    }

    @Override
    public void downloadShareableImage(final String url, final String filename) {
        // Builds an image request for url through ImageLoader's request manager with this
        // fragment, then attaches a ShareFileTarget carrying this fragment and the filename, plus
        // a fallback listener.
        i requestBuilder = ImageLoader.getRequestManager(null, this, null)
                .d()
                .a(url);
        // Listener that receives the downloaded file
        requestBuilder.d = new ImageLoader.ShareFileTarget(this, filename);
        requestBuilder.a(new ImageLoader.ImageLoadFallbackListener());
    }

}
