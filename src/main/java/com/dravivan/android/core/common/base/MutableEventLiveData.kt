package com.dravivan.android.core.common.base

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that screen state holds for values it hands to the view, such as settings
 * and texts; it may start empty or with a value.
 */
open class MutableEventLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}
