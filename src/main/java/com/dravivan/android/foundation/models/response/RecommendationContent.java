/*
 * Response model identifying a content item by a numeric id and a type string, filled from the
 * JSON keys id and type or rebuilt from a Parcel through CREATOR.
 */
package com.dravivan.android.foundation.models.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class RecommendationContent implements Parcelable {

	@SerializedName("id")
	public long id;

	@SerializedName("type")
	public String type;

	public long getId() {
		return id;
	}

	public String getType() {
		return type;
	}

	public void setId(final long id) {
		this.id = id;
	}

	public void setType(final String type) {
		this.type = type;
	}

	public RecommendationContent(long id, String type) {
		this.id = id;
		this.type = type;
	}

	@Override
	public String toString() {
		return "RecommendationContent{" +
			"id= " + getId() +
			",  type= " + getType() +
			"}";
	}

	public static final Parcelable.Creator<RecommendationContent> CREATOR = new Parcelable.Creator<RecommendationContent>() {
		@Override
		public RecommendationContent createFromParcel(Parcel source) {
			return new RecommendationContent(source);
		}

		@Override
		public RecommendationContent[] newArray(int size) {
			return new RecommendationContent[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes id and then type; the Parcel constructor reads them back in the same order, and a
		// null type is restored as null.
		dest.writeLong(this.id);
		dest.writeString(this.type);
	}

	/**
	 * Private, so within this class only CREATOR builds an instance from a Parcel.
	 */
	private RecommendationContent(Parcel in) {
		this.id = in.readLong();
		this.type = in.readString();
	}
}
