// Stand-in for the present mode viewer (served nowhere): its renderer is the engine's, so the
// page is empty.
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment

import androidx.fragment.app.Fragment

class PresentModeFragment : Fragment() {
    companion object {
        @JvmStatic fun newInstance() = PresentModeFragment()
    }
}
