/*
 * Extends the AndroidX FileProvider without adding any members of its own.
 */
package com.dravivan.android.app.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
