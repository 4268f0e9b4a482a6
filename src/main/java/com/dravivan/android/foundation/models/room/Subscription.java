/*
 * Holds a subscription record: id, type and timestamp, plus an Attributes block of account details
 * that only getName reads. It also declares SubscriptionDao, the storage interface that
 * SubscriptionSubscriptionDao_Impl implements. That implementation stores and reads back only id,
 * type and timestamp.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TimeInterface;

import java.util.List;


public class Subscription implements AttributesInterface, RelationshipsInterface, TimeInterface {
    /**
     * Table name, the same one the DAO's SQL strings use.
     */
    public static final String SUBSCRIPTION_TABLE = "Subscription";

    public String id;
    public String type;
    /**
     * Not written by the DAO's insert adapter, so objects read back from the database have this
     * field null.
     */
    public Attributes attributes;


    /**
     * A primitive, so it defaults to 0 and is always bound on insert.
     */
    public long timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null when attributes is absent, which includes every object read back through the
     * DAO.
     */
    public String getName() {
        return attributes != null ? attributes.name : null;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setAttributes() {
    }

    @Override
    public void setRelationships() {

    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * findAll and findById are one-shot Maybes. findForIds returns a Flowable.
     */
    public interface SubscriptionDao {
        void insert(Subscription subscription);

        void insertAll(List<Subscription> subscriptions);

        void delete(Subscription subscription);

        Maybe<List<Subscription>> findAll();

        Maybe<Subscription> findById(String subscriptionId);

        Flowable<List<Subscription>> findForIds(List<String> subscriptionIds);
    }


    /**
     * A non-static inner class, so creating an instance needs an enclosing Subscription.
     */
    public class Attributes {
        public String countryCode;
        public String name;
        public String firstname;
        public String lastname;
        public String displayName;
        public String email;
        public boolean on365;
        public boolean onZuora;
        public boolean wasOnV1;
        public boolean active;
        public String creationDate;
        public int longestRunStreak;
        public int switchPackId;
        public int switchOrdinalNumber;
        public boolean firstRun;
        public boolean tutorial;
        public boolean termsAndConditionsAccepted;
        public boolean privacyPolicyAccepted;
        public boolean remindersEnabled;
        public List<Role> roles;
    }
}
