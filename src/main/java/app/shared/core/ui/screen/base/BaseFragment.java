package app.shared.core.ui.screen.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the v2 settings fragments, written from its subclasses: once the view is created the
 * views are set up, then the listeners; the listeners are removed when the view goes.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        removeListeners();
        super.onDestroyView();
    }

    public void setupViews() {
    }

    public void setupListeners() {
    }

    public void removeListeners() {
    }
}
