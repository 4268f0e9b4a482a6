/*
 * A fragment with no behavior of its own: both listener hooks from BaseFragment are left empty.
 */
package com.dravivan.android.ui.feature.share.promo;

import com.dravivan.android.ui.feature._base.BaseFragment;

public class SharePromoFragment extends BaseFragment {

    public SharePromoFragment() {
        // Required empty public constructor
    }

    @Override
    public void setUpListeners() {
    }

    @Override
    public void tearDownListeners() {
    }
}
