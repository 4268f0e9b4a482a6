package com.dravivan.android.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravivan.android.R;

import java.util.List;

/**
 * The v1 picker dialog's options, one row each, the selected row marked selected; a tap on a row hands the row and
 * its position to onItemSelectedListener (written from its caller, ui.HSPickerDialogFragment).
 */
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.OptionViewHolder> {

    /** The list showing the options (set by the dialog). */
    public RecyclerView recyclerView;
    /** Told of each tap; none while null. */
    public OnItemSelectedListener onItemSelectedListener;
    public List<String> options;

    private int selectedPosition = RecyclerView.NO_POSITION;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_picker_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.optionTextView.setText(options.get(position));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(v, position);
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

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }
}
