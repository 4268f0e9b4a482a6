package com.dravivan.android.flutter.pigeon

enum class HSFeatures(val raw: Int) {
  CARE_TAB(0),
  DEVELOPER_MENU(1),
  INTERACTIVE_JOURNALING(2),
  PLAYERS(3);

  companion object {
    /**
     * Returns null for unlisted raw values, such as ofRaw(4).
     */
    fun ofRaw(raw: Int): HSFeatures? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
