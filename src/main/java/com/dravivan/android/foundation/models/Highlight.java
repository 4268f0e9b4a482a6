/*
 * Persists a highlight as a Realm object: title, description, call-to-action destination and copy,
 * a shareable flag, and TypeId reference lists for image and video media. Incoming data in the
 * private attributes and relationships holders is copied into the stored fields by setAttributes
 * and setRelationships through the realmSet$ accessors. The public getters read through realmGet$,
 * so a Realm-managed proxy, which overrides those accessors, serves stored values. The media
 * getters return the id of the first reference in each list, or null when there is none.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.HighlightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Highlight extends RealmObject implements AttributesInterface, RelationshipsInterface, HighlightRealmProxyInterface {

  private String id;
  private String type;

  private String title;
  private String description;
  private String ctaDestination;
  private String ctaCopy;
  private boolean isShareable;

  private RealmList<TypeId> imageMedia;
  private RealmList<TypeId> videoMedia;

  /**
   * Nothing here assigns these holders. The set methods copy from them only when they are
   * non-null.
   */
  @SuppressWarnings("unused") private Attributes attributes;
  @SuppressWarnings("unused") private Relationships relationships;

  /**
   * A managed proxy subclass gets its Realm context injected at construction. A plain instance
   * skips it.
   */
  public Highlight() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Writes every attribute whenever the holder exists. Missing strings become null and a missing
   * isShareable becomes false.
   */
  @Override public void setAttributes() {
    if (attributes != null) {
      realmSet$title(attributes.title);
      realmSet$description(attributes.description);
      realmSet$ctaDestination(attributes.ctaDestination);
      realmSet$ctaCopy(attributes.ctaCopy);

      realmSet$isShareable(attributes.isShareable);
    }
  }

  /**
   * Each media list is replaced only when its relationship is present, so a payload without
   * videoMedia leaves the stored video list unchanged.
   */
  @Override public void setRelationships() {
    if (relationships != null) {
      if (relationships.imageMedia != null) realmSet$imageMedia(DatabaseHelper.convertToRealmList(relationships.imageMedia.getData()));
      if (relationships.videoMedia != null) realmSet$videoMedia(DatabaseHelper.convertToRealmList(relationships.videoMedia.getData()));
    }
  }

  //region public getters
  public String getId() {
  return realmGet$id();
}

  public String getTitle() {
  return realmGet$title();
}

  public String getDescription() {
  return realmGet$description();
}

  public String getCtaDestination() {
  return realmGet$ctaDestination();
}

  public String getCtaCopy() {
  return realmGet$ctaCopy();
}

  public boolean isShareable() {
  return realmGet$isShareable();
}

  public String getImageMediaId() {
  // Checks for both a null list and an empty list before calling get(0). A highlight never given
  // image media therefore returns null, and with [x, y] the result is x's id.
  if (realmGet$imageMedia() != null && realmGet$imageMedia().size() > 0) {
    return realmGet$imageMedia().get(0).getId();
  }
  return null;
}

  public String getVideoMediaId() {
  // Same null-and-empty guard as getImageMediaId, applied to the video list.
  if (realmGet$videoMedia() != null && realmGet$videoMedia().size() > 0) {
    return realmGet$videoMedia().get(0).getId();
  }
  return null;
}//endregion

  //region Getters and Setters
  @Override public String realmGet$id() {
    return id;
  }

  @Override public void realmSet$id(String id) {
    this.id = id;
  }

  @Override public String realmGet$type() {
    return type;
  }

  @Override public void realmSet$type(String type) {
    this.type = type;
  }

  @Override public String realmGet$title() {
    return title;
  }

  @Override public void realmSet$title(String title) {
    this.title = title;
  }

  @Override public String realmGet$description() {
    return description;
  }

  @Override public void realmSet$description(String description) {
    this.description = description;
  }

  @Override public String realmGet$ctaDestination() {
    return ctaDestination;
  }

  @Override public void realmSet$ctaDestination(String ctaDestination) {
    this.ctaDestination = ctaDestination;
  }

  @Override public String realmGet$ctaCopy() {
    return ctaCopy;
  }

  @Override public void realmSet$ctaCopy(String ctaCopy) {
    this.ctaCopy = ctaCopy;
  }

  @Override public boolean realmGet$isShareable() {
    return isShareable;
  }

  @Override public void realmSet$isShareable(boolean isShareable) {
    this.isShareable = isShareable;
  }

  @Override public RealmList<TypeId> realmGet$imageMedia() {
    return imageMedia;
  }

  @Override public void realmSet$imageMedia(RealmList<TypeId> imageMedia) {
    this.imageMedia = imageMedia;
  }

  @Override public RealmList<TypeId> realmGet$videoMedia() {
    return videoMedia;
  }

  @Override public void realmSet$videoMedia(RealmList<TypeId> videoMedia) {
    this.videoMedia = videoMedia;
  }
  //endregion

  private class Attributes {
    private String title;
    private String description;
    private String ctaDestination;
    private String ctaCopy;
    private boolean isShareable;
  }

  private class Relationships {
    /**
     * These two fields are public, unlike the other holder fields. They are read only by
     * setRelationships.
     */
    public TypeIdDTO imageMedia;
    public TypeIdDTO videoMedia;
  }
}
