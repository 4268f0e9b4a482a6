// Stand-ins for the phone SDK's PBX and call helpers (served nowhere): without the phone SDK no
// PBX account is set up, so PBX and its call history are off and no call type is supported.
package us.zoom.proguard

object SipPbxUtil {
    @JvmStatic fun isPbxEnabled(): Boolean = false
    @JvmStatic fun isPbxDisabled(): Boolean = true
}

object PbxHistoryUtil {
    @JvmStatic fun isEnabled(): Boolean = false
}

object SipCallUtil {
    @JvmStatic fun isCallTypeSupported(callType: Int): Boolean = false
}
