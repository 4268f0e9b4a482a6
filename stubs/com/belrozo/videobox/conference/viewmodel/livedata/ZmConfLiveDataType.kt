// Stand-in for the meeting engine's conf live data types (served nowhere): keys of the conf data
// that render delegates observe.
package com.belrozo.videobox.conference.viewmodel.livedata

enum class ZmConfLiveDataType {
    ON_TOOLBAR_VISIBILITY,
}
