package app.core.main.feature.screen.sleeponboarding;

/**
 * The completed sleep session screen as its presenter sees it, written from the screen (it shows
 * only its layout and calls nothing back).
 */
public interface SleepCompletedSessionContract {
}
