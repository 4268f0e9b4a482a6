/*
 * Maps a shared item's id, name and type onto ContentContractObject, and passes the type as
 * contentSource.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class ShareContentContractObject(
        contentId: String,
        contentName: String,
        contentType: String
) : ContentContractObject(
        contentId = contentId,
        contentName = contentName,
        contentSource = contentType
)
