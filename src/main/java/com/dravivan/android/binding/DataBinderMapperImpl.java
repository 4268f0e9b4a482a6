/*
 * Maps layout ids to binding classes for the data binding runtime. getDataBinder compares the id
 * against each known layout in turn and builds that layout's binding over the given view, or
 * returns null for any other id. Most bindings live in this package and a few in the databinding
 * package. Multi-view roots, tag lookups and BR names get null or 0 here.
 */
package com.dravivan.android.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.databinding.DialogHsBinding;

/**
 * Mapper of the v1 layouts bound through the old data binding (android.databinding, pointed at androidx): layout id to
 * its hand-written binding. Other layouts give null, which leaves them to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each check is an independent if on a distinct layout id, so their order does not change
        // the result. A new layout needs its own line here and a binding class with a (component,
        // view) constructor.
        if (layoutId == R.layout.fragment_base) return new FragmentBaseBinding(component, view);
        if (layoutId == R.layout.actionbar_custom_single_line) return new ActionBarCustomBinding(component, view);
        if (layoutId == R.layout.dialog_hs) return new DialogHsBinding(component, view);
        if (layoutId == R.layout.picker_dialog_hs) return new PickerDialogHsBinding(component, view);
        if (layoutId == R.layout.onboarding_images_layout) return new OnboardingImagesLayoutBinding(component, view);
        if (layoutId == R.layout.tooltip_adapter_layout) return new TooltipAdapterLayoutBinding(component, view);
        if (layoutId == R.layout.fragment_congrats) return new FragmentCongratsBinding(component, view);
        if (layoutId == R.layout.fragment_reminder_card) return new ReminderCardBinding(component, view);
        if (layoutId == R.layout.modal_hs) return new ModalHsBinding(component, view);
        if (layoutId == R.layout.fragment_illustration_card) return new IllustrationCardBinding(component, view);
        if (layoutId == R.layout.fragment_my_singles_cta) return new SinglesCtaBinding(component, view);
        if (layoutId == R.layout.fragment_migration) return new FragmentMigrationBinding(component, view);
        // These three bindings are named in full because they come from the databinding package,
        // not this one.
        if (layoutId == R.layout.fragment_goals) return new com.dravivan.android.databinding.FragmentGoalsBinding(component, view);
        if (layoutId == R.layout.fragment_profile_progress_runstreak) return new com.dravivan.android.databinding.FragmentProfileProgressRunstreakBinding(component, view);
        if (layoutId == R.layout.activity_goals) return new com.dravivan.android.databinding.ActivityGoalsBinding(component, view);
        if (layoutId == R.layout.activity_animation) return new ActivityAnimationBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is returned for every tag, so no layout is found by tag through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
