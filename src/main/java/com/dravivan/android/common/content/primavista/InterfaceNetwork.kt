/*
 * Links network-side interface types to InterfaceDomain through DomainMapper.
 */
package com.dravivan.android.common.content.primavista

import com.dravivan.android.core.common.base.mapper.DomainMapper

interface InterfaceNetwork : DomainMapper<InterfaceDomain>
