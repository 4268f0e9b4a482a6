package com.dravivan.android.core.common.restrictions

/**
 * Marks code that is specific to a device vendor.
 */
annotation class VendorSpecific
