/*
 * Entity-layer marker type that extends RoomModel and adds no members.
 */
package com.dravivan.android.core.common.content.primavista

import com.dravivan.android.core.interfaces.RoomModel

interface InterfaceEntity : RoomModel
