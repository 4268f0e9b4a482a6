/*
 * Declares an empty final class with no fields or methods.
 */
package com.dravivan.android.profilehost.videoexpanded;

public final class HiltWrapper_VideoExpandedViewModelModule {}
