/*
 * Qualifier annotation for telling apart same-type bindings at injection sites.
 */
package com.dravivan.android.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BrazeFirer
