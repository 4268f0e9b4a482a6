/*
 * Callback that receives a list of pack groups.
 */
package com.dravivan.android.ui.packs;

import com.dravivan.android.data.PackGroup;

import java.util.List;

public interface PacksReceiver {
    void onPackGroupsReceived(List<PackGroup> packGroups);
}
