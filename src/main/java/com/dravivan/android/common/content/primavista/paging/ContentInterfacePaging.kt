/*
 * Joins InterfaceDomain and Page into one type, adding no members of its own.
 */
package com.dravivan.android.common.content.primavista.paging

import com.dravivan.android.common.content.primavista.InterfaceDomain
import com.dravivan.android.common.pagination.domain.Page

interface ContentInterfacePaging : InterfaceDomain, Page
