/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

public final class HiltWrapper_SessionCompletionViewModelModule {
}
