/*
 * Carries one required EncouragementTimelineModel argument, kept in a private map under the key
 * "encouragementTimelineModel". Instances come from a Bundle or a SavedStateHandle through the
 * static readers, or from the Builder, and each of these paths rejects a missing or null model
 * with IllegalArgumentException. toBundle and toSavedStateHandle write the model back under the
 * same key, choosing Parcelable or Serializable storage by checking the model's class. equals,
 * hashCode and toString all read through getEncouragementTimelineModel, so they depend on that one
 * entry alone.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;

public class EncouragementExpandedActivityArgs implements NavArgs {
  /**
   * Raw map from argument key to value; the only key used anywhere here is
   * "encouragementTimelineModel", and it is filled only by the readers and the Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EncouragementExpandedActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private EncouragementExpandedActivityArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later Builder setter calls do not change an instance that
    // was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EncouragementExpandedActivityArgs fromBundle(Bundle bundle) {
    EncouragementExpandedActivityArgs __result = new EncouragementExpandedActivityArgs();
    // Sets the bundle's class loader to this class's loader before any read, so unparcelling the
    // model can find its class.
    bundle.setClassLoader(EncouragementExpandedActivityArgs.class.getClassLoader());
    if (bundle.containsKey("encouragementTimelineModel")) {
      // Checks the model class, not the value: if that class were neither Parcelable nor
      // Serializable, a Bundle could not carry it, so that case throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(EncouragementTimelineModel.class) || Serializable.class.isAssignableFrom(EncouragementTimelineModel.class)) {
        // Bundle.get returns an untyped value, so a stored value of another type fails here with
        // ClassCastException rather than with the IllegalArgumentException below.
        EncouragementTimelineModel encouragementTimelineModel = (EncouragementTimelineModel) bundle.get("encouragementTimelineModel");
        if (encouragementTimelineModel == null) {
          throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
      } else {
        throw new UnsupportedOperationException(EncouragementTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a key holding null both end in IllegalArgumentException, so an instance
      // returned from this reader always holds a non-null model.
      throw new IllegalArgumentException("Required argument \"encouragementTimelineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static EncouragementExpandedActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    EncouragementExpandedActivityArgs __result = new EncouragementExpandedActivityArgs();
    // Follows the same rules as fromBundle, but with no class-loader step and no
    // Parcelable/Serializable check.
    if (savedStateHandle.contains("encouragementTimelineModel")) {
      EncouragementTimelineModel encouragementTimelineModel = savedStateHandle.get("encouragementTimelineModel");
      if (encouragementTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
    } else {
      throw new IllegalArgumentException("Required argument \"encouragementTimelineModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EncouragementTimelineModel getEncouragementTimelineModel() {
    // Returns null only if the key is absent, and none of the readers or the Builder leaves it
    // absent.
    return (EncouragementTimelineModel) arguments.get("encouragementTimelineModel");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent nothing is written, and an empty Bundle is returned.
    if (arguments.containsKey("encouragementTimelineModel")) {
      EncouragementTimelineModel encouragementTimelineModel = (EncouragementTimelineModel) arguments.get("encouragementTimelineModel");
      // The Parcelable branch is also taken for a null value, so a null is stored with
      // putParcelable; Class.cast returns null for null without throwing.
      if (Parcelable.class.isAssignableFrom(EncouragementTimelineModel.class) || encouragementTimelineModel == null) {
        __result.putParcelable("encouragementTimelineModel", (Parcelable) Parcelable.class.cast(encouragementTimelineModel));
      } else if (Serializable.class.isAssignableFrom(EncouragementTimelineModel.class)) {
        // Reached only when the model class is Serializable but not Parcelable.
        __result.putSerializable("encouragementTimelineModel", (Serializable) Serializable.class.cast(encouragementTimelineModel));
      } else {
        throw new UnsupportedOperationException(EncouragementTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: same key, same Parcelable-first choice, with set on the handle in place of
    // put.
    if (arguments.containsKey("encouragementTimelineModel")) {
      EncouragementTimelineModel encouragementTimelineModel = (EncouragementTimelineModel) arguments.get("encouragementTimelineModel");
      if (Parcelable.class.isAssignableFrom(EncouragementTimelineModel.class) || encouragementTimelineModel == null) {
        __result.set("encouragementTimelineModel", (Parcelable) Parcelable.class.cast(encouragementTimelineModel));
      } else if (Serializable.class.isAssignableFrom(EncouragementTimelineModel.class)) {
        __result.set("encouragementTimelineModel", (Serializable) Serializable.class.cast(encouragementTimelineModel));
      } else {
        throw new UnsupportedOperationException(EncouragementTimelineModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares with getClass rather than instanceof, so a subclass instance never equals an
    // instance of this class.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EncouragementExpandedActivityArgs that = (EncouragementExpandedActivityArgs) object;
    // Both objects must agree on whether the key is present, because getEncouragementTimelineModel
    // returns null both for an absent key and for a stored null.
    if (arguments.containsKey("encouragementTimelineModel") != that.arguments.containsKey("encouragementTimelineModel")) {
      return false;
    }
    // The models are then compared with their own equals method; two null models count as equal.
    if (getEncouragementTimelineModel() != null ? !getEncouragementTimelineModel().equals(that.getEncouragementTimelineModel()) : that.getEncouragementTimelineModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the one entry with the usual 31 multiplier: a null model gives 31*1+0 = 31, and a
    // model with hash h gives 31+h, wrapping on int overflow.
    result = 31 * result + (getEncouragementTimelineModel() != null ? getEncouragementTimelineModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EncouragementExpandedActivityArgs{"
        + "encouragementTimelineModel=" + getEncouragementTimelineModel()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    /**
     * The builder's own map; build copies it into each new args object, so the builder can be
     * reused after build.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EncouragementExpandedActivityArgs original) {
      // Copies the entries of an existing args object, so the model can be replaced without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(EncouragementTimelineModel encouragementTimelineModel) {
      // Enforces the non-null rule at construction time, with the same message the readers use.
      if (encouragementTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
    }

    public EncouragementExpandedActivityArgs build() {
      // Each call makes a new args object with its own copy of the current entries.
      EncouragementExpandedActivityArgs result = new EncouragementExpandedActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setEncouragementTimelineModel(
        EncouragementTimelineModel encouragementTimelineModel) {
      // Overwrites any earlier model; returns this so that calls can be chained.
      if (encouragementTimelineModel == null) {
        throw new IllegalArgumentException("Argument \"encouragementTimelineModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("encouragementTimelineModel", encouragementTimelineModel);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public EncouragementTimelineModel getEncouragementTimelineModel() {
      // Reads back the model set so far; it is non-null after either constructor.
      return (EncouragementTimelineModel) arguments.get("encouragementTimelineModel");
    }
  }
}
