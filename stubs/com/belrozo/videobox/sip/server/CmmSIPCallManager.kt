// Stand-in for the phone SDK's call manager (native, served nowhere): without the phone SDK no
// call is possible, so calling stays disabled and the call type is 0 (none).
package com.belrozo.videobox.sip.server

class CmmSIPCallManager private constructor() {
    fun isSipCallEnabled(): Boolean = false
    fun getCallType(): Int = 0

    companion object {
        private val instance = CmmSIPCallManager()
        @JvmStatic fun getInstance(): CmmSIPCallManager = instance
    }
}
