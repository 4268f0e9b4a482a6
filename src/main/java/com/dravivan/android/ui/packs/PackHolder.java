/*
 * Plain holder pairing a Pack with a PackGroup.
 */
package com.dravivan.android.ui.packs;

import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;

public class PackHolder {
    public Pack pack;
    public PackGroup packGroup;
}
