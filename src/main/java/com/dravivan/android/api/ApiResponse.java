/*
 * Holds the decoded body of one v1 call, filled field by field from the JSON by Retrofit 1's
 * default Gson converter (RestHelper sets no other). The getters return the stored values
 * unchanged. A key the body leaves out keeps the Java default: null for objects and lists, 0 for
 * longValue, false for ok and booleanValue. Callers check isOk() first, read getError() when it is
 * false, and otherwise read only the payload their call fills.
 */
package com.dravivan.android.api;

import com.dravivan.android.data.AcceptTermsStatus;
import com.dravivan.android.data.Buddy;
import com.dravivan.android.data.Features;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.Product;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.data.Subscription;
import com.dravivan.android.data.User;

import java.util.List;

/**
 * The body of every v1 API response: ok or an error, and the one payload the call returns.
 */
public class ApiResponse {

    /**
     * False both when the server says so and when the key is missing, so a body without ok reads
     * as a failure.
     */
    private boolean ok;
    private ApiError error;
    private Token token;
    private User user;
    private Journey journey;
    private Pack pack;
    private List<Pack> packs;
    private List<PackGroup> packGroups;
    private Session session;
    private StatsContainer progress;
    private List<Buddy> buddies;
    private Features features;
    private List<Product> products;
    private Subscription userSubscription;
    private AcceptTermsStatus termsStatus;
    /**
     * The scalar answers: when they are absent they read 0 and false, which cannot be told apart
     * from a real 0 or false.
     */
    private long longValue;
    private boolean booleanValue;
    private Pack mandatoryPack;

    public boolean isOk() {
        return ok;
    }

    public ApiError getError() {
        return error;
    }

    public Token getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public Journey getJourney() {
        return journey;
    }

    public Pack getPack() {
        return pack;
    }

    public List<Pack> getPacks() {
        return packs;
    }

    public List<PackGroup> getPackGroups() {
        return packGroups;
    }

    public Session getSession() {
        return session;
    }

    public StatsContainer getProgress() {
        return progress;
    }

    public List<Buddy> getBuddies() {
        return buddies;
    }

    public Features getFeatures() {
        return features;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Subscription getUserSubscription() {
        return userSubscription;
    }

    public AcceptTermsStatus getTermsStatus() {
        return termsStatus;
    }

    public long getLongValue() {
        return longValue;
    }

    public boolean getBooleanValue() {
        return booleanValue;
    }

    /** A sync response may name a pack the user must take next. */
    public boolean hasMandatoryPack() {
        // False when the key is missing or JSON null, and fetchMandatoryPack() then returns null.
        return mandatoryPack != null;
    }

    public Pack fetchMandatoryPack() {
        return mandatoryPack;
    }
}
