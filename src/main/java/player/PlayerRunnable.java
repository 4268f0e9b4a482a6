/*
 * Runnable posted for a VideoPlayerView, where caseIndex 0 turns fullscreen off and every other
 * index refreshes the view through updateView.
 */
package player;

public final class PlayerRunnable implements Runnable {
    public final int caseIndex;
    public final VideoPlayerView owner;

    public PlayerRunnable(VideoPlayerView videoPlayerView, int i) {
        this.caseIndex = i;
        this.owner = videoPlayerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.owner.setFullscreen(false);
                return;
            // Cases 1, 2 and default behave identically; the index only selects which call runs.
            case 1:
                this.owner.updateView();
                return;
            case 2:
                this.owner.updateView();
                return;
            default:
                this.owner.updateView();
                return;
        }
    }
}
