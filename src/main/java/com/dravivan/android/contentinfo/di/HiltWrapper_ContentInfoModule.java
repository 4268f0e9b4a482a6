/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.contentinfo.di;

public final class HiltWrapper_ContentInfoModule {
}
