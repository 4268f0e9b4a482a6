/*
 * Builds a content contract from an episode's id, name and slug, all non-null.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class EpisodeLinkContractObject(val contentId: String, val contentName: String, val contentSlug: String) : ContentContractObject(
    contentId = contentId,
    contentName = contentName,
    contentSlug = contentSlug
)
