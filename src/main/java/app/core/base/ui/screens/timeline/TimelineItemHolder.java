package app.core.base.ui.screens.timeline;

/**
 * A timeline row with the line that joins it to the next one.
 */
public interface TimelineItemHolder {

    void setLineVisible(boolean visible);
}
