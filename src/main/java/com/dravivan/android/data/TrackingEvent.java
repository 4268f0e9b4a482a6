/*
 * Records one analytics event both as a row of the events table through ORMLite and as a Gson
 * object with short JSON keys. The full constructor fills every field and stamps the creation
 * time; the getters read the values back.
 */
package com.dravivan.android.data;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable(tableName = "events")
public class TrackingEvent
{
	/**
	 * The database generates this on insert; transient keeps Gson from writing it into the JSON.
	 */
	@DatabaseField(generatedId = true)
	private transient int id;

	@DatabaseField
	@SerializedName("et")
	private Type type;

	@DatabaseField
	private Event name;

	@DatabaseField
	@SerializedName("cl")
	private String category;

	@DatabaseField
	@SerializedName("sc")
	private String subCategory;

	@DatabaseField
	@SerializedName("v")
	private float value;

	@DatabaseField
	@SerializedName("tc")
	private double timestamp;

	public enum Type
	{
		HIT,
		COUNT
	}

	public enum Event
	{
		LOAD_SESSION,
		PLAY_SESSION,
		PAUSE_SESSION,
		START_SEEK_SESSION,
		STOP_SEEK_SESSION,
		STOP_SESSION,
		COMPLETE_SESSION,
		QUIT_SESSION,
		START_PACK,
		COMPLETE_PACK,
		CHANGE_PACK,
		ADD_QUEUED_PACK,
		CHANGE_QUEUED_PACK,
		REMOVE_QUEUED_PACK
	}

	public TrackingEvent()
	{
		//ORMLite needs a no-arg constructor
	}

	public TrackingEvent(Type type, Event name, String category, String subCategory, float value)
	{
		this.type = type;
		this.name = name;
		this.category = category;
		this.subCategory = subCategory;
		this.value = value;
		// Seconds since the epoch, keeping milliseconds as the fraction: 1500000000123 ms becomes
		// 1500000000.123.
		timestamp = new Date().getTime() / 1000.0;
	}

	public int getId()
	{
		return id;
	}

	public Type getType()
	{
		return type;
	}

	public Event getName()
	{
		return name;
	}

	public String getCategory()
	{
		return category;
	}

	public String getSubCategory()
	{
		return subCategory;
	}

	public float getValue()
	{
		return value;
	}

	public double getTimestamp()
	{
		return timestamp;
	}

	@Override
	public String toString()
	{
		// type and name must be non-null here; a null category or subCategory prints as "null".
		return "[" + type.toString() + ", " + name.toString() + ", " + category + ", " + subCategory + ", " + timestamp + ", " + value + "]";
	}
}
