package com.dravivan.android.flutter.engine

/**
 * The status of the content consumption event.
 */
enum class ContentConsumptionStatus (
  val raw: Int
) {
  /**
   * A start event for a piece of content has been created.
   */
  STARTED(0),
  /**
   * A completion event for a piece of content has been created.
   */
  COMPLETED(1);

  /**
   * Empty, but it lets companion extension functions be declared on this enum.
   */
  companion object {
  }
}
