package com.dravivan.android._oldarchitecture.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import java.util.List;

/**
 * The options of the picker dialog, one row each, the selected row marked selected; a tap on a row
 * hands its option and position to the listener (written from its caller, the picker dialog).
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.OptionViewHolder> {

    /** The list showing the options (set by the dialog). */
    public RecyclerView recyclerView;
    /** Told of each tap; none while null. */
    public OnOptionClickListener listener;
    public List<String> options;

    private int selectedPosition = RecyclerView.NO_POSITION;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        String option = options.get(position);
        holder.optionTextView.setText(option);
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionClicked(option, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        final TextView optionTextView;

        OptionViewHolder(View itemView) {
            super(itemView);
            optionTextView = itemView.findViewById(R.id.option_tv);
        }
    }

    public interface OnOptionClickListener {
        void onOptionClicked(String option, int position);
    }
}
