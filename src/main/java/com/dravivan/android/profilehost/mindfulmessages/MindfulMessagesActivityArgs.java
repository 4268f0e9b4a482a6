/*
 * Holds two required string navigation arguments, targetName and targetId, in a raw HashMap and
 * converts them between Bundle and SavedStateHandle forms. Both fromBundle and
 * fromSavedStateHandle reject a missing key or a null value with IllegalArgumentException,
 * checking targetName before targetId. The Builder enforces the same non-null rule on each setter
 * and copies its map into a new instance on build. equals and hashCode compare the two values, so
 * two instances built from the same strings are equal.
 */
package com.dravivan.android.profilehost.mindfulmessages;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

import androidx.navigation.NavArgs;

public class MindfulMessagesActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; since both constructors are private, it is filled only by the
   * static readers or by Builder, and both insist on non-null values.
   */
  private final HashMap arguments = new HashMap();

  private MindfulMessagesActivityArgs() {
  }

  /**
   * Copies the map rather than keeping the reference, so later Builder setter calls do not change
   * an instance already built.
   */
  private MindfulMessagesActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MindfulMessagesActivityArgs fromBundle(Bundle bundle) {
    MindfulMessagesActivityArgs __result = new MindfulMessagesActivityArgs();
    // Sets the class loader before reading, so values unparcelled from the bundle resolve against
    // this class's loader.
    bundle.setClassLoader(MindfulMessagesActivityArgs.class.getClassLoader());
    String targetName;
    if (bundle.containsKey("targetName")) {
      targetName = bundle.getString("targetName");
      if (targetName == null) {
        throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetName", targetName);
    } else {
      // A missing key and a present-but-null key throw different messages; either way no partial
      // instance is returned.
      throw new IllegalArgumentException("Required argument \"targetName\" is missing and does not have an android:defaultValue");
    }
    String targetId;
    if (bundle.containsKey("targetId")) {
      targetId = bundle.getString("targetId");
      if (targetId == null) {
        throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetId", targetId);
    } else {
      throw new IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue");
    }
    // Reached only when both keys are present and non-null, so the getters on the result never
    // return null.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MindfulMessagesActivityArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MindfulMessagesActivityArgs __result = new MindfulMessagesActivityArgs();
    String targetName;
    if (savedStateHandle.contains("targetName")) {
      // The cast assumes the handle stores a String under this key; any other type throws
      // ClassCastException before the null check.
      targetName = (String) savedStateHandle.get("targetName");
      if (targetName == null) {
        throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetName", targetName);
    } else {
      throw new IllegalArgumentException("Required argument \"targetName\" is missing and does not have an android:defaultValue");
    }
    String targetId;
    if (savedStateHandle.contains("targetId")) {
      targetId = (String) savedStateHandle.get("targetId");
      if (targetId == null) {
        throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("targetId", targetId);
    } else {
      throw new IllegalArgumentException("Required argument \"targetId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTargetName() {
    return (String) arguments.get("targetName");
  }

  @SuppressWarnings("unchecked")
  public String getTargetId() {
    return (String) arguments.get("targetId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey checks skip absent keys, though every path that creates an instance stores
    // both.
    if (arguments.containsKey("targetName")) {
      String targetName = (String) arguments.get("targetName");
      __result.putString("targetName", targetName);
    }
    if (arguments.containsKey("targetId")) {
      String targetId = (String) arguments.get("targetId");
      __result.putString("targetId", targetId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Produces a fresh handle holding the same two keys, the inverse of fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("targetName")) {
      String targetName = (String) arguments.get("targetName");
      __result.set("targetName", targetName);
    }
    if (arguments.containsKey("targetId")) {
      String targetId = (String) arguments.get("targetId");
      __result.set("targetId", targetId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MindfulMessagesActivityArgs that = (MindfulMessagesActivityArgs) object;
    // Key presence is compared before values, so an instance lacking a key differs from one that
    // maps that key to null.
    if (arguments.containsKey("targetName") != that.arguments.containsKey("targetName")) {
      return false;
    }
    if (getTargetName() != null ? !getTargetName().equals(that.getTargetName()) : that.getTargetName() != null) {
      return false;
    }
    if (arguments.containsKey("targetId") != that.arguments.containsKey("targetId")) {
      return false;
    }
    if (getTargetId() != null ? !getTargetId().equals(that.getTargetId()) : that.getTargetId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with both values null the result is 31 * (31 * 1 + 0) + 0 = 961; it uses the same
    // two values as equals, so equal instances hash alike.
    int result = 1;
    result = 31 * result + (getTargetName() != null ? getTargetName().hashCode() : 0);
    result = 31 * result + (getTargetId() != null ? getTargetId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MindfulMessagesActivityArgs{"
        + "targetName=" + getTargetName()
        + ", targetId=" + getTargetId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits here never touch the original.
     */
    public Builder(MindfulMessagesActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String targetName, String targetId) {
      // targetName is stored before targetId is checked, but a null targetId still throws, so no
      // half-filled builder is returned.
      if (targetName == null) {
        throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetName", targetName);
      if (targetId == null) {
        throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetId", targetId);
    }

    /**
     * build may be called repeatedly; each call copies the current map into a new instance.
     */
    public MindfulMessagesActivityArgs build() {
      MindfulMessagesActivityArgs result = new MindfulMessagesActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setTargetName(String targetName) {
      if (targetName == null) {
        throw new IllegalArgumentException("Argument \"targetName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetName", targetName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTargetId(String targetId) {
      if (targetId == null) {
        throw new IllegalArgumentException("Argument \"targetId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("targetId", targetId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTargetName() {
      return (String) arguments.get("targetName");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getTargetId() {
      return (String) arguments.get("targetId");
    }
  }
}
