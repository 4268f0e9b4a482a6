package com.dravivan.android.ui.feature.contextualonboarding;

/**
 * One habit card of contextual onboarding a reminder is anchored to, written from its callers.
 */
public class HabitCard {

    public enum HabitType {
        WAKING_UP,
        EATING_BREAKFAST,
        BRUSHING_TEETH_AM,
        TAKING_SHOWER_AM,
        GETTING_HOME,
        EATING_DINNER,
        BRUSHING_TEETH_PM,
        TAKING_SHOWER_PM
    }

    public final HabitType habitType;

    public HabitCard(HabitType type) {
        this.habitType = type;
    }
}
