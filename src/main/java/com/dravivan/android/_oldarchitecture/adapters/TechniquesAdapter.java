package com.dravivan.android._oldarchitecture.adapters;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.Techniques;
import com.dravivan.android.ui.components.TextView;

import java.util.List;

/**
 * The techniques of a pack in a row, one tile each naming the technique (the stored technique holds
 * only its id). Written from its caller, the pack techniques fragment.
 */
public class TechniquesAdapter extends RecyclerView.Adapter<TechniquesAdapter.TechniqueViewHolder> {

    private final List<Techniques> techniques;

    public TechniquesAdapter(ConnectionInterface connectionInterface, Fragment fragment, List<Techniques> techniques,
                             String activityGroupId) {
        // the caller's data connection, screen and pack id: nothing here reads them yet
        this.techniques = techniques;
    }

    @Override
    public TechniqueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_technique, parent, false);
        return new TechniqueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TechniqueViewHolder holder, int position) {
        holder.textView.setText(techniques.get(position).getId());
    }

    @Override
    public int getItemCount() {
        return techniques == null ? 0 : techniques.size();
    }

    static class TechniqueViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        TechniqueViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.technique_tv);
        }
    }
}
