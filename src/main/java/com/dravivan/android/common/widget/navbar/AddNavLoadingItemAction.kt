/*
 * Empty callback that takes nothing and does nothing when called.
 */
package com.dravivan.android.common.widget.navbar

internal val AddNavLoadingItemAction = { }
