package com.dravivan.android.analytics.events;

/**
 * A tap on a button: what was tapped (the button's label or the text it sends) and where (the
 * screen's button id, e.g. "profile_add_buddy").
 */
public class ButtonClickEvent {

    private final String label;
    private final String buttonId;

    public ButtonClickEvent(String label, String buttonId) {
        this.label = label;
        this.buttonId = buttonId;
    }

    public String getLabel() {
        return label;
    }

    public String getButtonId() {
        return buttonId;
    }
}
