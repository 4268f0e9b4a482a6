package com.dravivan.android.today.modules.daytime

import javax.inject.Inject

/** The Today view model's time-of-day source; the Hilt component builds one per view model. */
class TimeOfDayRepository @Inject constructor()
