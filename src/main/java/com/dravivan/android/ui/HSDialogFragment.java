/*
 * Dialog fragment configured through chained setters that store resource ids, strings, flags and
 * listeners and return this. The data-bound layout reads these values through the getters and
 * routes clicks to the handler methods. Each text getter prefers a positive resource id and
 * otherwise falls back to the plain string or to null. Within this class, only onClickCloseButton
 * dismisses the dialog; the positive and negative handlers just call their listeners.
 */
package com.dravivan.android.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dravivan.android.R;
import com.dravivan.android.databinding.DialogHsBinding;

@Deprecated
public class HSDialogFragment extends DialogFragment {

    DialogHsBinding binding;

    private int textTitle;

    private String titleStr;

    private int textDescription;

    private String descriptionStr;

    private boolean showCloseButton;

    private boolean showEditbox;

    private int editBoxHint;

    private int textPositiveButton;

    private HSDialogFragment.ClickListener listenerPositive;

    private int textNegativeButton;

    private HSDialogFragment.ClickListener listenerNegative;

    private HSDialogFragment.DismissListener onDismissListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before content is added to the window, and DialogFragment adds
        // it after this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_hs, container, false);
        // Hands the fragment to the binding so that the layout's expressions can reach its getters
        // and click methods.
        binding.setFragment(this);
        return binding.getRoot();
    }

    public HSDialogFragment setTitle(int textTitle) {
        this.textTitle = textTitle;
        return this;
    }

    public HSDialogFragment setTitle(String titleStr) {
        this.titleStr = titleStr;
        return this;
    }

    public String getTextTitle() {
        // A positive resource id wins over the string; an id of 0, the default, falls back to
        // titleStr, which may be null.
        return (textTitle > 0) ? getString(textTitle) : titleStr;
    }

    public HSDialogFragment setDescription(int textDescription) {
        this.textDescription = textDescription;
        return this;
    }

    public HSDialogFragment setDescription(String descriptionStr) {
        this.descriptionStr = descriptionStr;
        return this;
    }

    public String getTextDescription() {
        // Same rule as the title: a positive id wins, otherwise descriptionStr.
        return (textDescription > 0) ? getString(textDescription) : descriptionStr;
    }

    public HSDialogFragment setCloseButton(boolean shown) {
        this.showCloseButton = shown;
        return this;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    /**
     * hint is a string resource id, and getHintEditbox returns null when it is 0.
     */
    public HSDialogFragment setEditbox(boolean shown, int hint) {
        this.showEditbox = shown;
        this.editBoxHint = hint;
        return this;
    }

    public boolean isShowEditbox(){
        return showEditbox;
    }

    public String getHintEditbox() {
        return (editBoxHint > 0) ? getString(editBoxHint) : null;
    }

    public HSDialogFragment setPositiveButtonText(int textPositiveButton,
                                                  HSDialogFragment.ClickListener listener) {
        // Text and listener are stored together; with an id of 0, getTextPositiveButton returns
        // null.
        this.textPositiveButton = textPositiveButton;
        this.listenerPositive = listener;
        return this;
    }

    public String getTextPositiveButton() {
        return (textPositiveButton > 0) ? getString(textPositiveButton) : null;
    }

    public HSDialogFragment setNegativeButtonText(int textNegativeButton,
                                                  HSDialogFragment.ClickListener listener) {
        this.textNegativeButton = textNegativeButton;
        this.listenerNegative = listener;
        return this;
    }

    public String getTextNegativeButton() {
        return (textNegativeButton > 0) ? getString(textNegativeButton) : null;
    }

    public void onClickPositiveButton() {
        // Does not dismiss the dialog; the listener must do so if needed.
        if (listenerPositive != null) {
            listenerPositive.onClick();
        }
    }

    public void onClickNegativeButton() {
        if (listenerNegative != null) {
            listenerNegative.onClick();
        }
    }

    public void onClickCloseButton() {
        this.dismiss();
    }

    public void setOnDismissListener(HSDialogFragment.DismissListener listener) {
        this.onDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment's own dismissal handling runs before the optional listener is notified.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Click listener.
     */
    public interface ClickListener {
        void onClick();
    }

    /**
     * Dismiss listener.
     */
    public interface DismissListener {
        void onDismiss(final DialogInterface dialog);
    }
}
