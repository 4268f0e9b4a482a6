/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.buddies;

public final class HiltWrapper_BuddiesViewModelModule {
}
