package app.main.core.ui.screens.features.sleeperror;

/**
 * The sleep error screen's subcomponent, written from the screen (it only keeps it).
 */
public interface SleepErrorComponent {
}
