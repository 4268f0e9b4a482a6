// Stand-in for the meeting UI's session kinds that UI commands are registered under (served nowhere).
package com.belrozo.videobox.conference.context

enum class ZmUISessionType { View }
