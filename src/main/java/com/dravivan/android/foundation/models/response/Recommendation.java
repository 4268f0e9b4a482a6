/*
 * Response model pairing a recommended content item with its float score, read from the JSON keys
 * content and score, and parcelable so it can move between Android components.
 */
package com.dravivan.android.foundation.models.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class Recommendation implements Parcelable {

	@SerializedName("content")
	public RecommendationContent content;

	@SerializedName("score")
	public float score;

	public Recommendation() {
	}

	public RecommendationContent getContent() {
		return content;
	}

	public float getScore() {
		return score;
	}

	public void setContent(final RecommendationContent content) {
		this.content = content;
	}

	public void setScore(final float score) {
		this.score = score;
	}

	@Override
	public String toString() {
		// A null content prints as null, since getContent is appended through string
		// concatenation.
		return "Recommendation{" +
			"score= " + getScore() +
			",  content= " + getContent() +
			"}";
	}

	public static final Parcelable.Creator<Recommendation> CREATOR = new Parcelable.Creator<Recommendation>() {
		@Override
		public Recommendation createFromParcel(Parcel source) {
			return new Recommendation(source);
		}

		@Override
		public Recommendation[] newArray(int size) {
			return new Recommendation[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order must match the Parcel constructor: content first, then score; swapping one side
		// makes the score read from the wrong bytes.
		dest.writeParcelable(this.content, flags);
		dest.writeFloat(this.score);
	}

	public Recommendation(Parcel in) {
		this.content = in.readParcelable(RecommendationContent.class.getClassLoader());
		this.score = in.readFloat();
	}
}
