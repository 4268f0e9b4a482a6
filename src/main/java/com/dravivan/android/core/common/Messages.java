package com.dravivan.android.core.common;

/**
 * Builds the messages of the data-binding mapper's errors.
 */
final class Messages {
  private Messages() {
  }

  /**
   * The message followed by the tag that was found on the view.
   */
  static String withTag(Object tag, String message) {
    return message + tag;
  }
}
