// Stand-in for the phone SDK's integration screen (served nowhere; this app has no phone screens):
// the calls that would open a call, an SMS or a call history open nothing.
package com.belrozo.videobox

import android.content.Context
import com.belrozo.videobox.ptapp.PhoneProtos

object IntegrationActivity {
    @JvmStatic fun showSIPCallFromSchema(context: Context, phoneNumber: String?, action: Int) = Unit
    @JvmStatic fun showPBXSMSHistoryFromSchema(context: Context) = Unit
    @JvmStatic fun showPBXNewSMSFromSchema(context: Context, proto: PhoneProtos.CmmPBXUrlActionSMSParamProto) = Unit
    @JvmStatic fun showPBXHistoryFromSchema(context: Context) = Unit
}
