/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.stats;

public final class HiltWrapper_StatsViewModelModule {
}
