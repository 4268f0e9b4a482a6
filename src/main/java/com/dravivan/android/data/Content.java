/*
 * Maps one row of the ORMLite "contents" table, keyed by contentId, describing a piece of audio. A
 * row holds its file name, type, locale, durations, ordinal and share flag. The url field has no
 * DatabaseField annotation, so ORMLite neither stores nor loads it; it carries a URL with an
 * expiry. save writes the row through the DatabaseManager singleton.
 */
package com.dravivan.android.data;

import android.util.Log;

import com.dravivan.android.db.DatabaseManager;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

@DatabaseTable(tableName = "contents")
public class Content implements Serializable {
	
	private static final String TYPE_MEDITATION = "MEDITATION";
	private static final String TYPE_FOLLOWUP = "FOLLOWUP";
	private static final String TYPE_PREAMBLE = "PREAMBLE";

	public enum Type {
		MEDITATION,
		FOLLOWUP,
		PREAMBLE,
		UNKNOWN,
	}
	
	@DatabaseField(id = true)
	private String contentId;
	@DatabaseField
	private String filename;
	@DatabaseField
	private String type;
	@DatabaseField
	private String locale;
	@DatabaseField
	private int duration;
	@DatabaseField
	private int rawDuration;
	@DatabaseField
	private int ordinalNumber;
	@DatabaseField
	private boolean isShareable;
	@DatabaseField
	private String sessionId;

	private Url url;

	public static class Url implements Serializable {
		private String contentId;
		private String expiry;
		private String url;
		
		public String getContentId() {
			return contentId;
		}
		public String getExpiry() {
			return expiry;
		}
		public String getUrl() {
			String decoded = null;
			try {
				// Decodes percent escapes and turns '+' into a space, so "a%2Fb+c" becomes "a/b
				// c"; on the encoding error it logs and returns null.
				decoded = URLDecoder.decode(url, "UTF8");
			} catch (UnsupportedEncodingException e) {
				Log.e("URLDecoder", "Could not decode url " + url, e);
			}
			return decoded;
		}
	}
	
	public String getContentId() {
		return contentId;
	}

	public String getFilename() {
		return filename;
	}

	public Type getType() {
		// Compares case-sensitively, so "meditation", a null value or any unknown text yields
		// UNKNOWN.
		return type == null ? Type.UNKNOWN :
			type.equals(TYPE_FOLLOWUP) ? Type.FOLLOWUP :
				type.equals(TYPE_PREAMBLE) ? Type.PREAMBLE :
					type.equals(TYPE_MEDITATION) ? Type.MEDITATION : Type.UNKNOWN;
	}

	public String getLocale() {
		return locale;
	}

	public int getDuration() {
		return duration;
	}

	public int getOrdinalNumber() {
		return ordinalNumber;
	}

	public boolean isShareable() {
		return isShareable;
	}

	public void setSessionId(String id) {
		sessionId = id;
	}
	
	public String getSessionId() {
		return sessionId;
	}

	public Url getUrl() {
		return url;
	}

	public void save() {
		DatabaseManager.getInstance().save(this);
	}
	
}
