/*
 * Holds one user's meditation statistics from the stats JSON, with SerializedName mapping the
 * differently named keys. The last-meditated string is parsed with
 * Constants.MEDITATED_DATE_FORMAT, turned into a day count against today by daysBetween, and shown
 * as a localized phrase or a bare number. The increase methods change the counters in memory only.
 */
package com.dravivan.android.data;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Array of entities in json stats webcall.
 *
 */
public class Stats implements Serializable {

	@SerializedName("packGroup") private List<PackGroup> packGroupList;
	@SerializedName("firstname") private String firstName;
	@SerializedName("lastname") private String lastName;
	private String displayName;
	private String userId;
	private int numSessions;
	private int numberOfMinutes;
	private int currentRunStreak;
	private String lastMeditated;
	private int longestRunStreak;
	@SerializedName("avgSessionLength") private int averageSessionLength;

    public String getLastMeditated() {
        // A missing or unparsable date gives the not-available string; otherwise 0 days reads as
        // today, 1 to 10 as that count, and anything above 10 as "10+".
        if( lastMeditated == null ) {
            return Globals.iResources.getString(R.string.last_time_meditated_na);
        }

        String lastMeditatedString;
        try {
            final Date lastMeditatedCalendar = Constants.MEDITATED_DATE_FORMAT.parse(lastMeditated);
            final Calendar lastTime = new GregorianCalendar();
            final Calendar today = new GregorianCalendar();
            lastTime.setTime(lastMeditatedCalendar);

            final int dayOfYear = daysBetween(lastTime, today);
            if( dayOfYear == 0 ) {
                lastMeditatedString = Globals.iResources.getString(R.string.last_time_meditated_today);
            }
            else {
                if( dayOfYear <= 10 ) {
                    lastMeditatedString = Globals.iResources.getString(R.string.last_time_meditated_past, ""+dayOfYear);
                }
                else {
                    lastMeditatedString = Globals.iResources.getString(R.string.last_time_meditated_past, "10+");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            lastMeditatedString = Globals.iResources.getString(R.string.last_time_meditated_na);
        }

        return lastMeditatedString;
    }

    public String getLastMeditatedNumber() {
        // Returns the raw day count as a string, falling back to a separate not-available string
        // resource for a missing or unparsable date.
        if( lastMeditated == null ) {
            return Globals.iResources.getString(R.string.last_time_meditated_na_localytics);
        }

        String lastMeditatedString;
        try {
            final Date lastMeditatedCalendar = Constants.MEDITATED_DATE_FORMAT.parse(lastMeditated);
            final Calendar lastTime = new GregorianCalendar();
            final Calendar today = new GregorianCalendar();
            lastTime.setTime(lastMeditatedCalendar);

            final int dayOfYear = daysBetween(lastTime, today);
            lastMeditatedString = ""+dayOfYear;

        } catch (ParseException e) {
            e.printStackTrace();
            lastMeditatedString = Globals.iResources.getString(R.string.last_time_meditated_na_localytics);
        }

        return lastMeditatedString;
    }

	/**
	 * Counts calendar days by day-of-year and ignores time of day: it takes the difference within
	 * a year, then adds the full length of each year from lies behind. Example: from day 364 of a
	 * 365-day year to day 2 of the next gives 2 - 364 = -362, plus 365, so 3. A from date later in
	 * the same year gives a negative count.
	 */
	private static int daysBetween(final Calendar from, final Calendar to) {
		final Calendar start = (Calendar) from.clone();
		int days = to.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR);
		while( start.get(Calendar.YEAR) < to.get(Calendar.YEAR) ) {
			days += start.getActualMaximum(Calendar.DAY_OF_YEAR);
			start.add(Calendar.YEAR, 1);
		}
		return days;
	}

	public int getAverageSessionLength() {
		return averageSessionLength;
	}
	
	public int getCurrentRunStreak() {
		return currentRunStreak;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public String getFirstName() {
		return firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public int getLongestRunStreak() {
		return longestRunStreak;
	}
	
	public int getNumSessions() {
		return numSessions;
	}
	
	public int getNumberOfMinutes() {
		return numberOfMinutes;
	}
	
	public List<PackGroup> getPackGroupList() {
		return packGroupList;
	}
	
	public String getUserId() {
		return userId;
	}
	
	public void increaseCurrentRunStreak() {
		++currentRunStreak;
	}
	
	public void increaseNumberOfSessions() {
		++numSessions;
	}
	
	/**
	 * Adds the given duration unchanged; no unit conversion happens here.
	 */
	public void increaseNumberOfMinutes(final int duration) {
		numberOfMinutes += duration;
	}
	
}
