package app.main.shared.ui.feature.sleepcoach.trythistoo;

/**
 * The sleep coach's try-this-too screen's subcomponent, written from the screen (it only keeps it).
 */
public interface TryThisTooComponent {
}
