/*
 * Models one activity card whose raw data arrives in nested attributes and relationships objects.
 * setAttributes and setRelationships copy that data onto flat fields, so they need to run after
 * the nested objects are filled for the getters to reflect them. The card's image and video ids
 * come from the first entry of the matching relationship list. The CARD_TYPE constants hold string
 * values for cardType, and ActivityCardDao declares lookup, insert and delete operations for
 * stored cards.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TimeInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class ActivityCard implements AttributesInterface, RelationshipsInterface, TimeInterface {
	public static final String CARD_TYPE_TEXT_THEN_IMAGE = "TEXT_THEN_IMAGE";
	public static final String CARD_TYPE_IMAGE_THEN_TEXT = "IMAGE_THEN_TEXT";
	public static final String CARD_TYPE_TEXT = "TEXT";
	public static final String CARD_TYPE_TITLE = "TITLE";
	public static final String CARD_TYPE_STAT = "STAT";
	public static final String CARD_TYPE_SESSION = "SESSION";
	public static final String CARD_TYPE_VIDEO = "VIDEO";

	public static final String ACTIVITY_CARD_TABLE = "ActivityCard";

	public String id;
	public String type;

	/**
	 * Raw attribute block; its values reach the flat fields only when setAttributes runs.
	 */
	public Attributes attributes;

	public String text;

	public String cardType;

	public Integer ordinalNumber;


	/**
	 * Raw relationship block; setRelationships turns each present relation into a TypeId list.
	 */
	public Relationships relationships;

	public String title;

	public List<TypeId> activities;

	public List<TypeId> imageMedia;

	public List<TypeId> videoMedia;

	public Integer activityId;

	/**
	 * Set and read through the TimeInterface methods; nothing else in this class assigns it.
	 */
	public long timestamp;

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public List<TypeId> getActivities() {
		return activities;
	}

	public void setActivities(final List<TypeId> activities) {
		this.activities = activities;
	}

	public void setActivityId(final Integer activityId) {
		this.activityId = activityId;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(final long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Returns the id of the first image entry, or null when the image list is null or empty; later
	 * entries are ignored.
	 */
	public String getCardImageId() {
		if ((null != imageMedia) && (imageMedia.size() > 0)) {
			return imageMedia.get(0).getId();
		}
		return null;
	}

	public String getCardType() {
		return cardType;
	}

	/**
	 * Same rule as getCardImageId, applied to the video list.
	 */
	public String getCardVideoId() {
		if ((null != videoMedia) && (videoMedia.size() > 0)) {
			return videoMedia.get(0).getId();
		}
		return null;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public String getType() {
		return type;
	}

	public List<TypeId> getVideoMedia() {
		return videoMedia;
	}

	public void setCardType(final String cardType) {
		this.cardType = cardType;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public void setVideoMedia(final List<TypeId> videoMedia) {
		this.videoMedia = videoMedia;
	}

	/**
	 * Copies all five attribute values when attributes is present, overwriting earlier values even
	 * with nulls; with no attributes, every flat field keeps its current value.
	 */
	@Override
	public void setAttributes() {
		if (attributes != null) {
			this.activityId = attributes.activityId;
			this.ordinalNumber = attributes.ordinalNumber;
			this.text = attributes.text;
			this.title = attributes.title;
			this.cardType = attributes.cardType;
		}
	}

	public Integer getActivityId() {
		return activityId;
	}

	public Integer getOrdinalNumber() {
		return ordinalNumber;
	}

	public List<TypeId> getImageMedia() {
		return imageMedia;
	}

	public void setImageMedia(final List<TypeId> imageMedia) {
		this.imageMedia = imageMedia;
	}

	public void setOrdinalNumber(final Integer ordinalNumber) {
		this.ordinalNumber = ordinalNumber;
	}

	/**
	 * Converts each relation independently, so a missing relation leaves that list as it was
	 * instead of clearing it; nothing changes when relationships is null.
	 */
	@Override
	public void setRelationships() {
		if (relationships != null) {
			if (relationships.activity != null) {
				this.activities = DatabaseHelper.convertToList(relationships.activity.getData());
			}

			if (relationships.imageMedia != null) {
				this.imageMedia = DatabaseHelper.convertToList(relationships.imageMedia.getData());
			}

			if (relationships.videoMedia != null) {
				this.videoMedia = DatabaseHelper.convertToList(relationships.videoMedia.getData());
			}

		}
	}

	public class Attributes {
		public String text;

		public String cardType;

		public Integer ordinalNumber;

		public Integer activityId;

		public String title;
	}

	public class Relationships {
		public TypeIdDto activity;

		public TypeIdDto imageMedia;

		public TypeIdDto videoMedia;
	}

	/**
	 * Data access operations for cards: findForIds returns a Flowable stream of matching cards,
	 * findAll and findById return a Maybe that can complete with no result, and delete removes the
	 * given list.
	 */
	public interface ActivityCardDao {
		Flowable<List<ActivityCard>> findForIds(List<String> cardIds);

		Maybe<List<ActivityCard>> findAll();

		Maybe<ActivityCard> findById(String id);

		void insert(ActivityCard obj);

		void delete(List<ActivityCard> activities);

		void deleteAllActivityCards();
	}
}
