/*
 * Dialog key listener that, for one key event, asks the owning VideoPlayerView to leave fullscreen
 * via its handler.
 */
package player;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final VideoPlayerView view;

    public BackKeyListener(VideoPlayerView videoPlayerView) {
        this.view = videoPlayerView;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Only key code 4 with action 1 is consumed; anything else returns false so the dialog
        // keeps its default handling.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        VideoPlayerView videoPlayerView = this.view;
        Handler handler = videoPlayerView.handler;
        handler.post(new PlayerRunnable(videoPlayerView, 0));
        return true;
    }
}
