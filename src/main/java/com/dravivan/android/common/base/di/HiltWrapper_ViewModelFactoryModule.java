/*
 * Declares an empty final class: it has no fields, methods or explicit constructor.
 */
package com.dravivan.android.common.base.di;

public final class HiltWrapper_ViewModelFactoryModule {

}
