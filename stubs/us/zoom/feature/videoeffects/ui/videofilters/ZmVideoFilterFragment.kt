// Stand-in for the video filters page of the effects engine (served nowhere): the filters come
// from the engine, so the page is empty.
package us.zoom.feature.videoeffects.ui.videofilters

import androidx.fragment.app.Fragment

class ZmVideoFilterFragment : Fragment()
