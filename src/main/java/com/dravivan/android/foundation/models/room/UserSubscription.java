/*
 * Holds one subscription record as public fields with plain accessors, which
 * UserSubscriptionUserSubscriptionDao_Impl binds to the UserSubscription table column by column.
 * The two TypeId lists are each stored as one text column through TypeIdTypeConverter, and the
 * booleans are stored as 1 or 0. getVoucher follows the first entry of voucherList into the
 * Voucher table, so it needs a database helper passed in.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the UserSubscription table, as its generated DAO writes and reads it.
 */
public class UserSubscription {
    /**
     * Bound as parameter 1 of the insert; a null id is bound as SQL NULL, not rejected.
     */
    public String id;

    public String type;

    /**
     * Kept as text in start_date exactly as given; endDate and nextRenewalDate likewise go to
     * snake-case text columns, and nothing here parses them as dates.
     */
    public String startDate;

    public String endDate;

    public String status;

    public String paymentSchedule;

    public String nextRenewalDate;

    /**
     * Written as 1 or 0 to is_final_period; isLifetime and cancelled are stored the same way.
     */
    public boolean isFinalPeriod;

    public boolean isLifetime;

    public boolean cancelled;

    public String platform;

    /**
     * Unlike the other multiword fields, its column is named businessModel rather than snake case,
     * so raw SQL must use that spelling.
     */
    public String businessModel;

    /**
     * Bound with bindLong, so the full long value is stored.
     */
    public long timestamp;

    /**
     * Serialized into one text value in activity_subscription by TypeIdTypeConverter; the column
     * holds NULL whenever the converter returns null.
     */
    public List<TypeId> activitySubscription;

    /**
     * Stored in voucher_list the same way; getVoucher reads only its first element.
     */
    public List<TypeId> voucherList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentSchedule() {
        return paymentSchedule;
    }

    public void setPaymentSchedule(String paymentSchedule) {
        this.paymentSchedule = paymentSchedule;
    }

    public String getNextRenewalDate() {
        return nextRenewalDate;
    }

    public void setNextRenewalDate(String nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }

    public boolean isFinalPeriod() {
        return isFinalPeriod;
    }

    public void setFinalPeriod(boolean isFinalPeriod) {
        this.isFinalPeriod = isFinalPeriod;
    }

    public boolean isLifetime() {
        return isLifetime;
    }

    public void setLifetime(boolean isLifetime) {
        this.isLifetime = isLifetime;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<TypeId> getActivitySubscription() {
        return activitySubscription;
    }

    public void setActivitySubscription(List<TypeId> activitySubscription) {
        this.activitySubscription = activitySubscription;
    }

    public List<TypeId> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<TypeId> voucherList) {
        this.voucherList = voucherList;
    }

    /**
     * The stored voucher that the subscription's first voucher relationship names; null when it
     * names none or that voucher is not stored.
     */
    public Voucher getVoucher(DatabaseHelper databaseHelper) {
        // A null or empty list returns before any database access, so in that case databaseHelper
        // is never dereferenced and may even be null.
        if (voucherList == null || voucherList.isEmpty()) {
            return null;
        }
        // Only index 0 is looked up and later entries are ignored; with VoucherVoucherDao_Impl an
        // id matching no row yields null.
        return databaseHelper.getRoomDb().voucherDao().findById(voucherList.get(0).getId());
    }

    /**
     * Only insert is declared; the implementation replaces a conflicting row inside a transaction
     * and refuses to run on the main thread.
     */
    public interface UserSubscriptionDao {
        void insert(UserSubscription userSubscription);
    }
}
