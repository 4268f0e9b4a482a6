/*
 * Stores a named collection of activity groups as a Realm object: category, name, colours, ordinal
 * number, an enabled value and a timestamp. It also keeps TypeId reference lists to its ordered
 * groups and to an icon media item. Attributes and relationships are copied from the private
 * holders by setAttributes and setRelationships. The timestamp is set separately through the
 * TimeInterface setter. The reference lists are resolved into real objects only on demand, by
 * passing them to a DatabaseHelper, which returns either live Realm results or a detached list.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.GroupCollectionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * Class used to represent a collection of various group types and the activity groups within
 * that collection
 */
public class GroupCollections extends RealmObject
    implements AttributesInterface, RelationshipsInterface, TimeInterface, GroupCollectionsRealmProxyInterface {

  private String id;
  private String type;

  private String category;
  private String name;
  private String primaryColor;
  private String secondaryColor;
  /**
   * Copied from the attributes holder. It defaults to 0 when the holder carries no value.
   */
  private int ordinalNumber;
  /**
   * Held as a String, not a boolean, and returned unchanged by getEnabled.
   */
  private String enabled;

  /**
   * Not touched by setAttributes. It changes only through setTimestamp or its realm accessor.
   */
  private long timestamp;

  /**
   * Holds only id/type references. getOrderedGroups and getOrderedGroupsDetached turn them into
   * OrderedGroups through the helper.
   */
  private RealmList<TypeId> listOrderedGroups;
  private RealmList<TypeId> iconMediaItem;

  /**
   * This class never assigns these holders. The set methods act only after something else has
   * filled them.
   */
  @SuppressWarnings("unused") private Attributes attributes;
  @SuppressWarnings("unused") private Relationships relationships;

  /**
   * A managed proxy subclass needs its Realm context injected here. Unmanaged instances skip it.
   */
  public GroupCollections() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Overwrites all six attributes whenever the holder exists, so absent strings become null and an
   * absent ordinalNumber becomes 0.
   */
  @Override public void setAttributes() {
    if (attributes != null) {
      realmSet$ordinalNumber(attributes.ordinalNumber);
      realmSet$category(attributes.category);
      realmSet$name(attributes.name);
      realmSet$enabled(attributes.enabled);
      realmSet$primaryColor(attributes.primaryColor);
      realmSet$secondaryColor(attributes.secondaryColor);
    }
  }

  /**
   * The incoming relationship is named orderedGroups but is stored in listOrderedGroups. Each list
   * is replaced only when its relationship is present, so an absent one keeps the stored list.
   */
  @Override public void setRelationships() {
    if (relationships != null) {
      if (relationships.orderedGroups != null) {
        realmSet$listOrderedGroups(DatabaseHelper.convertToRealmList(relationships.orderedGroups.getData()));
      }
      if (relationships.iconMediaItem != null) {
        realmSet$iconMediaItem(DatabaseHelper.convertToRealmList(relationships.iconMediaItem.getData()));
      }
    }
  }

  /**
   * Retrieves a list of the collections ordered activity groups embedded inside of this group viewModel.
   *
   * @return List of OrderedGroups
   */
  @SuppressWarnings("unchecked")
  @Deprecated
  public RealmResults<OrderedGroups> getOrderedGroups(DatabaseHelper dbHelper) {
    // Returns RealmResults straight from the helper, so the results stay tied to the Realm they
    // were queried from.
    return dbHelper.getTypeIdsFromDb(realmGet$listOrderedGroups(), OrderedGroups.class);
  }

  /**
   * Returns a list of the current collections ordered activity groups detached from Realm
   *
   * @param dbHelper the helper
   * @return List of OrderedGroups
   */
  public List<OrderedGroups> getOrderedGroupsDetached(DatabaseHelper dbHelper) {
    // Resolves the same references into a plain List. The extra "ordinalNumber" argument is an
    // OrderedGroups field name that is handed to the helper along with the ids.
    return dbHelper.getTypeIdsFromDbSafe(realmGet$listOrderedGroups(), OrderedGroups.class, "ordinalNumber");
  }

  /**
   * Retrieves the icon viewModel associated with this group collection
   *
   * @param dbHelper a {@link DatabaseHelper}
   * @return This collection's iconMediaItem
   */
  public MediaItems getIconMediaItem(DatabaseHelper dbHelper) {
    // first(null) makes this return null when none of the stored references resolves to a
    // MediaItems row.
    return dbHelper.<MediaItems>getTypeIdsFromDb(realmGet$iconMediaItem(), MediaItems.class)
        .first(null);
  }

  //region Getters
  public String getCategory() {
    return realmGet$category();
  }

  public String getName() {
    return realmGet$name();
  }

  public String getPrimaryColor() {
    return realmGet$primaryColor();
  }

  public String getSecondaryColor() {
    return realmGet$secondaryColor();
  }

  public int getOrdinalNumber() {
    return realmGet$ordinalNumber();
  }

  public String getEnabled() {
    return realmGet$enabled();
  }

  public int getActivityGroupsSize() {
    // Counts the stored references themselves, not the groups they resolve to. With three TypeIds
    // stored, the result is 3 even if fewer match rows in the database.
    return realmGet$listOrderedGroups().size();
  }

  @Override public long getTimestamp() {
    return realmGet$timestamp();
  }

  /**
   * Implements TimeInterface, so callers outside this class decide when the collection is stamped.
   */
  @Override public void setTimestamp(long timestamp) {
    realmSet$timestamp(timestamp);
  }

  public String getId() {
    return realmGet$id();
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

  @Override public long realmGet$timestamp() {
    return timestamp;
  }

  @Override public void realmSet$timestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override public String realmGet$category() {
    return category;
  }

  @Override public void realmSet$category(String category) {
    this.category = category;
  }

  @Override public String realmGet$name() {
    return name;
  }

  @Override public void realmSet$name(String name) {
    this.name = name;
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

  @Override public int realmGet$ordinalNumber() {
    return ordinalNumber;
  }

  @Override public void realmSet$ordinalNumber(int ordinalNumber) {
    this.ordinalNumber = ordinalNumber;
  }

  @Override public String realmGet$enabled() {
    return enabled;
  }

  @Override public void realmSet$enabled(String enabled) {
    this.enabled = enabled;
  }

  @Override public RealmList<TypeId> realmGet$listOrderedGroups() {
    return listOrderedGroups;
  }

  @Override public void realmSet$listOrderedGroups(RealmList<TypeId> listOrderedGroups) {
    this.listOrderedGroups = listOrderedGroups;
  }

  @Override public RealmList<TypeId> realmGet$iconMediaItem() {
    return iconMediaItem;
  }

  @Override public void realmSet$iconMediaItem(RealmList<TypeId> iconMediaItem) {
    this.iconMediaItem = iconMediaItem;
  }
  //endregion

  private class Attributes {
    private String category;
    private String name;
    private String primaryColor;
    private String secondaryColor;
    private int ordinalNumber;
    private String enabled;
  }

  private class Relationships {
    private TypeIdDTO orderedGroups;
    private TypeIdDTO iconMediaItem;
  }
}
