/*
 * Map key for binding functions; each annotated binding goes into the map that
 * DaggerViewModelFactory receives, under its ViewModel class.
 */
package com.dravivan.android.common.base.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
