/*
 * A sealed set of view commands; RefreshApp carries no data.
 */
package com.dravivan.android.core.common.web

sealed class ViewCommand {
    object RefreshApp : ViewCommand()
}
