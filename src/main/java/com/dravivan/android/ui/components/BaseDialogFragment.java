package com.dravivan.android.ui.components;

import android.support.v4.app.DialogFragment;

/**
 * Base of the v2 dialog fragments of this package (written from its subclasses, which use only
 * what the support-library DialogFragment offers).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
