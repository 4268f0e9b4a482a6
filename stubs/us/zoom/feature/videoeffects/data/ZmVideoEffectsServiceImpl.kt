// Stand-in for the video effects service of the meeting SDK (served nowhere): holds the effects
// DI container with the view model factory (the effects screen's and the avatar page's) and renderer.
package us.zoom.feature.videoeffects.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.jni.ZmConfCallback
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarViewModel
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarRenderer
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.CusAvatarUseCase
import us.zoom.proguard.ZmVideoEffectsViewModel

class ZmVideoEffectsServiceImpl private constructor() {
    class VideoEffectsDiContainer {
        val avatarEmitter = AvatarEmitter()
        val avatarUseCase = AvatarUseCase(avatarEmitter)
        val avatarRenderer = AvatarRenderer()
        private val avatarViewModelFactory = Zm3DAvatarViewModel.ViewModelFactory(
            avatarUseCase, CusAvatarUseCase(avatarUseCase), ZmConfCallback.getInstance(), avatarEmitter
        )
        /** Builds the effects screen's view model; every other kind is the avatar page's. */
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == ZmVideoEffectsViewModel::class.java) modelClass.cast(ZmVideoEffectsViewModel())!!
                else avatarViewModelFactory.create(modelClass)
        }
    }

    val videoEffectsDiContainer = VideoEffectsDiContainer()

    companion object {
        private val shared by lazy { ZmVideoEffectsServiceImpl() }
        @JvmStatic fun getInstance() = shared
    }
}
