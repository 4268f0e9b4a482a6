/*
 * Shows a preview image and a share button, and hands each user action and image-loading callback
 * to a presenter that drives this view through the View2 methods. Storage read and write
 * permissions are checked on each start until both are granted; the grant sets permissionReceived,
 * then tells the presenter and asks it to fetch share data. A downloaded image file is shared
 * through an ACTION_SEND chooser. One dialog builder and one errorDialog field are shared by the
 * error dialog and the permission dialogs, and onStart checks that field so it does not request
 * permissions again while such a dialog is showing.
 */
package com.dravivan.android.sharing;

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
import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.Button;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.utils.ImageLoader;
import com.dravivan.android.utils.ImageLoader.ImageRequestListener;
import com.dravivan.android.utils.ImageLoader.ShareDownloadListener;

import java.io.File;

public class SharePreviewFragment extends BaseFragment implements SharePreviewContract.View2, ImageLoader.ImageLoadCallback, ImageLoader.ImageContainerProvider {

    /**
     * Request code passed with the permission request and matched in onRequestPermissionsResult;
     * any other code is handed to the superclass.
     */
    private static final int PERMISSIONS_REQUEST = 1;

    private Button shareButton;
    private ImageView cross;
    private ImageView sharePreviewImageView;

    /**
     * A single builder serves every dialog, so its title, closeable and message fields, assigned
     * directly below, keep their values for later dialogs unless set again.
     */
    private HeadspaceDialogFragment.Builder builder;
    /**
     * Holds whichever dialog was shown last, either the error dialog or a permission dialog.
     */
    private HeadspaceDialogFragment errorDialog;

    private LottieAnimationView spinner;

    private SharePreviewContract.Presenter presenter;

    /**
     * Becomes true only once both storage permissions are granted, and then stops onStart from
     * checking them again.
     */
    private boolean permissionReceived = false;
    /**
     * Used only by showErrorDialog; the permission dialogs do not set it.
     */
    private boolean errorDialogVisible = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_preview, container, false);

        setStatusbarColor(ContextCompat.getColor(getContext(), R.color.share_preview_background));

        bindUIElements(view);
        setListeners();

        // presenter is only assigned through setPresenter, so it must be set before the view is
        // created or this call throws a NullPointerException.
        presenter.start();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Example: on the first start permissionReceived is false and errorDialog is null, so
        // permissions are checked. On returning from app settings while the denial dialog is still
        // visible, nothing is requested.
        if (!permissionReceived && (errorDialog == null || !errorDialog.isVisible())) {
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

        presenter.stop();

        // spinner is assigned only in bindUIElements, so it is checked for null before the
        // animation is cleared.
        if (spinner != null) {
            spinner.clearAnimation();
        }
    }

    @Override
    public void setPresenter(SharePreviewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoadingSpinner() {
        // spinner and shareButton are used without null checks, so these methods are valid only
        // after bindUIElements has run for the current view.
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
        // The text color is changed together with the enabled state so that the button also looks
        // active.
        shareButton.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }

    @Override
    public void disableShareButton() {
        shareButton.setEnabled(false);
        shareButton.setTextColor(ContextCompat.getColor(getContext(), R.color.button_grey_disabled_text));
    }

    @Override
    public void showErrorDialog() {
        // Only one error dialog is shown at a time. Closing it in any way clears the flag, and Retry
        // lets the presenter try again.
        if (!errorDialogVisible) {
            // The flag is set before the dialog is built, so a second call made while it is open
            // returns without showing another dialog.
            errorDialogVisible = true;

            errorDialog = HeadspaceDialogFragment.newInstance(
                    builder
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.generic_error)
                            .setNegativeButton(R.string.retry, () -> {
                                errorDialogVisible = false;
                                presenter.retry();
                            })
                            .setPositiveButton(R.string.ok, () -> {
                                errorDialogVisible = false;
                                getActivity().finish();
                            })
            );
            errorDialog.setOnDismissListener(() -> errorDialogVisible = false);

            errorDialog.show(getFragmentManager(), "dialog");
        }
    }

    //region BaseFragment
    @Override
    protected void bindUIElements(View view) {
        // The builder takes the inflated view's context and is kept for every dialog this fragment
        // shows later.
        builder = new HeadspaceDialogFragment.Builder(view.getContext());
        cross = (ImageView) view.findViewById(R.id.cross);
        spinner = (LottieAnimationView) view.findViewById(R.id.loading_spinner);
        shareButton = (Button) view.findViewById(R.id.share_button);
        sharePreviewImageView = (ImageView) view.findViewById(R.id.share_preview_image);
    }

    @Override
    protected void setListeners() {
        // The close icon follows the same path as the system back button.
        cross.setOnClickListener(v -> getActivity().onBackPressed());
        shareButton.setOnClickListener(v -> presenter.onShareButtonClicked());
    }
    //endregion BaseFragment

    @Override
    public void onFail(Exception e) {
        // The exception is dropped; the presenter only learns that loading failed.
        presenter.onImageLoadFailed();
    }

    @Override
    public void onDownloadReady(File imageFile, Bitmap imageBitmap) {
        // Only the file goes to the presenter, which later passes it back through shareImage; the
        // bitmap is not used.
        presenter.onImageDownloaded(imageFile);
    }

    @Override
    public void onResourceReady() {
        presenter.onPreviewImageReady();
    }

    @Override
    public int getImageContainerWidth() {
        // This is 0 until the image view has been laid out, because View.getWidth reports 0 before
        // layout.
        return sharePreviewImageView.getWidth();
    }

    @Override
    public void downloadShareableImage(String sharedImageUrl, String shareTitle) {
        // The request for the full shareable image is given a ShareDownloadListener built from
        // this fragment and shareTitle, so the title is still available when the file is ready to
        // share.
        com.bumptech.glide.d_2 graphicBuilder = ImageLoader.getRequestManager(null, this, null).a(sharedImageUrl);

        ((com.bumptech.glide.b_2) new com.bumptech.glide.b_2<>(graphicBuilder, graphicBuilder.a, graphicBuilder.b, graphicBuilder.c))
                .a(new ShareDownloadListener(this, shareTitle))
                .a(new ImageRequestListener());
    }

    @Override
    public void loadPreviewImage(String shareUrl) {
        // This fragment is passed as the last argument, the callback, next to the target image
        // view.
        ImageLoader.loadImage(this, shareUrl, sharePreviewImageView, this);
    }

    @Override
    public void shareImage(File imageFile, String shareTitle) {
        Uri uri = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", imageFile);
        } else {
            uri = Uri.fromFile(imageFile);
        }

        Intent shareIntent = new Intent();
        // The MIME type is fixed to image/png whatever the file holds.
        shareIntent.setType("image/png");
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareTitle);

        // The chooser lets the user pick the target app each time, under a fixed title.
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public void sendScreenViewEvent(String sharedItemId, String title) {
        // The screen is recorded as a "modal" of type "share", along with the shared item's id and
        // title.
        AnalyticsTracker.INSTANCE.trackEvent(
                getContext(),
                new ScreenViewEvent(
                        "modal",
                        "share",
                        sharedItemId,
                        title
                )
        );
    }

    @Override
    public void sendShareSelectedEvent(String sharedItemId) {
        AnalyticsTracker.INSTANCE.trackEvent(
                getContext(),
                new ButtonClickEvent("share_modal_button", sharedItemId)
        );
    }

    /**
     * The flow has three branches. If both permissions are already granted, the grant flow runs at
     * once. If the system says a rationale should be shown for both, a dialog explains the need
     * first and its button makes the system request. In every other case, including when only one
     * of the two wants a rationale, the system request is made directly.
     */
    public void requestPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            permissionReceived = true;
            presenter.onPermissionsGranted();
            presenter.fetchShareData();

        } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {

            builder.title = getString(R.string.share_rationale_title_1);
            builder.closeable = true;
            builder.message = getString(R.string.share_rationale_1);

            errorDialog = HeadspaceDialogFragment.newInstance(
                    builder
                            .setPositiveButton(R.string.share_allow_permission, () -> {
                                // The request is made before the dialog is dismissed; the result
                                // then arrives in onRequestPermissionsResult.
                                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST);
                                errorDialog.dismiss();
                            })
            );

            errorDialog.show(getFragmentManager(), "dialog");

        } else {
            // This two-argument call is the Fragment overload that shows the system prompt, not
            // this method again.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST:
                // Results follow the request order, write then read. An empty array, which the
                // platform gives for an interrupted request, or any denial falls to the settings
                // dialog. Example: results of granted and denied lead to the dialog.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    permissionReceived = true;
                    presenter.onPermissionsGranted();
                    presenter.fetchShareData();
                } else {
                    // Reached after the user has declined, so the dialog sends the user to app
                    // settings rather than asking again.
                    builder.title = getString(R.string.share_rationale_title_2);
                    builder.closeable = true;
                    builder.message = getString(R.string.share_rationale_2);

                    errorDialog = HeadspaceDialogFragment.newInstance(
                            builder  // open app settings so the user can manually enable permissions
                                    .setPositiveButton(R.string.go_to_app_settings, () -> {
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A package: URI naming this app opens its own settings
                                        // page.
                                        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                        startActivity(intent);
                                        errorDialog.dismiss();
                                    })
                    );
                    errorDialog.show(getFragmentManager(), "dialog");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
