package unnamed

import android.content.Context
import android.util.Pair
import com.dravivan.android.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.util.ErrorMessageProvider

/**
 * Gives the media session a playback error's code and a message to show for it.
 */
class ErrorMessageCallback(private val context: Context) : ErrorMessageProvider<PlaybackException> {
    override fun getErrorMessage(throwable: PlaybackException): Pair<Int, String> =
        Pair.create(throwable.errorCode, context.getString(R.string.player_error_message, throwable.errorCodeName))
}
