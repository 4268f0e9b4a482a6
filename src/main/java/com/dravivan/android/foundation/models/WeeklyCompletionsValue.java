/*
 * Holds one week of per-day completion states as a seven-entry list, index 0 for Monday through
 * index 6 for Sunday, filled in argument order by the constructor.
 */
package com.dravivan.android.foundation.models;

import java.util.ArrayList;
import java.util.List;

public class WeeklyCompletionsValue implements StatValue {

	public enum State {
		INCOMPLETE,
		COMPLETE,
		FUTURE
	}

	public List<WeeklyCompletionsValue.State> mondayToSunday;

	public WeeklyCompletionsValue(
		WeeklyCompletionsValue.State monStat,
		WeeklyCompletionsValue.State tueStat,
		WeeklyCompletionsValue.State wedStat,
		WeeklyCompletionsValue.State thuStat,
		WeeklyCompletionsValue.State friStat,
		WeeklyCompletionsValue.State satStat,
		WeeklyCompletionsValue.State sunStat) {
		// Insertion order fixes the day index, so reordering these adds moves states to other
		// days; null states are stored as given.
		this.mondayToSunday = new ArrayList<>();
		this.mondayToSunday.add(monStat);
		this.mondayToSunday.add(tueStat);
		this.mondayToSunday.add(wedStat);
		this.mondayToSunday.add(thuStat);
		this.mondayToSunday.add(friStat);
		this.mondayToSunday.add(satStat);
		this.mondayToSunday.add(sunStat);
	}

	public List<WeeklyCompletionsValue.State> getMondayToSunday() {
		return mondayToSunday;
	}
}
