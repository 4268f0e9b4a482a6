// Stand-in for the meeting engine's scenes (us.zoom.proguard, served nowhere): the business line
// container builds them; without the engine they hold nothing and no meeting runs.
package us.zoom.proguard

import com.belrozo.videobox.mainboard.Mainboard

interface ClosedCaptionScene
interface MainBoardScene
interface MeetingCommonScene
interface ZmAudioScene
interface ZmVideoScene
interface ZmSendShareScene
interface ZmViewShareScene
interface ZmRecordScene
interface ZmChatScene

/** The engine's per-meeting instance table; empty until the engine starts. */
class ZmMeetingInstHelper

class ClosedCaptionSceneImpl(val instHelper: ZmMeetingInstHelper) : ClosedCaptionScene
class MainBoardSceneImpl(val mainboard: Mainboard) : MainBoardScene
class MeetingCommonSceneImpl : MeetingCommonScene
class ZmAudioSceneImpl : ZmAudioScene
class ZmVideoSceneImpl : ZmVideoScene
class ZmSendShareSceneImpl : ZmSendShareScene
class ZmViewShareSceneImpl : ZmViewShareScene
class ZmRecordSceneImpl : ZmRecordScene
class ZmChatSceneImpl : ZmChatScene
