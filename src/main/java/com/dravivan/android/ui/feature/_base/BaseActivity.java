/*
 * Base for the app's activities, giving them one progress spinner dialog, a simple message dialog,
 * adding fragments by tag without duplicates, and status bar colouring. The three showProgress
 * overloads all lead into showProgressDialog, which owns the single dialogSpinner reference and
 * either replaces or dismisses it. Both onSaveInstanceState overrides leave their bundles empty,
 * so a recreated activity starts without saved state.
 */
package com.dravivan.android.ui.feature._base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.components.ProgressSpinnerDialog;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Last spinner created; kept so the next call can dismiss it before showing another or hiding.
     */
    private ProgressSpinnerDialog dialogSpinner;
    private final String TAG = getClass().getSimpleName();

    /**
     * Skipping super means the framework's own view and fragment state is not written either; the
     * annotation silences the lint check for the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not save state.
    }

    protected void showProgress(boolean show, int progressString) {
        showProgressDialog(show,progressString,false, false);
    }

    protected void showProgress(boolean show, int progressString, boolean cancellable) {
        showProgressDialog(show,progressString,cancellable, false);
    }

    protected void showProgress(boolean show, int progressString, boolean cancellable, boolean cancelledOnTouchOutside) {
        showProgressDialog(show,progressString,cancellable, cancelledOnTouchOutside);
    }

    /**
     * A zero string resource counts as hide even when show is true, e.g. showProgress(true, 0)
     * only dismisses. Showing first dismisses any visible spinner so two never stack, then stores
     * the new one; failures while dismissing are swallowed.
     */
    private void showProgressDialog(boolean show, int progressString, boolean cancellable, boolean cancelledOnTouchOutside) {
        if (progressString != 0 && show) {
            if (dialogSpinner != null && dialogSpinner.isShowing()) {
                try {
                    dialogSpinner.dismiss();
                } catch (Exception e) {
                    // ignore
                }
            }
            dialogSpinner = ProgressSpinnerDialog.create(progressString, this, cancellable, cancelledOnTouchOutside);
        } else if (dialogSpinner != null && dialogSpinner.isShowing()) {
            try {
                dialogSpinner.dismiss();
            } catch (Exception e) {
                // ignore
            }
        }
    }

  @Override
  public void onSaveInstanceState(Bundle state, PersistableBundle persistentState) {
  }
  
    protected void setListeners() {
    }
  
    /**
     * Returns the fragment already registered under tag and discards the one passed in, so calling
     * again after recreation does not add a duplicate.
     */
    protected Fragment addFragmentIfNeeded(int containerId, Fragment fragment, String tag) {
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(tag);
          if (fragmentByTag == null) {
              FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
              transaction.add(containerId, fragment, tag);
            transaction.commit();
              return fragment;
      }
        return fragmentByTag;
    }

    public void setStatusbarColor(int color) {
        // Runs only on API 22 and up; on lower versions the call does nothing.
        if (Build.VERSION.SDK_INT > 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
    }
    }
  
    protected void showDialog(String title, String msg, int okButton) {
        HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(this);
        builder.title = title;
        builder.message = msg;
        // The OK button's callback is empty, and the dialog is shown under the "dialog" tag.
        HeadspaceDialogFragment.newInstance(builder.setPositiveButton(okButton, () -> {
                }))
                .show(getSupportFragmentManager(), "dialog");
    }
}
