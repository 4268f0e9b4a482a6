/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.profile.di;

public final class HiltWrapper_ProfileViewModelDaggerModule {
}
