package app.core.main.ui.screens.sleepcoach.bedtimeplan;

/**
 * The sleep coach's bedtime plan screen as its presenter sees it, written from the screen.
 */
public interface BedtimePlanView {
}
