/*
 * Makes entity-side interfaces both RoomModel and DomainMapper of InterfaceDomain.
 */
package com.dravivan.android.common.content.primavista

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.database.RoomModel

interface InterfaceEntity : RoomModel, DomainMapper<InterfaceDomain>
