/*
 * Realm model for an in-app subscription purchase record. A holder of nine string attributes is
 * copied by setAttributes() into the matching stored fields, and each getter then reads the stored
 * copy through its realmGet$ accessor. There are no relationships; the TimeInterface timestamp is
 * stored by setTimestamp(). Every value is kept as a String, including the millisecond times, the
 * price amount and the auto-renew flag, so callers must parse them before doing arithmetic or
 * comparisons.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import com.dravivan.android.core.models.TimeInterface;

import io.realm.RealmObject;
import io.realm.IabSubPurchasesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class IabSubPurchases extends RealmObject implements AttributesInterface,TimeInterface,IabSubPurchasesRealmProxyInterface
{
    private String id;
    private String type;
    private Attributes attributes;

    private String autoRenewing;
    private String countryCode;
    private String developerPayload;
    private String expiryTimeMillis;
    private String kind;
    private String paymentState;
    private String priceAmountMicros;
    private String priceCurrencyCode;
    private String startTimeMillis;

    private long timestamp;

    public IabSubPurchases()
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
        // With no holder nothing changes. Otherwise all nine fields are overwritten, including
        // with nulls for attributes the holder lacks.
        if(attributes != null)
        {
            realmSet$autoRenewing(attributes.autoRenewing);
            realmSet$countryCode(attributes.countryCode);
            realmSet$developerPayload(attributes.developerPayload);
            // Copied as text; ordering two expiry values as numbers needs parsing first, because
            // "9" sorts after "10" as a string.
            realmSet$expiryTimeMillis(attributes.expiryTimeMillis);
            realmSet$kind(attributes.kind);
            realmSet$paymentState(attributes.paymentState);
            // The price is kept as text as well, so summing amounts needs parsing first.
            realmSet$priceAmountMicros(attributes.priceAmountMicros);
            realmSet$priceCurrencyCode(attributes.priceCurrencyCode);
            realmSet$startTimeMillis(attributes.startTimeMillis);
        }
    }

    @Override
    public void setTimestamp(long timestamp)
    {
        // The timestamp is set separately from the attributes, so setAttributes() leaves it
        // untouched.
        realmSet$timestamp(timestamp);
    }

    @Override
    public long getTimestamp()
    {
        return realmGet$timestamp();
    }

    public String getId() {
        // Null until setId() or the proxy supplies a value; setAttributes() never sets the id or
        // type.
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

    public String getAutoRenewing() {
        // Reads the stored copy, not the holder, so it shows the value from the last
        // setAttributes() or setAutoRenewing() call.
        return realmGet$autoRenewing();
    }

    public void setAutoRenewing(String autoRenewing) {
        realmSet$autoRenewing(autoRenewing);
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public void setCountryCode(String countryCode) {
        realmSet$countryCode(countryCode);
    }

    public String getDeveloperPayload() {
        return realmGet$developerPayload();
    }

    public void setDeveloperPayload(String developerPayload) {
        realmSet$developerPayload(developerPayload);
    }

    public String getExpiryTimeMillis() {
        return realmGet$expiryTimeMillis();
    }

    public void setExpiryTimeMillis(String expiryTimeMillis) {
        realmSet$expiryTimeMillis(expiryTimeMillis);
    }

    public String getKind() {
        return realmGet$kind();
    }

    public void setKind(String kind) {
        realmSet$kind(kind);
    }

    public String getPaymentState() {
        return realmGet$paymentState();
    }

    public void setPaymentState(String paymentState) {
        realmSet$paymentState(paymentState);
    }

    public String getPriceAmountMicros() {
        return realmGet$priceAmountMicros();
    }

    public void setPriceAmountMicros(String priceAmountMicros) {
        realmSet$priceAmountMicros(priceAmountMicros);
    }

    public String getPriceCurrencyCode() {
        return realmGet$priceCurrencyCode();
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        realmSet$priceCurrencyCode(priceCurrencyCode);
    }

    public String getStartTimeMillis() {
        return realmGet$startTimeMillis();
    }

    public void setStartTimeMillis(String startTimeMillis) {
        realmSet$startTimeMillis(startTimeMillis);
    }

    public Attributes getAttributes() {
        // Returns the holder, which the individual setters do not update. A value set with
        // setKind(), for instance, is not reflected here.
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        // Replacing the holder changes no stored field until setAttributes() runs again.
        this.attributes = attributes;
    }

    public String realmGet$autoRenewing()
    {
        return autoRenewing;
    }

    public String realmGet$countryCode()
    {
        return countryCode;
    }

    public String realmGet$developerPayload() {
        return developerPayload;
    }

    public String realmGet$expiryTimeMillis()
    {
        return expiryTimeMillis;
    }

    public String realmGet$id()
    {
        return id;
    }

    public String realmGet$kind() {
        return kind;
    }

    public String realmGet$paymentState()
    {
        return paymentState;
    }

    public String realmGet$priceAmountMicros() {
        return priceAmountMicros;
    }

    public String realmGet$priceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String realmGet$startTimeMillis() {
        return startTimeMillis;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public String realmGet$type() {
        return type;
    }

    public void realmSet$autoRenewing(String autoRenewing) {
        this.autoRenewing = autoRenewing;
    }

    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void realmSet$developerPayload(String developerPayload) {
        this.developerPayload = developerPayload;
    }

    public void realmSet$expiryTimeMillis(String expiryTimeMillis) {
        this.expiryTimeMillis = expiryTimeMillis;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$kind(String kind) {
        this.kind = kind;
    }

    public void realmSet$paymentState(String paymentState) {
        this.paymentState = paymentState;
    }

    public void realmSet$priceAmountMicros(String priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public void realmSet$priceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public void realmSet$startTimeMillis(String startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }

    /**
     * Holds the attribute values as text until setAttributes() copies them. It is private, so only
     * this class reads them.
     */
    private class Attributes
    {
        private String autoRenewing;
        private String countryCode;
        private String developerPayload;
        private String expiryTimeMillis;
        private String kind;
        private String paymentState;
        private String priceAmountMicros;
        private String priceCurrencyCode;
        private String startTimeMillis;
    }
}
