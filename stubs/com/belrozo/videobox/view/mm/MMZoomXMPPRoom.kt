// Stand-in for the chat messenger's channel record (served nowhere), as the join dialog hands it
// back in its fragment result.
package com.belrozo.videobox.view.mm

import java.io.Serializable

data class MMZoomXMPPRoom(val jid: String?, val name: String? = null) : Serializable
