/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.profilemodular.ui.stats;

public final class HiltWrapper_ProfileStatsViewModelDaggerModule {
}
