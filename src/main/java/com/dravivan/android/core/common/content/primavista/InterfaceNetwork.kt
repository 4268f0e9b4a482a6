/*
 * Network-layer marker type, a DomainMapper parameterised with InterfaceDomain.
 */
package com.dravivan.android.core.common.content.primavista

import com.dravivan.android.core.common.base.mapper.DomainMapper

interface InterfaceNetwork : DomainMapper<InterfaceDomain>
