/*
 * Shows a list of string options at the bottom of the screen with one highlighted, as described by
 * a Builder that newInstance attaches. onCreate reads the height limits from dimensions and
 * creates the PickerAdapter. onCreateView fills the title and list from the builder; a tap records
 * the position in builder.selectedIndex and dismisses after a short delay. onDismiss then reports
 * the choice to the builder's PickerListener, but only when it differs from the index the builder
 * started with. A recreated instance without a builder dismisses itself.
 */
package com.dravivan.android.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.PickerAdapter;

import java.util.List;

public class HeadspacePickerDialogFragment extends BaseDialogFragment {

    private TextView titleTextView;
    private RecyclerView recyclerView;

    private PickerAdapter headspacePickerDialogAdapter;

    /**
     * Not reassigned anywhere in this class, so each pick closes the dialog.
     */
    private boolean dismissOnSelected = true;
    private final int DIALOG_DISMISS_DELAY = 100;

    private Context context;

    private Builder builder;

    /**
     * Both are pixel values from getDimension, read in onCreate and used to cap the list height.
     */
    private float MAX_RECYCLER_VIEW_HEIGHT;
    private float RECYCLER_VIEW_ITEM_HEIGHT;

    private View rootView;

    private PickerListener headspacePickerListener;

    public HeadspacePickerDialogFragment() {

    }

    public static HeadspacePickerDialogFragment newInstance(Builder builder) {
        HeadspacePickerDialogFragment fragment = new HeadspacePickerDialogFragment();
        fragment.builder = builder;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        MAX_RECYCLER_VIEW_HEIGHT = context.getResources().getDimension(R.dimen.picker_dialog_recycler_view_height);
        RECYCLER_VIEW_ITEM_HEIGHT = context.getResources().getDimension(R.dimen.picker_dialog_item_height);

        headspacePickerDialogAdapter = new PickerAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Re-created by the fragment manager without the builder newInstance gave it: nothing to show.
        if (builder == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_headspace_picker_dialog, container, false);
        bindUIElements(view);
        setUpUIElements();
        setUpListeners();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (headspacePickerListener != null) {
            // Example: after setSelectedIndex(2), tapping option 2 reports nothing while tapping
            // option 4 reports 4; without setSelectedIndex both indices start at 0, so picking the
            // first option is not reported.
            if (builder.selectedIndex >= 0 && builder.selectedIndex != builder.initialIndex) {
                headspacePickerListener.onPickerOptionPicked(builder.selectedIndex);
            }
        }
    }

    /**
     * Binds all the UI elements
     *
     * @param view the root view
     */
    private void bindUIElements(View view) {
        titleTextView = view.findViewById(R.id.title_tv);
        recyclerView = view.findViewById(R.id.rv);
        rootView = view;
    }

    /**
     * Sets up UI elements
     */
    private void setUpUIElements() {
        if (!TextUtils.isEmpty(builder.title)) titleTextView.setText(builder.title);
        else titleTextView.setVisibility(View.GONE);
        // Null or empty options leave the list without an adapter or layout manager, so nothing is
        // listed.
        if (builder.options != null && builder.options.size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(headspacePickerDialogAdapter);
            headspacePickerDialogAdapter.recyclerView = recyclerView;
            headspacePickerDialogAdapter.setSelectedPosition(builder.selectedIndex);
            headspacePickerDialogAdapter.listener = (item, position) -> {
                headspacePickerDialogAdapter.setSelectedPosition(position);
                builder.selectedIndex = position;
                if (dismissOnSelected) {
                    // Clearing the adapter's listener keeps further taps during the 100 ms before
                    // dismiss from changing the selection again.
                    headspacePickerDialogAdapter.listener = null;
                    rootView.postDelayed(() -> dismiss(), DIALOG_DISMISS_DELAY);
                }
            };
            headspacePickerDialogAdapter.options = builder.options;
            // Caps the list height when all rows would exceed the limit: 5 rows of 48 px need 240
            // px, which is over a 200 px limit, so the list is set to 200 px and scrolls, while 3
            // rows (144 px) keep the layout's height.
            if ((builder.options.size() * RECYCLER_VIEW_ITEM_HEIGHT) > MAX_RECYCLER_VIEW_HEIGHT)
                recyclerView.getLayoutParams().height = (int) MAX_RECYCLER_VIEW_HEIGHT;
        }

    }

    /**
     * Takes the picker listener from the builder.
     */
    private void setUpListeners() {
        // The listener is copied once, at view creation; setting builder.listener later does not
        // reach an open dialog.
        if (builder.listener != null) headspacePickerListener = builder.listener;
    }

    public static final class Builder {

        String title;
        int selectedIndex;
        int initialIndex;
        public List<String> options;

        public PickerListener listener;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public final Builder setTitle(@StringRes int titleId) {
            title = context.getText(titleId).toString();
            return this;
        }

        /**
         * Also records the starting index, which onDismiss compares against to decide whether the
         * selection changed.
         */
        public final Builder setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            this.initialIndex = selectedIndex;
            return this;
        }
    }

    public interface PickerListener {
        void onPickerOptionPicked(int selectedIndex);
    }

    @Override
    public int getTheme() {
        return R.style.PickerSlideAnim;
    }
}
