// Stand-in for the meeting engine's conf UI command types (served nowhere): keys of the UI command
// registries; the engine sends none without a meeting.
package com.belrozo.videobox.conference.model.message

enum class ZmConfUICmdType {
    CLOUD_DOCUMENT_UI_CHANGED,
    CLOUD_DOCUMENT_REFRESH_TOOLBAR,
    CLOUD_DOCUMENT_REFRESH_SHARE_ICON,
}
