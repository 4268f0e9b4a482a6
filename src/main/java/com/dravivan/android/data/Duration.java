/*
 * Persists one duration pair for a session through ORMLite, keyed by durationID; the session
 * foreign key cannot be null, so setSession must be called before saving.
 */
package com.dravivan.android.data;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class Duration implements Serializable {

	@DatabaseField
	private int duration;
	@DatabaseField
	private int rawDuration;
	@DatabaseField(foreign = true, canBeNull = false)
	private Session session;
	@DatabaseField(id = true)
	private String durationID;

	public int getDuration() {
		return duration;
	}

	public int getRawDuration() {
		return rawDuration;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public void setDurationID(String durationID) {
		this.durationID = durationID;
	}
}
