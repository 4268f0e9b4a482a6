/*
 * Domain-layer marker type, a DatabaseMapper parameterised with InterfaceEntity.
 */
package com.dravivan.android.core.common.content.primavista

import com.dravivan.android.core.common.base.mapper.DatabaseMapper

interface InterfaceDomain : DatabaseMapper<InterfaceEntity>
