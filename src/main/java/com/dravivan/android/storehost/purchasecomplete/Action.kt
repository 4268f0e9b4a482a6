package com.dravivan.android.storehost.purchasecomplete

/**
 * This enum is private to the file, so only code here can use it.
 */
private enum class Action {
    GDPR, BLUE_SKY, Refresh
}
