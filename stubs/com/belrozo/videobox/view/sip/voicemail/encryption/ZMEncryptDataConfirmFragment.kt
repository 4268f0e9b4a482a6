// Stand-in for the meeting SDK's encrypted-data confirm screen (served nowhere), which drives the
// encryption top bars: it holds the key under review, closes itself, and opens a follow-up page
// as a dialog or as a page on the same fragment manager.
package com.belrozo.videobox.view.sip.voicemail.encryption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import us.zoom.proguard.EncryptConfirmPage

open class ZMEncryptDataConfirmFragment : DialogFragment() {

    val dataKey: String
        get() = arguments?.getString(ARG_KEY).orEmpty()

    val page: String?
        get() = arguments?.getString(ARG_PAGE)

    /** An empty frame that the top bars are added to. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun close() {
        if (showsDialog && dialog != null) dismiss() else parentFragmentManager.popBackStack()
    }

    companion object {
        private const val ARG_KEY = "data_key"
        private const val ARG_PAGE = "page"

        private fun create(parent: Fragment, page: EncryptConfirmPage) = ZMEncryptDataConfirmFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_PAGE, page.javaClass.simpleName)
                putString(ARG_KEY, parent.arguments?.getString(ARG_KEY))
            }
        }

        @JvmStatic
        fun showAsDialog(parent: Fragment, page: EncryptConfirmPage) {
            create(parent, page).show(parent.parentFragmentManager, page.javaClass.simpleName)
        }

        @JvmStatic
        fun showAsFragment(parent: Fragment, page: EncryptConfirmPage) {
            val fragment = create(parent, page).apply { showsDialog = false }
            parent.parentFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, page.javaClass.simpleName)
                .addToBackStack(null)
                .commit()
        }
    }
}

/** The kind of data lost screen, which decides how a confirmed key is recovered. */
enum class DataLostFromType { ACTIVITY, REVIEW }
