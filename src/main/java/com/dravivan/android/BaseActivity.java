/*
 * Abstract base for the app's support-library activities: it adds fragments by tag without
 * duplicating them, shows and hides a single loading spinner, tints the status bar and shows a
 * one-button dialog. The three showProgress overloads all end in showProgressDialog, the only code
 * that touches dialogSpinner, so each show replaces the previous spinner and each hide dismisses
 * the one held. Subclasses must supply bindUIElements and setListeners; this class never calls
 * them, so when they run is up to each subclass.
 */
package com.dravivan.android;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.ui.LoadingSpinnerDialog;

public abstract class BaseActivity extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();

    /**
     * Null until the first show, and not cleared after dismissal, so isShowing rather than null
     * decides whether a hide has anything to do.
     */
    private LoadingSpinnerDialog dialogSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Looks the fragment up by tag first, so a repeat call returns the fragment already added and
     * the passed one is dropped; commit() only schedules the add, so a second call before it runs
     * will not find the tag yet.
     */
    protected Fragment addFragmentIfNeeded(int containerId, Fragment fragment, String tag) {
        Fragment f = getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null) {
            FragmentTransaction t = getSupportFragmentManager().beginTransaction();

            t.add(containerId, fragment, tag);
            t.commit();

            f = fragment;
        }
        return f;
    }


    protected void showProgress(boolean show, @StringRes int progressMessage) {
        showProgressDialog(show, progressMessage, false, false);
    }

    protected void showProgress(boolean show, @StringRes int progressMessage, boolean clickable) {
        showProgressDialog(show, progressMessage, clickable, false);
    }

    protected void showProgress(boolean show, @StringRes int progressMessage, boolean clickable, boolean showImage) {
        showProgressDialog(show, progressMessage, clickable, showImage);
    }

    private void showProgressDialog(boolean show, @StringRes int progressMessage, boolean clickable, boolean showImage) {
        // A zero resource id turns any request into a hide, so showProgress(true, 0) dismisses
        // instead of showing.
        show = show && progressMessage != 0;

        if (show) {
            // A spinner still showing is dismissed first, so a later hide leaves none on screen.
            if (dialogSpinner != null && dialogSpinner.isShowing()) {
                try {
                    dialogSpinner.dismiss();
                } catch (Exception e) {
                }
            }
            dialogSpinner = LoadingSpinnerDialog.create(progressMessage, this, clickable, showImage);
        } else if (dialogSpinner != null && dialogSpinner.isShowing()) {
            // Hide path: acts only when a spinner exists and is on screen, so hiding twice is
            // harmless.
            try {
                dialogSpinner.dismiss();
            } catch (Exception e) {
            }
        }
    }

    public void setStatusbarColor(@ColorInt int color) {

        // Runs only when SDK_INT is above 21; on 21 and lower the window is left as it is.
        if (Build.VERSION.SDK_INT > 21) {

            Window window = getWindow();

            // The window must draw system bar backgrounds and not be translucent for the colour
            // set below to show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(color);
        }
    }

    /**
     * The positive button is labelled by the buttonMessage resource id, and its listener does
     * nothing, so any effect of the click comes from the dialog itself.
     */
    protected void showDialog(String title, String message, int buttonMessage) {

        HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(this);
        builder.title = title;
        builder.message = message;
        builder = builder.setPositiveButton(buttonMessage, new HeadspaceDialogFragment.ButtonListener() {
            @Override
            public void onClick() { }
        });

        HeadspaceDialogFragment headspaceStandardDialog = HeadspaceDialogFragment.newInstance(builder);

        // Each call adds a new dialog under the fixed tag "dialog", even if one with that tag is
        // already shown.
        headspaceStandardDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(Bundle outState) {
        // Intentionally does not call super.
    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Intentionally does not call super.
    }

    protected abstract void bindUIElements();

    protected abstract void setListeners();

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() { super.onBackPressed(); }
}
