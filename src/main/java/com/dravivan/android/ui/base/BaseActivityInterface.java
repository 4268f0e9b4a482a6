/*
 * Screen-level callbacks for logout, connectivity and disk-space failures, loading dialogs and
 * error dialogs, implemented by BaseActivity and BaseFragmentActivity.
 */
package com.dravivan.android.ui.base;

import com.dravivan.android.api.ApiError;

public interface BaseActivityInterface {
    void doLogout(boolean isForced, String reason);

    void networkError();

    void notEnoughDiskSpace();

    void showLoadingDialog();

    void hideLoadingDialog();

    void showError(ApiError error);

    void showError(int errorTitleStringId, int errorStringId);
}
