package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dravivan.android.topic.ui.models.Topic

/**
 * The topic screen's arguments (written from TopicActivity's navArgs): the topic under "topic",
 * which may be missing.
 */
data class TopicArgs(val topic: Topic?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopicArgs {
            bundle.classLoader = TopicArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return TopicArgs(bundle.getParcelable("topic"))
        }
    }
}
