package app.core.common.ui.feature.showall.mvp;

/**
 * The category show-all screen's subcomponent (AppComponentImpl.ShowAllSubcomponentImpl), which the screen only holds.
 */
public interface ShowAllSubcomponent {
}
