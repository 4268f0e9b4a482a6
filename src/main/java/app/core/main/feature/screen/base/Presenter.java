package app.core.main.feature.screen.base;

/**
 * A v2 screen's presenter as its base fragment hands it out (getScreenView), written from the
 * screens that return it.
 */
public interface Presenter {
}
