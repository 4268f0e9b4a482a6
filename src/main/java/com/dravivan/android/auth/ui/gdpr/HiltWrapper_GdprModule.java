/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.dravivan.android.auth.ui.gdpr;

public final class HiltWrapper_GdprModule {
}
