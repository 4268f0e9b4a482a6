/*
 * Fragment that inflates the loading layout and starts its Lottie animation once the view has been
 * created.
 */
package com.dravivan.android.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.dravivan.android.R

class HeadspaceLoadingFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val animation = view.findViewById<LottieAnimationView>(R.id.loadingAnimation)
        // The ?. skips playback when the layout has no view with that id, instead of throwing.
        animation?.playAnimation()
    }
}
