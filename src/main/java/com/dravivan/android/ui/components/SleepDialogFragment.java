package com.dravivan.android.ui.components;

/**
 * Adds nothing to BaseDialogFragment; all behavior is inherited.
 */
public class SleepDialogFragment extends BaseDialogFragment {
}
