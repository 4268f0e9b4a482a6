package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb

/**
 * The stats card's arguments as its screen reads them (the type of the finished content).
 */
data class PlayerStatsCardFragmentArgs(
    val contentType: ContentInfoSkeletonDb.ContentType?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerStatsCardFragmentArgs {
            bundle.classLoader = PlayerStatsCardFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return PlayerStatsCardFragmentArgs(bundle.getParcelable("contentType"))
        }
    }
}
