/*
 * Status values of a DownloadModel; getUpdatedModuleState sets all except PAY_WALLED.
 */
package com.dravivan.android.contentinfo

enum class DownloadState {
    PAY_WALLED,
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETED,
    FAILED,
    CANCELLED
}
