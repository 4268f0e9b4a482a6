package com.dravivan.android.ui.feature._base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.ui.components.ProgressSpinnerDialog;

/**
 * Base fragment. Subclasses that hold listeners set them in setUpListeners and release them in
 * tearDownListeners, which are tied to the view lifecycle.
 */
public abstract class BaseFragment extends Fragment {
    private ProgressSpinnerDialog dialogSpinner;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: views are bound before setup and listener code touch them.
        bindUIElements(view);
        setUpUIElements();
        setUpListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are released each time the view is destroyed and set again in the next
        // onViewCreated.
        tearDownListeners();
    }
  
    /**
     * Both onAttach overloads are final, so subclasses hook attachment through onAttachToContext.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Below M the support super call already forwards through the Activity overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onAttachToContext(context);
        }
    }
  
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On M and above this overload does not forward, which leaves the Context overload as the
        // caller there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }
  
    public void onAttachToContext(Context context) {
    }
  
    protected void bindUIElements(View view) {
    }
  
    protected void setUpUIElements() {
    }
  
    protected void setUpListeners() {
    }
    
    protected void tearDownListeners() {
    }
    
    public void setStatusbarColor(int color) {
        // Same API 22+ rule as BaseActivity. getActivity() is dereferenced, so call this only
        // while attached.
        if (Build.VERSION.SDK_INT > 21) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }
  
    /**
     * The screen's presenter, for the screens that hand theirs out; none by default.
     */
    public Object getScreenView() {
        return null;
    }

    /**
     * Applies the screen's colour to the window around it (the status bar).
     */
    protected void applyScreenColor(int color) {
        setStatusbarColor(color);
    }

    protected void showProgress(boolean show, int progressString) {
        if (progressString != 0 && show) {
            if (dialogSpinner != null && dialogSpinner.isShowing()) {
                try {
                    dialogSpinner.dismiss();
                } catch (Exception e) {
                    // ignore
                }
            }
            dialogSpinner = ProgressSpinnerDialog.create(progressString, getActivity());
        } else if (dialogSpinner != null && dialogSpinner.isShowing()) {
            try {
                dialogSpinner.dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * The colour the later v2 screens give their loading spinner; kept for them (this base's
     * progress dialog draws the platform's spinner).
     */
    protected int inkSpinnerColor;

    public void setInkSpinnerColor(int color) {
        inkSpinnerColor = color;
    }

    /**
     * Colours the background of the screen's view (call once the view is created).
     */
    public void setBackgroundColor(int color) {
        getView().setBackgroundColor(color);
    }

    /**
     * Colours the navigation bar (API 22 and up, as setStatusbarColor); call only while attached.
     */
    public void setNavigationBarColor(int color) {
        if (Build.VERSION.SDK_INT > 21) {
            getActivity().getWindow().setNavigationBarColor(color);
        }
    }
}
