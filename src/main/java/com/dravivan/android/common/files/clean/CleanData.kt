/*
 * Declares the contract for deleting the downloads directory.
 */
package com.dravivan.android.common.files.clean

interface CleanData {
    fun deleteDownloadsDirectory()
}
