/*
 * Checked exception for when free disk space is too small for a download.
 */
package com.dravivan.android.services;

public class NotEnoughDiskSpace extends Exception {
}
