/*
 * Empty support-library Fragment subclass that BaseDownloadServiceFragment builds on.
 */
package com.dravivan.android.ui.base;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
