package com.dravivan.android.main

internal suspend fun MainViewModel.handleCareNavigation() {
    // Hands each care navigation direction to a collector bound to this model.
    careNavigator.navigationDirection.collect(CareNavigationCollector(this))
}
