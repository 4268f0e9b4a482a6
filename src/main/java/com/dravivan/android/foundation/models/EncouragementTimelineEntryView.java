/*
 * Stores one timeline entry as a Realm object: a title, a description, a shareable flag, a
 * highlight id and three lists of TypeId references to media. Incoming data sits in the private
 * attributes and relationships holders. setAttributes and setRelationships then copy it into the
 * stored fields through the realmSet$ accessors. The public getters read back through realmGet$,
 * so a Realm-managed proxy, which overrides those accessors, returns stored values rather than the
 * plain fields. Each media getter returns only the id of the first reference in its list.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.EncouragementTimelineEntryViewRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class EncouragementTimelineEntryView extends RealmObject implements AttributesInterface, RelationshipsInterface, EncouragementTimelineEntryViewRealmProxyInterface {

  private String id;
  private String type;
  private String title;
  private String description;
  private boolean isShareable;

  private RealmList<TypeId> dotMedia;
  private RealmList<TypeId> imageMedia;
  private RealmList<TypeId> expandedImageMedia;
  private String highlightId;

  /**
   * Nothing in this class assigns these two holders. The set methods copy from them only once
   * something else has filled them, and do nothing while they are null.
   */
  @SuppressWarnings("unused") private Attributes attributes;
  @SuppressWarnings("unused") private Relationships relationships;
  /**
   * A managed proxy subclass needs its Realm context injected at construction. A plain unmanaged
   * instance skips this step.
   */
  public EncouragementTimelineEntryView() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Copies every attribute whenever the holder exists. A title or description missing from the
   * holder therefore overwrites the stored value with null, and a missing isShareable becomes
   * false.
   */
  @Override public void setAttributes() {
    if (attributes != null) {
      realmSet$title(attributes.title);
      realmSet$description(attributes.description);
      realmSet$isShareable(attributes.isShareable);
      realmSet$highlightId(attributes.highlightId);
    }
  }

  /**
   * Unlike setAttributes, this replaces each list only when its relationship is present. An absent
   * relationship keeps the list already stored.
   */
  @Override public void setRelationships() {
    if (relationships != null) {
      if (relationships.dotMedia != null) realmSet$dotMedia(DatabaseHelper.convertToRealmList(relationships.dotMedia.getData()));
      if (relationships.imageMedia != null) realmSet$imageMedia(DatabaseHelper.convertToRealmList(relationships.imageMedia.getData()));
      if (relationships.expandedImageMedia != null)
        realmSet$expandedImageMedia(DatabaseHelper.convertToRealmList(relationships.expandedImageMedia.getData()));
    }
  }

  //region public getters
  public String getTitle() {
  return realmGet$title();
}

  public String getDescription() {
  return realmGet$description();
}

  public boolean isShareable() {
  return realmGet$isShareable();
}

  public String getHighlightId() {
  return realmGet$highlightId();
}

  public String getDotMediaId() {
  // first(null) yields null for an empty list, so an entry with no dot media returns null instead
  // of throwing. With references [a, b] the result is a's id, and b is ignored.
  TypeId dotMediaId = realmGet$dotMedia().first(null);
  return dotMediaId != null ? dotMediaId.getId() : null;
}

  public String getImageMediaId() {
  // Same first-reference rule as getDotMediaId, applied to the image list.
  TypeId imageMediaId = realmGet$imageMedia().first(null);
  return imageMediaId != null ? imageMediaId.getId() : null;
}

  public String getExpandedImageMediaId() {
  TypeId expandedImageMediaId = realmGet$expandedImageMedia().first(null);
  return expandedImageMediaId != null ? expandedImageMediaId.getId() : null;
}//endregion

  //region Getters and Setters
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

  @Override public boolean realmGet$isShareable() {
    return isShareable;
  }

  @Override public void realmSet$isShareable(boolean isShareable) {
    this.isShareable = isShareable;
  }

  @Override public String realmGet$highlightId() {
    return highlightId;
  }

  @Override public void realmSet$highlightId(String highlightId) {
    this.highlightId = highlightId;
  }

  @Override public RealmList<TypeId> realmGet$dotMedia() {
    return dotMedia;
  }

  @Override public void realmSet$dotMedia(RealmList<TypeId> dotMedia) {
    this.dotMedia = dotMedia;
  }

  @Override public RealmList<TypeId> realmGet$imageMedia() {
    return imageMedia;
  }

  @Override public void realmSet$imageMedia(RealmList<TypeId> imageMedia) {
    this.imageMedia = imageMedia;
  }

  @Override public RealmList<TypeId> realmGet$expandedImageMedia() {
    return expandedImageMedia;
  }

  @Override public void realmSet$expandedImageMedia(RealmList<TypeId> expandedImageMedia) {
    this.expandedImageMedia = expandedImageMedia;
  }

  /**
   * id and type are written only through these accessors. Neither setAttributes nor
   * setRelationships touches them.
   */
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
  //endregion

  private class Attributes {
    private boolean isShareable;
    private String title;
    private String description;
    private String highlightId;
  }

  private class Relationships {
    private TypeIdDTO dotMedia;
    private TypeIdDTO imageMedia;
    private TypeIdDTO expandedImageMedia;
  }
}
