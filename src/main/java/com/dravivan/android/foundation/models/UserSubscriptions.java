/*
 * Records a user's subscription as a Realm object: start, end and next renewal dates as strings, a
 * status, a payment schedule, three flags and a list of references to Subscriptions rows. Incoming
 * data is split across the nested Attributes and Relationships blocks, and setAttributes and
 * setRelationships flatten them into the stored fields. getActivitySubscription later turns the
 * stored references back into Subscriptions objects through a DatabaseHelper. The timestamp sits
 * outside both blocks and must be set through setTimestamp.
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
import io.realm.UserSubscriptionsRealmInterface;

public class UserSubscriptions extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface, UserSubscriptionsRealmInterface {

    private String id;
    private String type;
    private Attributes attributes;
    private Relationships relationships;
    private long timestamp;

    private String startDate;
    private String endDate;
    private String status;
    private String paymentSchedule;
    private String nextRenewalDate;
    /**
     * The three flags are primitives, so they read false both when the payload says false and when
     * setAttributes has not run.
     */
    private boolean inFinalPeriod;
    private boolean isLifetime;
    private boolean cancelled;
    /**
     * Holds TypeId references, not the Subscriptions themselves; the matching rows are looked up
     * on demand in getActivitySubscription.
     */
    private RealmList<TypeId> activitySubscription;

    public UserSubscriptions() {
    }

    /**
     * Copies all eight attribute values whenever the attributes block exists. A boolean missing
     * from that block is already false in Attributes and overwrites any earlier true.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$startDate(attributes.startDate);
            realmSet$endDate(attributes.endDate);
            realmSet$status(attributes.status);
            realmSet$paymentSchedule(attributes.paymentSchedule);
            realmSet$nextRenewalDate(attributes.nextRenewalDate);
            realmSet$inFinalPeriod(attributes.inFinalPeriod);
            realmSet$isLifetime(attributes.isLifetime);
            realmSet$cancelled(attributes.cancelled);
        }
    }

    /**
     * Replaces the reference list only when a subscription relationship is present, so an object
     * without one keeps its previous list, which may be null.
     */
    @Override
    public void setRelationships() {
        if (relationships != null) {
            if (relationships.subscription != null) {
                realmSet$activitySubscription(DatabaseHelper.convertToRealmList(relationships.subscription.getData()));
            }
        }
    }

    /**
     * Passes the stored references and the Subscriptions class to the given helper, so the
     * returned rows come from the database rather than from this object.
     */
    public RealmResults<Subscriptions> getActivitySubscription(DatabaseHelper dbHelper) {
        return dbHelper.getTypeIdsFromDb(realmGet$activitySubscription(), Subscriptions.class);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getPaymentSchedule() { return realmGet$paymentSchedule(); }

    public String getNextRenewalDate() {
        return realmGet$nextRenewalDate();
    }

    public boolean isInFinalPeriod() {
        return realmGet$inFinalPeriod();
    }

    public boolean isLifetime() {
        return realmGet$isLifetime();
    }

    public boolean isCancelled() {
        return realmGet$cancelled();
    }

    /**
     * Returns a raw RealmList as the Realm interface declares it; code that needs TypeId elements
     * must cast them, as the timeline model does.
     */
    @Override
    public RealmList realmGet$activitySubscription() {
        return activitySubscription;
    }

    @Override
    public boolean realmGet$cancelled() {
        return cancelled;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$inFinalPeriod() {
        return inFinalPeriod;
    }

    @Override
    public boolean realmGet$isLifetime() {
        return isLifetime;
    }

    @Override
    public String realmGet$nextRenewalDate() {
        return nextRenewalDate;
    }

    @Override
    public String realmGet$paymentSchedule() {
        return paymentSchedule;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$activitySubscription(RealmList activitySubscription) {
        this.activitySubscription = activitySubscription;
    }

    @Override
    public void realmSet$cancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$inFinalPeriod(boolean inFinalPeriod) {
        this.inFinalPeriod = inFinalPeriod;
    }

    @Override
    public void realmSet$isLifetime(boolean isLifetime) {
        this.isLifetime = isLifetime;
    }

    @Override
    public void realmSet$nextRenewalDate(String nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }

    @Override
    public void realmSet$paymentSchedule(String paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    private class Attributes {

        private String startDate;
        private String endDate;
        private String status;
        private String paymentSchedule;
        private String nextRenewalDate;
        private boolean inFinalPeriod;
        private boolean isLifetime;
        private boolean cancelled;
    }

    /**
     * Named subscription in the payload but stored as activitySubscription on the outer object.
     */
    private class Relationships {

        private TypeIdDTO subscription;
    }
}
