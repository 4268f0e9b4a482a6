/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.dravivan.android.common.dialog.ctadialog;

public final class HiltWrapper_FreeTrialKitDialogModule {
}
