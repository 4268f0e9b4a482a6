package unnamed

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment

/**
 * Once the stats card's animation is loaded, its toggle starts from off, so each finished run of
 * the animation flips it.
 */
class StatsCompositionLoadedListener(
    private val fragment: PlayerStatsCardFragment
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        fragment.viewModel.state.animationToggle.value = false
    }
}
