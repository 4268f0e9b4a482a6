/*
 * Abstract base for the app's support-library fragments: it inflates a shared base layout through
 * data binding, routes the attach callbacks into one onAttachToContext hook, tints the host
 * activity's status bar and shows or hides one loading spinner. Both onAttach overloads are final
 * and guarded by opposite SDK checks, so on any platform level only one of them forwards to the
 * hook, which is what subclasses override instead. Subclasses must supply bindUIElements and
 * setListeners.
 */
package com.dravivan.android;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.binding.ActionBarCustomBinding;
import com.dravivan.android.binding.FragmentBaseBinding;
import com.dravivan.android.ui.LoadingSpinnerDialog;

public abstract class BaseFragment extends Fragment {

    private FragmentBaseBinding fragmentBaseBinding;
    /**
     * Saved from onCreateView; null before the first view is created.
     */
    private LayoutInflater layoutInflater;

    private LoadingSpinnerDialog dialogSpinner;
    private ActionBarCustomBinding actionbarCustomSingleLineBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        layoutInflater = inflater;

        // attachToParent is false because the framework adds the returned root to container
        // itself.
        fragmentBaseBinding = (FragmentBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);

        return fragmentBaseBinding.getRoot();
    }

    @Override
    @TargetApi(23)
    public final void onAttach(Context context) {
        super.onAttach(context);
        // On API 23 and up this path forwards; the Activity overload below stays silent there, so
        // the hook is not called twice.
        if (Build.VERSION.SDK_INT >= 23) {
            onAttachToContext(context);
        }
    }

    /*
   * Deprecated on API 23
   * Use onAttachToContext instead
   */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            onAttachToContext(activity);
        }
    }

    /*
 * Called when the fragment attaches to the context
 */
    public void onAttachToContext(Context context) {
    }

    protected abstract void bindUIElements(View fragmentView);

    protected abstract void setListeners();

    public void setStatusbarColor(@ColorInt int color) {

        if (Build.VERSION.SDK_INT > 21) {

            // getActivity() returns null while the fragment is detached, so this must only be
            // called while attached.
            Window window = getActivity().getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    protected void showProgress(boolean show, @StringRes int progressMessage) {
        // A zero resource id turns the request into a hide, as in BaseActivity.
        show = show && progressMessage != 0;

        if (show) {
            if (dialogSpinner != null && dialogSpinner.isShowing()) {
                try {
                    dialogSpinner.dismiss();
                } catch (Exception e) {
                }
            }
            // Uses the two-argument create, so the fragment spinner has no clickable or image
            // options.
            dialogSpinner = LoadingSpinnerDialog.create(progressMessage, getActivity());
        } else if (dialogSpinner != null && dialogSpinner.isShowing()) {
            try {
                dialogSpinner.dismiss();
            } catch (Exception e) {
            }
        }
    }
}
