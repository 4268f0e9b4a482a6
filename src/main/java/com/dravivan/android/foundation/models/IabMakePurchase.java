/*
 * Holds one in-app purchase record as a Realm object: a subscription's identifiers, dates, status,
 * payment schedule, voucher and flag strings, plus a timestamp. Incoming values arrive grouped in
 * a nested Attributes object, and calling setAttributes() copies each of them onto the matching
 * flat field that the getters expose. Every public getter and setter goes through its
 * realmGet$/realmSet$ pair. On a Realm-managed proxy those reads and writes reach the stored
 * object, and on an unmanaged instance they reach the plain fields. id, type and timestamp are set
 * separately and setAttributes() leaves them alone.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;

import io.realm.RealmObject;
import io.realm.IabMakePurchaseRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IabMakePurchase extends RealmObject implements AttributesInterface, TimeInterface, IabMakePurchaseRealmProxyInterface {

    private String id;
    private String type;
    /**
     * Staging copy of the purchase values, read only by setAttributes(); its own getter and setter
     * touch this field directly rather than going through a realm accessor pair.
     */
    private Attributes attributes;

    /**
     * Set through setTimestamp from TimeInterface; setAttributes() never changes it, so it keeps
     * whatever the caller last stored.
     */
    private long timestamp;
    private String userSubscriptionId;
    private String startDate;
    private String endDate;
    private String status;
    private String paymentSchedule;
    private String voucher;
    private String nextRenewalDate;
    /**
     * These flag-like values are kept as strings exactly as they arrive in attributes; nothing
     * here parses them to booleans, so callers compare the text themselves.
     */
    private String inFinalPeriod;
    private String inLast30Days;
    private String isLifetime;
    private String cancelled;

    public IabMakePurchase() {
        // A Realm proxy needs its object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies every attribute value one to one into the flat fields through the public setters,
     * overwriting earlier values, and a null attribute clears its field. When attributes is null
     * nothing changes, so it has an effect only after attributes has been assigned.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            setUserSubscriptionId(attributes.userSubscriptionId);
            setStartDate(attributes.startDate);
            setEndDate(attributes.endDate);
            setStatus(attributes.status);
            setPaymentSchedule(attributes.paymentSchedule);
            setVoucher(attributes.voucher);
            setNextRenewalDate(attributes.nextRenewalDate);
            setInFinalPeriod(attributes.inFinalPeriod);
            setInLast30Days(attributes.inLast30Days);
            setIsLifetime(attributes.isLifetime);
            setCancelled(attributes.cancelled);
        }
    }

    /**
     * Writes via realmSet$timestamp so that a managed proxy persists the value instead of only
     * changing a local field.
     */
    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    /**
     * Like every getter in this class except getAttributes, reads via realmGet$ so a managed
     * instance returns the stored value rather than this object's own field.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUserSubscriptionId() {
        return realmGet$userSubscriptionId();
    }

    public void setUserSubscriptionId(String userSubscriptionId) {
        realmSet$userSubscriptionId(userSubscriptionId);
    }

    public String getStartDate() {
        return realmGet$startDate();
    }

    public void setStartDate(String startDate) {
        realmSet$startDate(startDate);
    }

    public String getEndDate() {
        return realmGet$endDate();
    }

    public void setEndDate(String endDate) {
        realmSet$endDate(endDate);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getPaymentSchedule() {
        return realmGet$paymentSchedule();
    }

    public void setPaymentSchedule(String paymentSchedule) {
        realmSet$paymentSchedule(paymentSchedule);
    }

    public String getVoucher() {
        return realmGet$voucher();
    }

    public void setVoucher(String voucher) {
        realmSet$voucher(voucher);
    }

    public String getNextRenewalDate() {
        return realmGet$nextRenewalDate();
    }

    public void setNextRenewalDate(String nextRenewalDate) {
        realmSet$nextRenewalDate(nextRenewalDate);
    }

    public String getInFinalPeriod() {
        return realmGet$inFinalPeriod();
    }

    public void setInFinalPeriod(String inFinalPeriod) {
        realmSet$inFinalPeriod(inFinalPeriod);
    }

    public String getInLast30Days() {
        return realmGet$inLast30Days();
    }

    public void setInLast30Days(String inLast30Days) {
        realmSet$inLast30Days(inLast30Days);
    }

    public String getIsLifetime() {
        return realmGet$isLifetime();
    }

    public void setIsLifetime(String isLifetime) {
        realmSet$isLifetime(isLifetime);
    }

    public String getCancelled() {
        return realmGet$cancelled();
    }

    public void setCancelled(String cancelled) {
        realmSet$cancelled(cancelled);
    }

    /**
     * Returns the staging object itself; changes to it reach the flat fields only on the next
     * setAttributes() call.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    /**
     * Replaces the staging object but leaves the flat fields untouched until setAttributes() is
     * called.
     */
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * The realmGet$/realmSet$ methods from here down are the plain-field implementations used
     * while the object is unmanaged; a Realm proxy overrides them to read and write the database.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String realmGet$userSubscriptionId() {
        return userSubscriptionId;
    }

    @Override
    public void realmSet$userSubscriptionId(String userSubscriptionId) {
        this.userSubscriptionId = userSubscriptionId;
    }

    @Override
    public String realmGet$startDate() {
        return startDate;
    }

    @Override
    public void realmSet$startDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public String realmGet$endDate() {
        return endDate;
    }

    @Override
    public void realmSet$endDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$paymentSchedule() {
        return paymentSchedule;
    }

    @Override
    public void realmSet$paymentSchedule(String paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }

    @Override
    public String realmGet$voucher() {
        return voucher;
    }

    @Override
    public void realmSet$voucher(String voucher) {
        this.voucher = voucher;
    }

    @Override
    public String realmGet$nextRenewalDate() {
        return nextRenewalDate;
    }

    @Override
    public void realmSet$nextRenewalDate(String nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }

    @Override
    public String realmGet$inFinalPeriod() {
        return inFinalPeriod;
    }

    @Override
    public void realmSet$inFinalPeriod(String inFinalPeriod) {
        this.inFinalPeriod = inFinalPeriod;
    }

    @Override
    public String realmGet$inLast30Days() {
        return inLast30Days;
    }

    @Override
    public void realmSet$inLast30Days(String inLast30Days) {
        this.inLast30Days = inLast30Days;
    }

    @Override
    public String realmGet$isLifetime() {
        return isLifetime;
    }

    @Override
    public void realmSet$isLifetime(String isLifetime) {
        this.isLifetime = isLifetime;
    }

    @Override
    public String realmGet$cancelled() {
        return cancelled;
    }

    @Override
    public void realmSet$cancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Inner, non-static class carrying the same eleven string values as the flat fields, under
     * identical names, so setAttributes() can map each one straight across.
     */
    private class Attributes {
        private String userSubscriptionId;
        private String startDate;
        private String endDate;
        private String status;
        private String paymentSchedule;
        private String voucher;
        private String nextRenewalDate;
        private String inFinalPeriod;
        private String inLast30Days;
        private String isLifetime;
        private String cancelled;
    }
}
