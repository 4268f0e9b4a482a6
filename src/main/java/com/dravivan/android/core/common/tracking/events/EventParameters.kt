/*
 * Parameter keys; the first three key the content clickthrough map.
 */
package com.dravivan.android.core.common.tracking.events

const val HS_EVENT_ID = "hs_event_id"
const val CONTENT_POSITION = "content_position"
const val COLLECTION_INDEX = "collection_index"
const val SURVEY_NAME = "survey_name"
