package shared.app.core.ui.feature.callbacks;

/**
 * Where the home screen's guide module sends its primary button tap.
 */
public interface GuideNavigator {
    void onPrimaryButtonClick();
}
