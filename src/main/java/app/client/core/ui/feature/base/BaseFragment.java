package app.client.core.ui.feature.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the v2 fragments written on androidx (the highlights screens). Once the view is created
 * (and bound by the subclass's onCreateView), setupViews fills it in.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Fills in the bound views; nothing by default.
     */
    public void setupViews() {
    }
}
