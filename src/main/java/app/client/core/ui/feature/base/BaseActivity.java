package app.client.core.ui.feature.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the v2 screens written on androidx (the highlights host): an AppCompat activity whose
 * fragments are androidx ones. Written from its callers; they use nothing beyond AppCompat.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
