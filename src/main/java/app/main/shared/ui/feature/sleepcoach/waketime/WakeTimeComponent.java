package app.main.shared.ui.feature.sleepcoach.waketime;

/**
 * The sleep coach's wake-time screen's subcomponent, written from the screen (it only keeps it).
 */
public interface WakeTimeComponent {
}
