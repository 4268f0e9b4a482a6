package com.dravivan.android.searchhost

/**
 * What the search host's view model is handed; the component creates one per view model and the
 * host reads nothing from it.
 */
class SearchHostDependencies
