/*
 * Carries the single required navigation argument, a VideoTimelineModel, and converts it to and
 * from a Bundle or a SavedStateHandle. The value lives in a raw map under the key
 * videoTimelineModel. fromBundle and fromSavedStateHandle fill the map and reject a missing or
 * null value. toBundle and toSavedStateHandle read it back and choose Parcelable or Serializable
 * storage based on the model's class. The Builder copies an existing map or starts a new one and
 * hands it to the private map constructor, and equality and hashing use only the model value.
 */
package com.dravivan.android.profilehost.videoexpanded;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.profilehost.journey.models.VideoTimelineModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class VideoExpandedActivityArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every reader casts the value back to VideoTimelineModel.
     */
    private final HashMap arguments = new HashMap();

    private VideoExpandedActivityArgs() {

    }

    /**
     * Copies the entries instead of keeping the caller's map, so later changes to a Builder do not
     * alter an instance it already built.
     */
    private VideoExpandedActivityArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static VideoExpandedActivityArgs fromBundle(Bundle bundle) {
        VideoExpandedActivityArgs __result = new VideoExpandedActivityArgs();
        // Sets the class loader before reading, so the stored model can be unmarshalled with this
        // app's classes.
        bundle.setClassLoader(VideoExpandedActivityArgs.class.getClassLoader());

        if (bundle.containsKey("videoTimelineModel")) {
            // Tests the model class, not the value: if the class is neither Parcelable nor
            // Serializable, an exception is thrown even though the key exists.
            if (Parcelable.class.isAssignableFrom(VideoTimelineModel.class) || Serializable.class.isAssignableFrom(VideoTimelineModel.class)) {
                VideoTimelineModel videoTimelineModel = (VideoTimelineModel) bundle.get("videoTimelineModel");
                if (videoTimelineModel == null) {
                    throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("videoTimelineModel", videoTimelineModel);
            } else {
                throw new UnsupportedOperationException(VideoTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is an error because the argument has no default value.
            throw new IllegalArgumentException("Required argument \"videoTimelineModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static VideoExpandedActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        VideoExpandedActivityArgs __result = new VideoExpandedActivityArgs();
        // Unlike fromBundle, skips the Parcelable or Serializable type check and reads the value
        // with a plain cast.
        if (savedStateHandle.contains("videoTimelineModel")) {
            VideoTimelineModel videoTimelineModel = (VideoTimelineModel) savedStateHandle.get("videoTimelineModel");
            if (videoTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("videoTimelineModel", videoTimelineModel);
        } else {
            throw new IllegalArgumentException("Required argument \"videoTimelineModel\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public VideoTimelineModel getVideoTimelineModel() {
        // A built instance always holds a non-null model, because every path that creates one
        // either stores a non-null value, copies such a map, or throws.
        return (VideoTimelineModel) arguments.get("videoTimelineModel");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key yields an empty bundle rather than an error.
        if (arguments.containsKey("videoTimelineModel")) {
            VideoTimelineModel videoTimelineModel = (VideoTimelineModel) arguments.get("videoTimelineModel");
            // The Parcelable branch is tested first, so a model that is both Parcelable and
            // Serializable is written with putParcelable. A null value also takes this branch,
            // since the cast accepts null.
            if (Parcelable.class.isAssignableFrom(VideoTimelineModel.class) || videoTimelineModel == null) {
                __result.putParcelable("videoTimelineModel", Parcelable.class.cast(videoTimelineModel));
            } else if (Serializable.class.isAssignableFrom(VideoTimelineModel.class)) {
                __result.putSerializable("videoTimelineModel", Serializable.class.cast(videoTimelineModel));
            } else {
                throw new UnsupportedOperationException(VideoTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("videoTimelineModel")) {
            VideoTimelineModel videoTimelineModel = (VideoTimelineModel) arguments.get("videoTimelineModel");
            if (Parcelable.class.isAssignableFrom(VideoTimelineModel.class) || videoTimelineModel == null) {
                // Chooses the branch exactly as toBundle does, but stores the value with set
                // instead of the typed put methods.
                __result.set("videoTimelineModel", Parcelable.class.cast(videoTimelineModel));
            } else if (Serializable.class.isAssignableFrom(VideoTimelineModel.class)) {
                __result.set("videoTimelineModel", Serializable.class.cast(videoTimelineModel));
            } else {
                throw new UnsupportedOperationException(VideoTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        VideoExpandedActivityArgs that = (VideoExpandedActivityArgs) object;
        // Compares key presence first, so an instance without the key differs from one holding
        // null. It then compares the models with equals, treating two nulls as equal.
        if (arguments.containsKey("videoTimelineModel") != that.arguments.containsKey("videoTimelineModel")) {
            return false;
        }
        if (getVideoTimelineModel() != null ? !getVideoTimelineModel().equals(that.getVideoTimelineModel()) : that.getVideoTimelineModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the hash is 31 plus the model's hash code, or just 31 when the model is
        // null; the sum wraps on int overflow.
        result = 31 * result + (getVideoTimelineModel() != null ? getVideoTimelineModel().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VideoExpandedActivityArgs{"
                + "videoTimelineModel=" + getVideoTimelineModel()
                + "}";
    }

    /**
     * Both constructors fill the builder's own map, so changing the builder never touches the
     * instance it was copied from.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(VideoExpandedActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(VideoTimelineModel videoTimelineModel) {
            if (videoTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoTimelineModel", videoTimelineModel);
        }

        public VideoExpandedActivityArgs build() {
            // The new instance copies the map, so the builder can be changed further and reused to
            // build more instances.
            VideoExpandedActivityArgs result = new VideoExpandedActivityArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setVideoTimelineModel(VideoTimelineModel videoTimelineModel) {
            // Rejects null just as the constructor does, so every built instance keeps a non-null
            // model.
            if (videoTimelineModel == null) {
                throw new IllegalArgumentException("Argument \"videoTimelineModel\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("videoTimelineModel", videoTimelineModel);
            return this;
        }

        @SuppressWarnings("unchecked")
        public VideoTimelineModel getVideoTimelineModel() {
            return (VideoTimelineModel) arguments.get("videoTimelineModel");
        }
    }
}
