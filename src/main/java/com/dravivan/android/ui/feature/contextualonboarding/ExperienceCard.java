package com.dravivan.android.ui.feature.contextualonboarding;

/**
 * One experience-level card of contextual onboarding, written from its caller.
 */
public class ExperienceCard {

    public enum ExperienceType {
        NONE,
        A_LITTLE,
        A_LOT
    }

    public final ExperienceType type;

    public ExperienceCard(ExperienceType type) {
        this.type = type;
    }
}
