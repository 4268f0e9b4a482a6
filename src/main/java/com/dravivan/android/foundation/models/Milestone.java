/*
 * Realm model for a milestone. Name, type and description come from an attributes holder, and
 * image and video media references from a relationships holder; setAttributes() and
 * setRelationships() copy both into stored fields. The stored TypeId lists are resolved into
 * MediaItems rows through DatabaseHelper. setTimestamp() ignores its argument, so getTimestamp()
 * returns whatever realmSet$timestamp last stored, 0 on a new object.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmResults;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.MilestoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Milestone extends RealmObject implements AttributesInterface,RelationshipsInterface,TimeInterface, MilestoneRealmProxyInterface
{
    private String id;
    private String type;

    private Attributes attributes;
    private Relationships relationships;

    private String name;
    private String description;

    private RealmList<TypeId> imageMedia;
    private RealmList<TypeId> videoMedia;

    private long timestamp;

    public Milestone()
    {
        // Only a Realm proxy subclass has an object context to inject; a plain instance skips this
        // step.
        if(this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes()
    {
        // With no holder the name, type and description keep their current values.
        if(attributes != null)
        {
            // The type is overwritten from the holder even when attributes.type is null, replacing
            // any value set earlier with setType().
            realmSet$type(attributes.type);
            realmSet$name(attributes.name);
            realmSet$description(attributes.description);
        }
    }

    @Override
    public void setRelationships()
    {
        if(relationships != null)
        {
            // Each list is replaced only when its relationship is present. A missing entry leaves
            // the earlier list in place.
            if(relationships.imageMedia != null)
            {
                realmSet$imageMedia(DatabaseHelper.getInstance().convertToRealmList(relationships.imageMedia.getData()));
            }

            if(relationships.videoMedia != null)
            {
                realmSet$videoMedia(DatabaseHelper.getInstance().convertToRealmList(relationships.videoMedia.getData()));
            }
        }
    }

    public RealmResults<MediaItems> getMilestoneImages()
    {
        // Images and videos are both looked up in MediaItems; only the source list differs. Each
        // list is null until setRelationships() has set it.
        return DatabaseHelper.getInstance().getTypeIdsFromDb(realmGet$imageMedia(),MediaItems.class);
    }

    public RealmResults<MediaItems> getMilestoneVideos()
    {
        return DatabaseHelper.getInstance().getTypeIdsFromDb(realmGet$videoMedia(),MediaItems.class);
    }

    /**
     * Read only by setAttributes(); unlike the other models, it also carries the type.
     */
    private class Attributes
    {
        private String name;
        private String type;
        private String description;
    }

    /**
     * Private and with no setter here, so it holds a value only if something in this class assigns
     * it.
     */
    private class Relationships
    {
        public TypeIdDTO imageMedia;
        public TypeIdDTO videoMedia;
    }

    @Override
    public void setTimestamp(long timestamp)
    {
        // The given timestamp is not stored.
    }

    @Override
    public long getTimestamp()
    {
        // Because setTimestamp() stores nothing, this reflects only values written directly
        // through realmSet$timestamp.
        return realmGet$timestamp();
    }

    public String getId()
    {
        return realmGet$id();
    }

    public String getType()
    {
        return realmGet$type();
    }

    public String getName()
    {
        return realmGet$name();
    }

    public String getDescription()
    {
        return realmGet$description();
    }

    public void setName(String name)
    {
        realmSet$name(name);
    }

    public void setType(String type)
    {
        realmSet$type(type);
    }

    public void setId(String id)
    {
        realmSet$id(id);
    }

    public void setDescription(String description)
    {realmSet$description(description);}

    public String realmGet$description() {
        return description;
    }

    public String realmGet$id() {
        return id;
    }

    public RealmList realmGet$imageMedia() {
        return imageMedia;
    }

    public String realmGet$name() {
        return name;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$type() {
        return type;
    }

    public RealmList realmGet$videoMedia() {
        return videoMedia;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$imageMedia(RealmList imageMedia) {
        this.imageMedia = imageMedia;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    public void realmSet$videoMedia(RealmList videoMedia) {
        this.videoMedia = videoMedia;
    }
}
