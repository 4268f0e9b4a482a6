package app.shared.core.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.List;

/**
 * The v2 screens' single-choice dialog, written from its callers: a title and a list of options
 * with the selected one checked; a tap hands the option's index to the listener and closes.
 */
public class SingleChoiceDialogFragment extends DialogFragment {

    public Builder builder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setSingleChoiceItems(builder.items.toArray(new CharSequence[0]), builder.selectedIndex, (dialog, which) -> {
                    builder.listener.onDaySelected(which);
                    dismiss();
                })
                .create();
    }

    public interface Listener {
        void onDaySelected(int index);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public List<String> items;
        public int selectedIndex;
        public int checkedIndex;
        public Listener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
