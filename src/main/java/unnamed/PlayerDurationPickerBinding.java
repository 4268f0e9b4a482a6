/*
 * Holds the duration picker layout's root and its two child views, so callers look each up only
 * once. inflate builds the view tree and hands its root to bind, which finds both children by id
 * and stores them with the root. Callers reach the whole layout through getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dravivan.android.R;

/**
 * View binding of player_duration_picker: the row of session durations and the frame that marks
 * the selected one.
 */
public final class PlayerDurationPickerBinding implements ViewBinding {

    private final View rootView;
    public final RecyclerView durationNumberPickerRecyclerView;
    public final View durationPickerFrame;

    private PlayerDurationPickerBinding(View rootView, RecyclerView durationNumberPickerRecyclerView, View durationPickerFrame) {
        this.rootView = rootView;
        this.durationNumberPickerRecyclerView = durationNumberPickerRecyclerView;
        this.durationPickerFrame = durationPickerFrame;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PlayerDurationPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still uses parent to build the root's layout params;
        // the addView below attaches the root only when the caller asks.
        View root = inflater.inflate(R.layout.player_duration_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PlayerDurationPickerBinding bind(View rootView) {
        return new PlayerDurationPickerBinding(rootView, rootView.findViewById(R.id.durationNumberPickerRecyclerView),
                rootView.findViewById(R.id.durationPickerFrame));
    }
}
