/*
 * Persists a daily banner as a Realm object: title and date labels, three colour strings, two
 * booleans and three lists of TypeId references to an activity group, a linked activity and a
 * background pattern. Data can arrive in two ways. One is through the private attributes and
 * relationships holders, which setAttributes and setRelationships copy into the stored fields. The
 * other is through the public setters, which let callers build or adjust a banner directly. Every
 * public getter and setter goes through the realmGet$/realmSet$ accessors, which a Realm-managed
 * proxy overrides to reach the database. Each reference getter returns the id of the first list
 * element only.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.EverydayHeadspaceBannerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EverydayHeadspaceBanner extends RealmObject implements AttributesInterface, RelationshipsInterface, EverydayHeadspaceBannerRealmProxyInterface {

  private String id;
  private String type;
  private String titleText;
  private String dateLabel;
  /**
   * Kept as the string it arrives as. Nothing here parses or checks its format.
   */
  private String date;
  /**
   * The three colours are plain strings, passed through unchanged for whatever consumer interprets
   * them.
   */
  private String primaryColor;
  private String secondaryColor;
  private String tertiaryColor;
  /**
   * A primitive, so it reads false until it is set.
   */
  private boolean didCompleteAnEverydayActivity;

  private RealmList<TypeId> activityGroup;
  private RealmList<TypeId> linkedActivity;
  private RealmList<TypeId> backgroundPattern;

  /**
   * Filled by setAttributes along with the other attributes, and also writable through
   * setShowOnboardingModal.
   */
  private boolean showOnboardingModal;

  /**
   * No code in this class assigns these holders. The two set methods read them only after
   * something else has populated them, and skip everything while they are null.
   */
  @SuppressWarnings("unused") private Attributes attributes;
  @SuppressWarnings("unused") private Relationships relationships;

  /**
   * A managed proxy subclass has its Realm context injected here. An unmanaged instance built with
   * new skips the call.
   */
  public EverydayHeadspaceBanner() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Overwrites all eight attributes whenever the holder exists. A missing string becomes null and
   * a missing boolean becomes false, rather than keeping the earlier value.
   */
  @Override public void setAttributes() {
    if (attributes != null) {
      realmSet$titleText(attributes.titleText);
      realmSet$dateLabel(attributes.dateLabel);
      realmSet$date(attributes.date);
      realmSet$primaryColor(attributes.primaryColor);
      realmSet$secondaryColor(attributes.secondaryColor);
      realmSet$tertiaryColor(attributes.tertiaryColor);
      realmSet$didCompleteAnEverydayActivity(attributes.didCompleteAnEverydayActivity);
      realmSet$showOnboardingModal(attributes.showOnboardingModal);
    }
  }

  /**
   * Each list is replaced only when its relationship is present. For example, a payload carrying
   * only backgroundPattern leaves the stored activityGroup and linkedActivity lists untouched.
   */
  @Override public void setRelationships() {
    if (relationships != null) {
      if (relationships.activityGroup != null) {
        realmSet$activityGroup(DatabaseHelper.convertToRealmList(relationships.activityGroup.getData()));
      }
      if (relationships.linkedActivity != null) {
        realmSet$linkedActivity(DatabaseHelper.convertToRealmList(relationships.linkedActivity.getData()));
      }
      if (relationships.backgroundPattern != null) {
        realmSet$backgroundPattern(DatabaseHelper.convertToRealmList(relationships.backgroundPattern.getData()));
      }
    }
  }

  //region getters
  public String getId() {
  return realmGet$id();
}

  public String getType() {
  return realmGet$type();
}

  public String getTitleText() {
  return realmGet$titleText();
}

  public String getDateLabel() {
  return realmGet$dateLabel();
}

  public String getDate() {
  return realmGet$date();
}

  public String getPrimaryColor() {
  return realmGet$primaryColor();
}

  public String getSecondaryColor() {
  return realmGet$secondaryColor();
}

  public String getTertiaryColor() {
  return realmGet$tertiaryColor();
}

  /**
   * Returns the stored flag as written by setAttributes or setDidCompleteAnEverydayActivity.
   */
  public boolean didCompleteAnEverydayActivity() {
  return realmGet$didCompleteAnEverydayActivity();
}

  public boolean shouldShowOnboardingModal() {
    return realmGet$showOnboardingModal();
  }//endregion

  public String getBackgroundPatternId() {
  // first(null) returns null when the list is empty, so a banner with no background pattern yields
  // null. With references [p1, p2] the result is p1's id.
  TypeId id = realmGet$backgroundPattern().first(null);
  return id != null ? id.getId() : null;
}

  public String getLinkedActivityId() {
  // Same first-element rule as getBackgroundPatternId, applied to the linked activity list.
  TypeId id = realmGet$linkedActivity().first(null);
  return id != null ? id.getId() : null;
}

  public String getActivityGroupId() {
  TypeId id = realmGet$activityGroup().first(null);
  return id != null ? id.getId() : null;
}

  //region setters
  public void setId(String id) {
  // These setters route through realmSet$ just as the getters route through realmGet$. On a
  // managed object the write therefore reaches Realm, which requires an open write transaction.
  realmSet$id(id);
}

  public void setTitleText(String titleText) {
  realmSet$titleText(titleText);
}

  public void setDateLabel(String dateLabel) {
  realmSet$dateLabel(dateLabel);
}

  public void setDate(String date) {
  realmSet$date(date);
}

  public void setPrimaryColor(String primaryColor) {
  realmSet$primaryColor(primaryColor);
}

  public void setSecondaryColor(String secondaryColor) {
  realmSet$secondaryColor(secondaryColor);
}

  public void setTertiaryColor(String tertiaryColor) {
  realmSet$tertiaryColor(tertiaryColor);
}

  public void setDidCompleteAnEverydayActivity(boolean didCompleteAnEverydayActivity) {
  realmSet$didCompleteAnEverydayActivity(didCompleteAnEverydayActivity);
}

  public void setActivityGroup(RealmList<TypeId> activityGroup) {
  // Stores the given list reference as it is. getActivityGroupId later reads only its first
  // element.
  realmSet$activityGroup(activityGroup);
}

  public void setLinkedActivity(RealmList<TypeId> linkedActivity) {
  realmSet$linkedActivity(linkedActivity);
}

  public void setBackgroundPattern(RealmList<TypeId> backgroundPattern) {
  realmSet$backgroundPattern(backgroundPattern);
}

  public void setShowOnboardingModal(boolean showOnboardingModal) {
    realmSet$showOnboardingModal(showOnboardingModal);
  }//endregion

  //region Getters and Setters
  @Override public String realmGet$id() {
    return id;
  }

  @Override public void realmSet$id(String id) {
    this.id = id;
  }

  /**
   * type has a getter but no public setter. It changes only through this accessor.
   */
  @Override public String realmGet$type() {
    return type;
  }

  @Override public void realmSet$type(String type) {
    this.type = type;
  }

  @Override public String realmGet$titleText() {
    return titleText;
  }

  @Override public void realmSet$titleText(String titleText) {
    this.titleText = titleText;
  }

  @Override public String realmGet$dateLabel() {
    return dateLabel;
  }

  @Override public void realmSet$dateLabel(String dateLabel) {
    this.dateLabel = dateLabel;
  }

  @Override public String realmGet$date() {
    return date;
  }

  @Override public void realmSet$date(String date) {
    this.date = date;
  }

  @Override public String realmGet$primaryColor() {
    return primaryColor;
  }

  @Override public void realmSet$primaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
  }

  @Override public String realmGet$secondaryColor() {
    return secondaryColor;
  }

  @Override public void realmSet$secondaryColor(String secondaryColor) {
    this.secondaryColor = secondaryColor;
  }

  @Override public String realmGet$tertiaryColor() {
    return tertiaryColor;
  }

  @Override public void realmSet$tertiaryColor(String tertiaryColor) {
    this.tertiaryColor = tertiaryColor;
  }

  @Override public boolean realmGet$didCompleteAnEverydayActivity() {
    return didCompleteAnEverydayActivity;
  }

  @Override public void realmSet$didCompleteAnEverydayActivity(boolean didCompleteAnEverydayActivity) {
    this.didCompleteAnEverydayActivity = didCompleteAnEverydayActivity;
  }

  @Override public RealmList<TypeId> realmGet$activityGroup() {
    return activityGroup;
  }

  @Override public void realmSet$activityGroup(RealmList<TypeId> activityGroup) {
    this.activityGroup = activityGroup;
  }

  @Override public RealmList<TypeId> realmGet$linkedActivity() {
    return linkedActivity;
  }

  @Override public void realmSet$linkedActivity(RealmList<TypeId> linkedActivity) {
    this.linkedActivity = linkedActivity;
  }

  @Override public RealmList<TypeId> realmGet$backgroundPattern() {
    return backgroundPattern;
  }

  @Override public void realmSet$backgroundPattern(RealmList<TypeId> backgroundPattern) {
    this.backgroundPattern = backgroundPattern;
  }

  @Override public boolean realmGet$showOnboardingModal() {
    return showOnboardingModal;
  }

  @Override public void realmSet$showOnboardingModal(boolean showOnboardingModal) {
    this.showOnboardingModal = showOnboardingModal;
  }
  //endregion

  private class Attributes {
    private String titleText;
    private String dateLabel;
    private String date;
    private String primaryColor;
    private String secondaryColor;
    private String tertiaryColor;
    private boolean didCompleteAnEverydayActivity;
    private boolean showOnboardingModal;

  }

  private class Relationships {
    private TypeIdDTO activityGroup;
    private TypeIdDTO linkedActivity;
    private TypeIdDTO backgroundPattern;
  }
}
