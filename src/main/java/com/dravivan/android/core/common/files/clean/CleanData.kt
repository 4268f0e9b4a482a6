/*
 * Contract with one operation that removes the downloads directory.
 */
package com.dravivan.android.core.common.files.clean

interface CleanData {
    fun deleteDownloadsDirectory()
}
