package com.dravivan.android.ui.feature.progressiveonboarding;

/**
 * A moment the user picks in the first progressive onboarding (written from its callers: the moment
 * card holders switch on the frequency's ordinal, in the order the picker adds the cards).
 */
public class MomentCard {
    public enum Frequency {
        REACT_TO_STRESS,
        TECHNOLOGY_USAGE,
        SPEAK_TO_LOVED_ONES,
        TIME_BEFORE_BED,
        APPRECIATE_SURROUNDINGS,
        NONE
    }

    public final Frequency frequency;

    public MomentCard(Frequency frequency) {
        this.frequency = frequency;
    }
}
