/*
 * Wraps the stats JSON response: the own and buddies keys map to Stats objects, and moodmapping to
 * a nested object holding only a message.
 */
package com.dravivan.android.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The json stats webcall.
 *
 */
public class StatsContainer {
	
	@SerializedName("own") private Stats ownStats;
	@SerializedName("buddies") private List<Stats> buddiesStats;
	@SerializedName("moodmapping") private MoodMapping moodMapping;
    /**
     * Kept as the raw string from the JSON; nothing here parses it.
     */
    private String runStreak;
	
	public List<Stats> getBuddiesStats() {
        return buddiesStats;
    }
	
	public MoodMapping getMoodMapping() {
        return moodMapping;
    }

    public String getRunStreak() {
        return runStreak;
    }
	
	public Stats getOwnStats() {
		return ownStats;
	}
	
	private class MoodMapping {
		private String message;
		
		public String getMessage() {
			return message;
		}
	}
}
