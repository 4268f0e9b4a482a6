/*
 * Shows a home-screen module with a people count, three fixed profile images and a translucent
 * overlay that can be toggled. The constructor hands itemView to ButterKnife, which fills the
 * @BindView fields through the companion _ViewBinding class. bindData then writes into those
 * views, so they must be bound before any data arrives.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.homescreen.models.PeopleGettingHeadspaceStaticModuleDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.TextView;

import java.text.NumberFormat;
import java.util.Locale;

public class PeopleGettingHeadspaceModuleViewHolder extends ModuleViewHolder {

    @BindView(R.id.peopleGettingHeadspaceTextView)
    public TextView peopleGettingHeadspaceTextView;

    @BindView(R.id.numberOfPeopleGettingHeadspaceTextView)
    public TextView numberOfPeopleGettingHeadspaceTextView;

    @BindView(R.id.personImageView1)
    public ImageView personImageView1;

    @BindView(R.id.personImageView2)
    public ImageView personImageView2;

    @BindView(R.id.personImageView3)
    public ImageView personImageView3;

    @BindView(R.id.translucentLayerView)
    public View translucentLayerView;

    public PeopleGettingHeadspaceModuleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setTranslucentLayerVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden overlay takes no layout space.
        translucentLayerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindData(BaseModuleDataObject moduleData) {
        // Data of any other type, null included, shows the stone-circle images instead of the
        // profiles and leaves the count text untouched.
        if (moduleData instanceof PeopleGettingHeadspaceStaticModuleDataObject) {

            PeopleGettingHeadspaceStaticModuleDataObject moduleData1 = (PeopleGettingHeadspaceStaticModuleDataObject) moduleData;
            // With an empty or null config nothing changes, so a reused holder keeps whatever
            // images and count it showed before.
            if (!TextUtils.isEmpty(moduleData1.getConfig())) {
                long numberOfPeople = moduleData1.getNumberOfPeople();

                personImageView1.setImageResource(R.drawable.profile_3);
                personImageView2.setImageResource(R.drawable.profile_5);
                personImageView3.setImageResource(R.drawable.profile_6);

                // US grouping gives the same format whatever the device locale: 1234567 becomes
                // "1,234,567".
                numberOfPeopleGettingHeadspaceTextView.setText(NumberFormat.getNumberInstance(Locale.US).format(numberOfPeople));
            }
        } else {
            personImageView1.setImageResource(R.drawable.circle_secondary_stone_c);
            personImageView2.setImageResource(R.drawable.circle_secondary_stone_c);
            personImageView3.setImageResource(R.drawable.circle_secondary_stone_c);
        }
    }
}
