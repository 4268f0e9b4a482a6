// Stand-in for the virtual backgrounds page of the effects engine (served nowhere): the
// backgrounds come from the engine, so the page is empty.
package us.zoom.feature.videoeffects.ui.virtualbackground

import androidx.fragment.app.Fragment

class ZmVirtualBackgroundFragment : Fragment()
