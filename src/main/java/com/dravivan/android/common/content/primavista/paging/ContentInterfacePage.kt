/*
 * Marks a page of content interface data as both a domain object and a paging Page.
 */
package com.dravivan.android.common.content.primavista.paging

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.pagination.domain.Page

interface ContentInterfacePage : InterfaceDomain, Page
