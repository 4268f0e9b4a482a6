package com.dravivan.hs_video_portal.pigeon

/** Installation state of the video meeting module. */
enum class VideoMeetingInstallationState(val raw: Int) {
  MISSING(0),
  DOWNLOADING(1),
  INSTALLING(2),
  INSTALLED(3),
  FAILED(4);

  companion object {
    /**
     * Any raw value outside 0 to 4 yields null.
     */
    fun ofRaw(raw: Int): VideoMeetingInstallationState? {
      return values().firstOrNull { it.raw == raw }
    }
  }
}
