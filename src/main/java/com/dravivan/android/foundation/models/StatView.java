package com.dravivan.android.foundation.models;

/**
 * One stat shown at the end of a session: its name, type and position, with a value and a
 * secondary value.
 */
public class StatView {
    public String name;
    public String type;
    public int position;
    public StatValue value;
    public StatValue secondaryValue;

    public StatView(String name, String type, int position, StatValue value, StatValue secondaryValue) {
        this.name = name;
        this.type = type;
        this.position = position;
        this.value = value;
        this.secondaryValue = secondaryValue;
    }
}
