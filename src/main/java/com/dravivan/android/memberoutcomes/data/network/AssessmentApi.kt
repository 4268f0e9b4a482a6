package com.dravivan.android.memberoutcomes.data.network

/**
 * Cap on chart column count, visible only within this file.
 */
private const val CHART_COLUMNS_LIMIT = 12
