package com.dravivan.android.ui.components;

import app.shared.core.ui.base.BaseDialogFragment;

/**
 * Adds nothing to BaseDialogFragment; all behavior is inherited.
 */
public class SleepDialogFragment extends BaseDialogFragment {
}
