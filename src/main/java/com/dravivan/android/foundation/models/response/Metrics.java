/*
 * Response model wrapping one recommendation object, which Gson fills from the JSON key
 * recommendation, that can also be passed through an Android Parcel. writeToParcel and the private
 * Parcel constructor must handle the same field in the same order, and CREATOR is how Android
 * rebuilds an instance.
 */
package com.dravivan.android.foundation.models.response;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravivan.android.foundation.domain.common.ContentModuleConfigRecommendationObject;

public class Metrics implements Parcelable {
	public static final Parcelable.Creator<Metrics> CREATOR = new Parcelable.Creator<Metrics>() {
		@Override
		public Metrics createFromParcel(Parcel source) {
			return new Metrics(source);
		}

		@Override
		public Metrics[] newArray(int size) {
			return new Metrics[size];
		}
	};

	@SerializedName("recommendation")
	public ContentModuleConfigRecommendationObject recommendations;

	public ContentModuleConfigRecommendationObject getRecommendations() {
		return recommendations;
	}

	public void setRecommendations(final ContentModuleConfigRecommendationObject recommendations) {
		this.recommendations = recommendations;
	}

	@Override
	public String toString() {
		return "Metrics {" +
			"recommendations= " + (recommendations != null ? recommendations.toString() : "null") +
			"}";
	}

	public Metrics() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.recommendations, flags);
	}

	private Metrics(Parcel in) {
		// Uses the class loader of ContentModuleConfigRecommendationObject so the parcel can find
		// that type's creator; a null written by writeToParcel reads back as null.
		this.recommendations = in.readParcelable(ContentModuleConfigRecommendationObject.class.getClassLoader());
	}
}
