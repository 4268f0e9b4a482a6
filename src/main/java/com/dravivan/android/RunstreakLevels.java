package com.dravivan.android;

/**
 * Run streak lengths (days) at which the v1 goals and run streak screens move to their next badge, written from
 * those screens: each level's art (mind-man, badge, clouds) is named by its day count (1, 3, 10, 15, 30, 90, 180,
 * 365); below LEVEL_1 the one-day art shows.
 */
public final class RunstreakLevels {

    public static final int LEVEL_1 = 3;
    public static final int LEVEL_2 = 10;
    public static final int LEVEL_3 = 15;
    public static final int LEVEL_4 = 30;
    public static final int LEVEL_5 = 90;
    public static final int LEVEL_6 = 180;
    public static final int LEVEL_7 = 365;

    private RunstreakLevels() {
    }
}
