/*
 * Links the domain-side interface type to InterfaceEntity through DatabaseMapper.
 */
package com.dravivan.android.common.content.primavista

import com.dravivan.android.core.common.base.mapper.DatabaseMapper

interface InterfaceDomain : DatabaseMapper<InterfaceEntity>
