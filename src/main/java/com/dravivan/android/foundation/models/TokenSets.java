/*
 * Realm model for a token set whose only stored relationship is a user list. The tokens are not
 * copied out of the attributes holder; getToken() and getV2Token() return them from it as they
 * are. setRelationships() converts the user reference into TypeIds, which getActivityUser()
 * resolves into Users rows through DatabaseHelper.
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
import io.realm.TokenSetsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TokenSets extends RealmObject implements AttributesInterface,RelationshipsInterface,TimeInterface,TokenSetsRealmProxyInterface
{
    private String id;
    private String type;

    private Attributes attributes;
    private Relationships relationships;

    private RealmList<TypeId> activityUser;

    private long timestamp;

    public TokenSets()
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
        // Tokens are read straight from the attributes by getToken() and getV2Token().
    }

    @Override
    public void setRelationships()
    {
        if(relationships != null)
        {
            // With no user relationship, the previously stored list is kept.
            if (relationships.user != null)
            {
                realmSet$activityUser(DatabaseHelper.getInstance().convertToRealmList(relationships.user.getData()));
            }
        }
    }

    public RealmResults<Users> getActivityUser()
    {
        // The list stays null until setRelationships() has set it.
        return DatabaseHelper.getInstance().getTypeIdsFromDb(realmGet$activityUser(),Users.class);
    }

    @Override
    public long getTimestamp()
    {
        return realmGet$timestamp();
    }

    @Override
    public void setTimestamp(long timestamp)
    {
        realmSet$timestamp(timestamp);
    }

    public String getId()
    {
        return realmGet$id();
    }

    public String getType()
    {
        return realmGet$type();
    }

    public Token getToken()
    {
        // Throws NullPointerException when the attributes holder is null. Otherwise the result may
        // still be null if the holder lacks this token form.
        return attributes.token;
    }

    public V2Token getV2Token()
    {
        return attributes.v2Token;
    }


    /**
     * Holds both token forms; either may be absent.
     */
    private class Attributes
    {
        private Token token;
        private V2Token v2Token;
    }

    private class Token
    {
        private String jwt;
        private String id;

    }

    /**
     * Every field, including expiry, is kept as text.
     */
    private class V2Token
    {
        private String key;
        private String id;
        private String displayName;
        private String expiry;
        private String userId;
        private String platform;
    }

    private class Relationships
    {
        private TypeIdDTO user;
    }

    public RealmList realmGet$activityUser() {
        return activityUser;
    }

    public String realmGet$id() {
        return id;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$activityUser(RealmList activityUser) {
        this.activityUser = activityUser;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

}
