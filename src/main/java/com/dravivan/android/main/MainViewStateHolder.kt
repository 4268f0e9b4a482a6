package com.dravivan.android.main

import com.dravivan.android.core.common.base.ViewStateHolder

/**
 * Holds the main screen's MainState; it starts with the bottom bar loading.
 */
class MainViewStateHolder : ViewStateHolder<MainState>(MainState())
