package app.shared.core.ui.screen.togglecards;

/** A row of the toggle cards list: a card of a type, or (without a type) the header or footer. */
public class ToggleCardItem {

    public enum ToggleCardType {
        REMINDER,
        MINDFUL_MOMENT
    }

    public ToggleCardType type;

    public ToggleCardItem() {
    }

    public ToggleCardItem(ToggleCardType type) {
        this.type = type;
    }
}
