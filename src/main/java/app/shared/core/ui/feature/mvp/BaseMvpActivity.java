package app.shared.core.ui.feature.mvp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the later v2 screens that build their presenter by hand (written from its caller, the
 * recommendation notifications screen): an androidx activity with an action bar, the screen's own
 * code does the rest.
 */
public abstract class BaseMvpActivity extends AppCompatActivity {
}
