/*
 * Shows a congratulations screen whose only action is a close button that ends the host Activity.
 * The view comes from a data-binding inflate, and the click is wired only after the binding
 * exists.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.binding.FragmentCongratsBinding;

public class CongratsFragment extends BaseFragment {

    private FragmentCongratsBinding fragmentCongratsBinding;

    public CongratsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentCongratsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_congrats, container, false);
        bindUIElements(fragmentCongratsBinding.getRoot());
        setListeners();
        return fragmentCongratsBinding.getRoot();
    }

    /**
     * There are no views to look up, because the binding already holds them.
     */
    @Override
    protected void bindUIElements(View root) {
        // nothing to do
    }

    @Override
    protected void setListeners() {
        // finish() ends the whole host Activity rather than removing just this fragment.
        // getActivity() is used unchecked, so the tap assumes the fragment is still attached.
        fragmentCongratsBinding.closeButton.setOnClickListener(view -> getActivity().finish());
    }

}
