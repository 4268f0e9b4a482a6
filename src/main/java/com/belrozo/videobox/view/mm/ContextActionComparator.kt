/*
 * Orders context menu items by ascending action value, for use wherever a comparison function is
 * expected.
 */
package com.belrozo.videobox.view.mm

import us.zoom.proguard.ContextMenuItem

internal object ContextActionComparator : (ContextMenuItem, ContextMenuItem) -> Int {
    override fun invoke(o1: ContextMenuItem, o2: ContextMenuItem): Int {
        return o1.action - o2.action
    }
}
