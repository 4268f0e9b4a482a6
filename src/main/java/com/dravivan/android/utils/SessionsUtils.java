/*
 * Stores small per-session values (a video count, a list of quotes as JSON and a content id) in a
 * separate SharedPreferences file for each session. Session-length overrides are kept in a static
 * in-memory map that lasts only as long as the process, or until resetSessionLengths clears it.
 * Each save opens the session's file and writes with commit, which blocks until the value is on
 * disk. Saving zero or null removes the key, so the matching getter falls back to its default.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivan.android.Globals;
import com.dravivan.android.data.Quote;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Per-session preferences, plus in-memory overrides of session lengths.
 */
public class SessionsUtils {
	private static final String PREF_VIDEOS = "videos";
	private static final String PREF_DURATION = "duration";
	private static final String PREFERENCE_SESSIONS_FILE = "session_%s";
	private static final String PREF_QUOTES = "quotes";
	private static final String PREF_CONTENT_ID = "content_id";

    private static final HashMap<String, Integer> mOverwrittenDurations = new HashMap<>();

    /**
     * The session id is inserted into the pattern, so session "42" uses the preference file
     * "session_42".
     */
    private static String getSessionPreferenceFile(String sessionId) {
        return String.format(PREFERENCE_SESSIONS_FILE, sessionId);
    }

    public static void saveVideos(String sessionId, int videos) {
        SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE);
		if (videos == 0) {
			prefs.edit().remove(PREF_VIDEOS).commit();
		} else {
			prefs.edit().putInt(PREF_VIDEOS, videos).commit();
		}
    }

	public static int getVideos(String sessionId) {
        return Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE).getInt(PREF_VIDEOS, 0);
	}

	public static void saveQuotes(String sessionId, List<Quote> quotes) {
        SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE);
		if (quotes == null) {
			prefs.edit().remove(PREF_QUOTES).commit();
		} else {
			// Volatile fields are left out of the JSON and null fields are written explicitly;
			// getQuotes reads it back with a default Gson.
			Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.VOLATILE).serializeNulls().create();
			prefs.edit().putString(PREF_QUOTES, gson.toJson(quotes)).commit();
		}
	}

	public static ArrayList<Quote> getQuotes(String sessionId) {
        String val = Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE).getString(PREF_QUOTES, null);
		ArrayList<Quote> quotes;
		// A session with no stored quotes yields a new empty list rather than null.
		if (val == null) {
			quotes = new ArrayList<Quote>();
		} else {
            Type listType = new TypeToken<List<Quote>>(){}.getType();
			quotes = new Gson().fromJson(val, listType);
		}
		return quotes;
	}

	public static void saveSessionLength(String journeySessionId, int duration)
    {
        // Kept only in memory, so the override is gone after a process restart; a later call for
        // the same id replaces the earlier value.
        mOverwrittenDurations.put(journeySessionId, duration);
	}

	public static int getSessionLength(String journeySessionId, int defaultDuration)
    {
        // Returns the override if one was saved for this id, otherwise the caller's default; after
        // saveSessionLength("a", 600), getSessionLength("a", 300) gives 600 and
        // getSessionLength("b", 300) gives 300.
        return mOverwrittenDurations.containsKey(journeySessionId) ?
				mOverwrittenDurations.get(journeySessionId)
				: defaultDuration;
    }

	public static void saveContentId(String sessionId, String id) {
        SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE);
		if (id == null) {
			prefs.edit().remove(PREF_CONTENT_ID).commit();
		} else {
			prefs.edit().putString(PREF_CONTENT_ID, id).commit();
		}
	}

	public static String getContentId(String sessionId) {
        return Globals.iApplicationContext.getSharedPreferences(getSessionPreferenceFile(sessionId), Context.MODE_PRIVATE).getString(PREF_CONTENT_ID, null);
	}

    public static void resetSessionLengths() {
        mOverwrittenDurations.clear();
    }
}
