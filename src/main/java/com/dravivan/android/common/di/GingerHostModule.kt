package com.dravivan.android.common.di

/**
 * The name under which the Hilt component and its factories know [GingerApiModule].
 */
class GingerHostModule : GingerApiModule()
