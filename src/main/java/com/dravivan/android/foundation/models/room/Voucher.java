/*
 * Holds one voucher as public fields with plain accessors, and declares the Voucher table's DAO,
 * whose findById UserSubscription.getVoucher uses to resolve a subscription's first voucher
 * reference.
 */
package com.dravivan.android.foundation.models.room;

import java.util.List;

/**
 * Row of the Voucher table, as its generated DAO writes and reads it.
 */
public class Voucher {
    public String id;

    public String type;

    public String name;

    public String description;

    public String code;

    /**
     * Stored in num_months as an integer.
     */
    public int numMonths;

    public boolean isGift;

    /**
     * A string separate from id, stored in voucher_id; findById looks rows up by id, not by this
     * value.
     */
    public String voucherId;

    public String platform;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNumMonths() {
        return numMonths;
    }

    public void setNumMonths(int numMonths) {
        this.numMonths = numMonths;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public interface VoucherDao {
        void insert(Voucher voucher);

        /**
         * Returns the object directly, not wrapped in Maybe, so the call is synchronous; in
         * VoucherVoucherDao_Impl a missing row comes back as null.
         */
        Voucher findById(String id);
    }
}
