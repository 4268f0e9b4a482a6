package app.shared.core.ui.screen.base;

/** A v2 screen's presenter, as the screen hands it out (the v2 base fragment's getScreenView). */
public interface Presenter {
}
