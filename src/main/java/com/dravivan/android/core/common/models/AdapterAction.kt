/*
 * Describes which adapter update to signal: a changed, inserted or removed range given by start
 * position and item count, or a full data-set refresh.
 */
package com.dravivan.android.core.common.models

sealed class AdapterAction {
    class NotifyItemRangeChanged(val positionStart: Int, val itemCount: Int) : AdapterAction()
    class NotifyItemRangeInserted(val positionStart: Int, val itemCount: Int) : AdapterAction()
    class NotifyItemRangeRemoved(val positionStart: Int, val itemCount: Int) : AdapterAction()
    object NotifyDataSetChanged : AdapterAction()
}
