package app.core.ui.base.shared.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the v2 settings hosts, written from its subclasses: one fragment in a container, added
 * unless one is already there under its tag (as after a re-creation).
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Fragment addFragmentIfNeeded(int containerId, Fragment fragment, String tag) {
        Fragment existing = getSupportFragmentManager().findFragmentByTag(tag);
        if (existing != null) {
            return existing;
        }
        getSupportFragmentManager().beginTransaction().add(containerId, fragment, tag).commit();
        return fragment;
    }
}
