/*
 * Carries the one required navigation argument of SessionCompletionExpandedActivity, a
 * SessionCompletionTimelineModel, stored under the key "SessionCompletionTimelineModel". An
 * instance is read from a Bundle or a SavedStateHandle, or assembled through Builder, and can be
 * written back to either container. Every way of building an instance rejects a missing or null
 * model with IllegalArgumentException, so each instance holds a non-null model. Writing picks
 * Parcelable storage when the model class implements Parcelable, otherwise Serializable, and
 * throws UnsupportedOperationException if it is neither.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.profilehost.journey.models.SessionCompletionTimelineModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class SessionCompletionExpandedActivityArgs implements NavArgs {
  /**
   * Raw HashMap keyed by argument name. The key string is repeated literally in every method, so
   * renaming it means changing each occurrence.
   */
  private final HashMap arguments = new HashMap();

  private SessionCompletionExpandedActivityArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not reach an instance already
   * built.
   */
  private SessionCompletionExpandedActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SessionCompletionExpandedActivityArgs fromBundle(Bundle bundle) {
    SessionCompletionExpandedActivityArgs __result = new SessionCompletionExpandedActivityArgs();
    // Setting the class loader lets the bundle unmarshal the model's own class; without it,
    // reading a custom Parcelable from a parcelled bundle can fail with ClassNotFoundException.
    bundle.setClassLoader(SessionCompletionExpandedActivityArgs.class.getClassLoader());
    if (bundle.containsKey("SessionCompletionTimelineModel")) {
      // The test is on the model class, not on the stored value, so it gives the same answer on
      // every call.
      if (Parcelable.class.isAssignableFrom(SessionCompletionTimelineModel.class) || Serializable.class.isAssignableFrom(SessionCompletionTimelineModel.class)) {
        // Bundle.get returns whatever object is stored under the key; a value of another type
        // fails here with ClassCastException.
        SessionCompletionTimelineModel sessionCompletionTimelineModel = (SessionCompletionTimelineModel) bundle.get("SessionCompletionTimelineModel");
        if (sessionCompletionTimelineModel == null) {
          throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
      } else {
        throw new UnsupportedOperationException(SessionCompletionTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is an error rather than a default, because the argument has no default
      // value.
      throw new IllegalArgumentException("Required argument \"SessionCompletionTimelineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static SessionCompletionExpandedActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SessionCompletionExpandedActivityArgs __result = new SessionCompletionExpandedActivityArgs();
    // Mirrors fromBundle: the key must exist and its value must be non-null, or an
    // IllegalArgumentException is thrown.
    if (savedStateHandle.contains("SessionCompletionTimelineModel")) {
      SessionCompletionTimelineModel sessionCompletionTimelineModel = (SessionCompletionTimelineModel) savedStateHandle.get("SessionCompletionTimelineModel");
      if (sessionCompletionTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
    } else {
      throw new IllegalArgumentException("Required argument \"SessionCompletionTimelineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SessionCompletionTimelineModel getSessionCompletionTimelineModel() {
    // Returns null only if the map lacks the key; a value of the wrong type would fail at this
    // cast.
    return (SessionCompletionTimelineModel) arguments.get("SessionCompletionTimelineModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If the key is absent, the bundle is returned empty rather than failing.
    if (arguments.containsKey("SessionCompletionTimelineModel")) {
      SessionCompletionTimelineModel sessionCompletionTimelineModel = (SessionCompletionTimelineModel) arguments.get("SessionCompletionTimelineModel");
      // Parcelable takes priority, so a model class implementing both Parcelable and Serializable
      // is stored with putParcelable. A null value also takes this branch, because
      // Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(SessionCompletionTimelineModel.class) || sessionCompletionTimelineModel == null) {
        __result.putParcelable("SessionCompletionTimelineModel", (Parcelable) Parcelable.class.cast(sessionCompletionTimelineModel));
      } else if (Serializable.class.isAssignableFrom(SessionCompletionTimelineModel.class)) {
        __result.putSerializable("SessionCompletionTimelineModel", (Serializable) Serializable.class.cast(sessionCompletionTimelineModel));
      } else {
        throw new UnsupportedOperationException(SessionCompletionTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("SessionCompletionTimelineModel")) {
      SessionCompletionTimelineModel sessionCompletionTimelineModel = (SessionCompletionTimelineModel) arguments.get("SessionCompletionTimelineModel");
      if (Parcelable.class.isAssignableFrom(SessionCompletionTimelineModel.class) || sessionCompletionTimelineModel == null) {
        // Uses the same branch order as toBundle; both branches call set, and the casts only check
        // the value's type before it is stored.
        __result.set("SessionCompletionTimelineModel", (Parcelable) Parcelable.class.cast(sessionCompletionTimelineModel));
      } else if (Serializable.class.isAssignableFrom(SessionCompletionTimelineModel.class)) {
        __result.set("SessionCompletionTimelineModel", (Serializable) Serializable.class.cast(sessionCompletionTimelineModel));
      } else {
        throw new UnsupportedOperationException(SessionCompletionTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SessionCompletionExpandedActivityArgs that = (SessionCompletionExpandedActivityArgs) object;
    // Key presence is compared first, so an instance that maps the key to null differs from one
    // that lacks the key.
    if (arguments.containsKey("SessionCompletionTimelineModel") != that.arguments.containsKey("SessionCompletionTimelineModel")) {
      return false;
    }
    // Compares the models null-safely using the model's own equals.
    if (getSessionCompletionTimelineModel() != null ? !getSessionCompletionTimelineModel().equals(that.getSessionCompletionTimelineModel()) : that.getSessionCompletionTimelineModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and mixes in the model's hash with 31, so a null model hashes to 31 (31 * 1 +
    // 0).
    result = 31 * result + (getSessionCompletionTimelineModel() != null ? getSessionCompletionTimelineModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SessionCompletionExpandedActivityArgs{"
        + "SessionCompletionTimelineModel=" + getSessionCompletionTimelineModel()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SessionCompletionExpandedActivityArgs original) {
      // Copies the original's entries, so edits on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the model up front, so build() cannot produce an instance without it.
     */
    public Builder(SessionCompletionTimelineModel sessionCompletionTimelineModel) {
      if (sessionCompletionTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
    }

    public SessionCompletionExpandedActivityArgs build() {
      // Each build() copies the map through the private constructor, so two calls return
      // independent instances.
      SessionCompletionExpandedActivityArgs result = new SessionCompletionExpandedActivityArgs(arguments);
      return result;
    }

    /**
     * Replaces the stored model, rejects null the same way as the constructor, and returns this
     * builder for chaining.
     */
    public Builder setSessionCompletionTimelineModel(SessionCompletionTimelineModel sessionCompletionTimelineModel) {
      if (sessionCompletionTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"SessionCompletionTimelineModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("SessionCompletionTimelineModel", sessionCompletionTimelineModel);
      return this;
    }

    public SessionCompletionTimelineModel getSessionCompletionTimelineModel() {
      return (SessionCompletionTimelineModel) arguments.get("SessionCompletionTimelineModel");
    }
  }
}
