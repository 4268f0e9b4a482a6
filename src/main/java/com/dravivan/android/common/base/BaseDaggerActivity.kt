/*
 * Activity base that gets the app's AppComponent from its application on each access and declares
 * a viewModelFactory that starts as null.
 */
package com.dravivan.android.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.l

import com.dravivan.android.common.di.AppComponent
import com.dravivan.android.common.extensions.getComponent

abstract class BaseDaggerActivity<VM : BaseViewModel, VDB : ViewDataBinding> : BaseActivity<VM, VDB>() {
    val component: AppComponent
        get() = application.getComponent()

    override var viewModelFactory: l.b? = null
}
