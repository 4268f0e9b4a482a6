package com.dravivan.android.core.common.extensions

import com.dravivan.android.core.common.subscription.models.Product

// A product offers a free trial when it carries at least one free day.
fun Product.isFreeTrialAvailable(): Boolean = freeTrialDayCount > 0
