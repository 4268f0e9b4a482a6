/*
 * Fragment base that gets the AppComponent through its host activity. Before the fragment is
 * attached, getActivity() is null, so getComponent receives null.
 */
package com.dravivan.android.common.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.l

import com.dravivan.android.common.di.AppComponent
import com.dravivan.android.common.extensions.getComponent

abstract class BaseDaggerFragment<VM : BaseViewModel, VDB : ViewDataBinding> : BaseFragment<VM, VDB>() {
    val component: AppComponent
        get() = getActivity()?.application.getComponent()

    override var viewModelFactory: l.b? = null
}
