/*
 * Holds one in-app product offer as a Realm object: its SKU, status, title, description,
 * subscription and trial periods, promo text, display price string and a promo flag, plus id, type
 * and timestamp. Values arrive grouped in a nested Attributes object, and setAttributes() copies
 * them onto the flat fields that the getters expose. All public accessors for the flat fields go
 * through the realmGet$/realmSet$ pair. On a managed proxy they reach the stored object, and on an
 * unmanaged instance they reach the plain fields.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;

import io.realm.RealmObject;
import io.realm.IabProductsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class IabProducts extends RealmObject implements AttributesInterface, TimeInterface, IabProductsRealmProxyInterface {

    private String id;
    private String type;
    private long timestamp;

    /**
     * Staging copy of the product values, read only by setAttributes(); its own getter and setter
     * bypass the realm accessor pair.
     */
    private Attributes attributes;
    private String productSku;
    private String status;
    private String title;
    private String description;
    private String subscriptionPeriod;
    private String trialPeriod;
    /**
     * Kept as text, not a number; nothing here parses it, so a value such as "7" must be converted
     * by the caller.
     */
    private String trialPeriodInDays;
    private String promoText;
    private String showPrice;
    /**
     * The only primitive among the product values, so it defaults to false and can never be null,
     * unlike the string fields.
     */
    private boolean promo;


    public IabProducts() {
        // A Realm proxy needs its object context set up on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all ten attribute values to the flat fields, overwriting existing ones. A null string
     * attribute clears its field, and promo becomes false whenever the attribute was left at its
     * default. When attributes is null nothing changes, and id, type and timestamp are never part
     * of the copy.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            setProductSku(attributes.productSku);
            setStatus(attributes.status);
            setTitle(attributes.title);
            setDescription(attributes.description);
            setSubscriptionPeriod(attributes.subscriptionPeriod);
            setTrialPeriod(attributes.trialPeriod);
            setTrialPeriodInDays(attributes.trialPeriodInDays);
            setPromoText(attributes.promoText);
            setShowPrice(attributes.showPrice);
            setPromo(attributes.promo);
        }
    }

    /**
     * Stored through realmSet$timestamp so that a managed object persists it rather than only
     * updating the local field.
     */
    @Override
    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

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

    /**
     * As with the other getters here, reading via realmGet$ returns the stored value when the
     * object is managed.
     */
    public String getProductSku() {
        return realmGet$productSku();
    }

    public void setProductSku(String productSku) {
        realmSet$productSku(productSku);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getSubscriptionPeriod() {
        return realmGet$subscriptionPeriod();
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        realmSet$subscriptionPeriod(subscriptionPeriod);
    }

    public String getTrialPeriod() {
        return realmGet$trialPeriod();
    }

    public void setTrialPeriod(String trialPeriod) {
        realmSet$trialPeriod(trialPeriod);
    }

    public String getTrialPeriodInDays() {
        return realmGet$trialPeriodInDays();
    }

    public void setTrialPeriodInDays(String trialPeriodInDays) {
        realmSet$trialPeriodInDays(trialPeriodInDays);
    }

    public String getPromoText() {
        return realmGet$promoText();
    }

    public void setPromoText(String promoText) {
        realmSet$promoText(promoText);
    }

    public String getShowPrice() {
        return realmGet$showPrice();
    }

    public void setShowPrice(String showPrice) {
        realmSet$showPrice(showPrice);
    }

    /**
     * Named getPromo rather than isPromo; returns the stored flag, which is false when it was
     * never set.
     */
    public boolean getPromo() {
        return realmGet$promo();
    }

    public void setPromo(boolean promo) {
        realmSet$promo(promo);
    }

    /**
     * Hands back the staging object itself; edits to it reach the flat fields only after the next
     * setAttributes() call.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    /**
     * These realm accessors are the unmanaged implementations backed by plain fields; on a Realm
     * proxy they are overridden to use the database.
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
    public String realmGet$productSku() {
        return productSku;
    }

    @Override
    public void realmSet$productSku(String productSku) {
        this.productSku = productSku;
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$subscriptionPeriod() {
        return subscriptionPeriod;
    }

    @Override
    public void realmSet$subscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    @Override
    public String realmGet$trialPeriod() {
        return trialPeriod;
    }

    @Override
    public void realmSet$trialPeriod(String trialPeriod) {
        this.trialPeriod = trialPeriod;
    }

    @Override
    public String realmGet$trialPeriodInDays() {
        return trialPeriodInDays;
    }

    @Override
    public void realmSet$trialPeriodInDays(String trialPeriodInDays) {
        this.trialPeriodInDays = trialPeriodInDays;
    }

    @Override
    public String realmGet$promoText() {
        return promoText;
    }

    @Override
    public void realmSet$promoText(String promoText) {
        this.promoText = promoText;
    }

    @Override
    public String realmGet$showPrice() {
        return showPrice;
    }

    @Override
    public void realmSet$showPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    @Override
    public boolean realmGet$promo() {
        return promo;
    }

    @Override
    public void realmSet$promo(boolean promo) {
        this.promo = promo;
    }

    /**
     * Inner class implementing Serializable whose field names mirror the flat fields one for one,
     * which lets setAttributes() map them by name.
     */
    private class Attributes implements Serializable {

        private String productSku;
        private String status;
        private String title;
        private String description;
        private String subscriptionPeriod;
        private String trialPeriod;
        private String trialPeriodInDays;
        private String promoText;
        private String showPrice;
        private boolean promo;
    }
}
