package app.main.shared.ui.feature.sleepcoach.trythistoo;

/**
 * The sleep coach's try-this-too screen as its host sees it, written from the screen: its texts,
 * switch and first message are set going once the screen is shown.
 */
public interface TryThisTooView {
    void setUpScreen();
}
