// Stand-in for the video effects service of the meeting SDK (served nowhere): holds the effects
// DI container with the avatar view model factory and renderer.
package us.zoom.feature.videoeffects.data

import com.belrozo.videobox.conference.jni.ZmConfCallback
import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarViewModel
import us.zoom.proguard.AvatarEmitter
import us.zoom.proguard.AvatarRenderer
import us.zoom.proguard.AvatarUseCase
import us.zoom.proguard.CusAvatarUseCase

class ZmVideoEffectsServiceImpl private constructor() {
    class VideoEffectsDiContainer {
        val avatarEmitter = AvatarEmitter()
        val avatarUseCase = AvatarUseCase(avatarEmitter)
        val avatarRenderer = AvatarRenderer()
        val viewModelFactory = Zm3DAvatarViewModel.ViewModelFactory(
            avatarUseCase, CusAvatarUseCase(avatarUseCase), ZmConfCallback.getInstance(), avatarEmitter
        )
    }

    val videoEffectsDiContainer = VideoEffectsDiContainer()

    companion object {
        private val shared by lazy { ZmVideoEffectsServiceImpl() }
        @JvmStatic fun getInstance() = shared
    }
}
