/*
 * Shows a bottom-anchored picker dialog that lists string options in a RecyclerView and marks one
 * as selected. Callers set the title, options, initial position and dismiss behaviour through
 * chained setters before showing it. The adapter's selection callback updates selectedItem and may
 * schedule a delayed dismiss. onDismiss then reports the choice through ResultListener, but only
 * if it differs from the starting position.
 */
package com.dravivan.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dravivan.android.R;
import com.dravivan.android.adapters.PickerAdapter;
import com.dravivan.android.binding.PickerDialogHsBinding;

import java.util.List;

public class HSPickerDialogFragment extends DialogFragment {

    private Context context;
    /**
     * Pixel heights read in onCreate. bindUIElements uses them to cap the list height.
     */
    private float MAX_RECYCLER_VIEW_HEIGHT;
    private float RECYCLER_VIEW_ITEM_HEIGHT;

    private PickerDialogHsBinding binding;
    private int textTitleResId;
    private List<String> optionsList;
    private PickerAdapter adapter;
    /**
     * Starts at 0 unless setSelectedItemPosition is called. That setter also sets oldSelectedItem,
     * so the result can be compared with where the user started.
     */
    private int selectedItem;
    private int oldSelectedItem;
    private ResultListener resultListener;
    private boolean dismissOnSelected = true;

    /**
     * Pause before dismissing, so the newly selected row is redrawn before the dialog closes.
     */
    private final int DIALOG_DISMISS_DELAY = 100; // in millis

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getContext();

        MAX_RECYCLER_VIEW_HEIGHT = context.getResources().getDimension(R.dimen.picker_dialog_recycler_view_height);
        RECYCLER_VIEW_ITEM_HEIGHT = context.getResources().getDimension(R.dimen.picker_dialog_item_height);

        this.adapter = new PickerAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PickerDialogHsBinding) DataBindingUtil.inflate(inflater, R.layout.picker_dialog_hs, container, false);
        binding.setFragment(this);
        bindUIElements();
        return binding.getRoot();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Full width with wrapped height and a transparent window background, so only the
            // layout's own shape is visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public int getTheme() {
        return R.style.PickerSlideAnim;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A result is reported only for a real change. For example, with a start of 2, tapping 4
        // reports 4. Tapping 2 again, or dismissing without a tap, reports nothing.
        if (this.resultListener != null && this.selectedItem >= 0 && this.selectedItem != this.oldSelectedItem) {
            this.resultListener.onResult(this.selectedItem);
        }
    }

    private void setUpAdapter() {
        this.adapter.setSelectedPosition(this.selectedItem);
        this.adapter.onItemSelectedListener = (view, position) -> {
            this.adapter.setSelectedPosition(position);
            this.selectedItem = position;
            if (this.dismissOnSelected) {
                // The listener is cleared so that further taps during the delay cannot change the
                // selection or post more dismiss calls.
                this.adapter.onItemSelectedListener = null;
                this.binding.getRoot().postDelayed(() -> dismiss(), DIALOG_DISMISS_DELAY);
            }
        };
    }

    private void bindUIElements() {
        // getDialog is already available here, because the dialog is created before onCreateView.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        RecyclerView rv = binding.recyclerView;

        rv.setLayoutManager(new LinearLayoutManager(this.getContext()));
        rv.setHasFixedSize(true);
        rv.setAdapter(adapter);
        this.adapter.recyclerView = rv;

        setUpAdapter();

        if (this.optionsList != null) {
            this.adapter.options = this.optionsList;
            // The list wraps its content unless the options would exceed the maximum height. For
            // example, with 48px rows and a 240px maximum, 6 options (288px) are capped at 240px,
            // while 5 options (exactly 240px) are not.
            if (this.optionsList.size() * this.RECYCLER_VIEW_ITEM_HEIGHT > this.MAX_RECYCLER_VIEW_HEIGHT) {
                rv.getLayoutParams().height = (int) this.MAX_RECYCLER_VIEW_HEIGHT;
            }
        }
    }

    public HSPickerDialogFragment setTitle(int textTitleResId) {
        this.textTitleResId = textTitleResId;
        return this;
    }

    public String getTextTitle() {
        // A resource id of 0 means no title was set, so the layout gets null.
        return textTitleResId > 0 ? getString(textTitleResId) : null;
    }

    public HSPickerDialogFragment setOptions(List<String> titles) {
        this.optionsList = titles;
        return this;
    }

    public HSPickerDialogFragment setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItem = selectedItemPosition;
        this.oldSelectedItem = selectedItemPosition;
        return this;
    }

    public HSPickerDialogFragment setDismissOnSelected(boolean dismissOnSelected) {
        this.dismissOnSelected = dismissOnSelected;
        return this;
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface ResultListener {
        void onResult(int position);
    }
}
