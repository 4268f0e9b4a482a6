package com.dravivan.android.flutter.pigeon

/** The consumption status of a content that ModuleContentService reports to Flutter. */
data class ContentStatusMessage(val status: ContentConsumptionStatus) {
  fun toList(): List<Any?> = listOf(status.raw)

  companion object {
    fun fromList(list: List<Any?>): ContentStatusMessage = ContentStatusMessage(ContentConsumptionStatus.ofRaw(list[0] as Int)!!)
  }
}
