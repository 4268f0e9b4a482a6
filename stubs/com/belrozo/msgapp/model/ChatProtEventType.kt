// Stand-in for the chat messenger's URL launch event kinds and error codes (served nowhere).
package com.belrozo.msgapp.model

enum class ChatProtEventType {
    PT_CHATPROTOCOL_ACTIVATESESSION,
    PT_CHATPROTOCOL_SHOWLOGINUI,
    PT_CHATPROTOCOL_SWITCHACCOUNTDLG,
    PT_CHATPROTOCOL_URLLAUNCHFAILED,
}

enum class UrlLaunchErrorCode {
    UrlLaunchError_OK,
    UrlLaunchError_InValidProtocol,
    UrlLaunchError_InValidNonce,
    UrlLaunchError_WebRequestFailed,
    UrlLaunchError_UrlParse,
    UrlLaunchError_SessionNotFound,
    UrlLaunchError_MessageNotFound,
}
