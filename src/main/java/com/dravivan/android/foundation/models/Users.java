/*
 * Holds one user's profile and account flags as a Realm object, filled in two steps. The nested
 * attributes and relationships holders receive incoming data first. setAttributes() then copies
 * every attribute into the stored fields, and setRelationships() stores the user-subscription id
 * list. Apart from setTimestamp there are no public setters, so stored values change only through
 * those methods or the realmSet$ accessors, while getters read through realmGet$ so a
 * RealmObjectProxy subclass can redirect them. getActivityUserSubscription() hands the stored id
 * list to a DatabaseHelper to look up UserSubscriptions records, and getCreationDateObj() parses
 * the stored creation-date string.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;
import io.realm.RealmResults;
import io.realm.RealmObject;
import io.realm.RealmList;
import com.dravivan.android.core.models.RelationshipsInterface;
import com.dravivan.android.core.models.TimeInterface;
import com.dravivan.android.core.models.TypeIdDTO;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.realm.UsersRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Users extends RealmObject implements AttributesInterface, RelationshipsInterface, TimeInterface, UsersRealmProxyInterface {

    private String id;
    private String type;

    /**
     * For an unmanaged instance the check fails and nothing is assigned, so every field starts as
     * null, false or 0.
     */
    public Users() {
        // Managed proxies set up their object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setTimestamp(long timestamp) {
        // Required by TimeInterface; the only public setter for a stored field.
        realmSet$timestamp(timestamp);
    }

    // Attributes
    private class Attributes {
        /**
         * Members mirror the stored fields below one for one, by name and type. A field added here
         * must also be added there, to setAttributes() and to a realmGet$/realmSet$ pair.
         */
        private String email;
        private String firstname;
        private String lastname;
        private String displayName;
        private int avatar;
        private String countryCode;
        private boolean active;
        /**
         * Held as a reference, not a copy; setAttributes() stores this same list instance in the
         * roles field.
         */
        private RealmList<Roles> roles;
        private boolean tutorial;
        private boolean on365;
        private boolean firstRun;
        private int longestRunStreak;
        private boolean onZuora;
        private boolean wasOnV1;
        private int switchPackId;
        private int switchOrdinalNumber;
        private String creationDate;
        private boolean termsAndConditionsAccepted;
        private boolean privacyPolicyAccepted;
        private boolean remindersEnabled;
        private boolean hasBeenSubscriber;
        private boolean hasDoneFreeTrial;
        private boolean isNewUser;
        private boolean isNextGen;
    }

    /**
     * Incoming holder read only by setAttributes(); nothing in this class fills it, and a null
     * holder makes setAttributes() a no-op.
     */
    private Attributes attributes;

    @Override
    public void setAttributes() {
        // Copies all 24 members with no null or default checks. Example: if the stored
        // longestRunStreak is 7 and the holder never received one, its int member is 0 and 0 is
        // stored; likewise a null email replaces a stored address with null, and an unset boolean
        // stores false.
        if(attributes != null) {
            realmSet$email(attributes.email);
            realmSet$firstname(attributes.firstname);
            realmSet$lastname(attributes.lastname);
            realmSet$displayName(attributes.displayName);
            realmSet$avatar(attributes.avatar);
            realmSet$countryCode(attributes.countryCode);
            realmSet$active(attributes.active);
            realmSet$roles(attributes.roles);
            realmSet$tutorial(attributes.tutorial);
            realmSet$on365(attributes.on365);
            realmSet$firstRun(attributes.firstRun);
            realmSet$longestRunStreak(attributes.longestRunStreak);
            realmSet$onZuora(attributes.onZuora);
            realmSet$wasOnV1(attributes.wasOnV1);
            realmSet$switchPackId(attributes.switchPackId);
            realmSet$switchOrdinalNumber(attributes.switchOrdinalNumber);
            realmSet$creationDate(attributes.creationDate);
            realmSet$termsAndConditionsAccepted(attributes.termsAndConditionsAccepted);
            realmSet$privacyPolicyAccepted(attributes.privacyPolicyAccepted);
            realmSet$remindersEnabled(attributes.remindersEnabled);
            realmSet$hasBeenSubscriber(attributes.hasBeenSubscriber);
            realmSet$hasDoneFreeTrial(attributes.hasDoneFreeTrial);
            realmSet$isNewUser(attributes.isNewUser);
            realmSet$isNextGen(attributes.isNextGen);
        }
    }

    /**
     * Holds the incoming user-subscription reference; only its userSubscription member is read, by
     * setRelationships().
     */
    private class Relationships {
        private TypeIdDTO userSubscription;
    }

    private Relationships relationships;

    @Override
    public void setRelationships() {
        // Needs both the holder and its userSubscription; otherwise the stored
        // activityUserSubscription list keeps its previous value instead of being cleared.
        if (relationships != null && relationships.userSubscription != null) {
            realmSet$activityUserSubscription(DatabaseHelper.convertToRealmList(relationships.userSubscription.getData()));
        }
    }

    /**
     * Stored fields; each is written only by its realmSet$ method and read by the public getters
     * only through its realmGet$ method.
     */
    private String email;
    private String firstname;
    private String lastname;
    private String displayName;
    private int avatar;
    private String countryCode;
    private boolean active;
    private RealmList<Roles> roles;
    private boolean tutorial;
    private boolean on365;
    private boolean firstRun;
    private int longestRunStreak;
    private boolean onZuora;
    private boolean wasOnV1;
    private int switchPackId;
    private int switchOrdinalNumber;
    private String creationDate;
    private boolean termsAndConditionsAccepted;
    private boolean privacyPolicyAccepted;
    private boolean remindersEnabled;
    private boolean hasBeenSubscriber;
    private boolean hasDoneFreeTrial;
    private boolean isNewUser;
    private boolean isNextGen;
    /**
     * Ids of related subscription records; resolved into objects only on demand by
     * getActivityUserSubscription().
     */
    private RealmList<TypeId> activityUserSubscription;


    /**
     * The lookup is done by getTypeIdsFromDb with UserSubscriptions.class as the target type. This
     * method passes the raw stored list, which is null until setRelationships() or
     * realmSet$activityUserSubscription has assigned it.
     */
    public RealmResults<UserSubscriptions> getActivityUserSubscription(DatabaseHelper databaseHelper) {
        return databaseHelper.getTypeIdsFromDb(realmGet$activityUserSubscription(), UserSubscriptions.class);
    }

    /**
     * Read and written through TimeInterface via getTimestamp() and setTimestamp().
     */
    private long timestamp;

    public Date getCreationDateObj() {
        // A new SimpleDateFormat on each call, since instances of that class keep mutable parse
        // state and cannot be shared across threads. The pattern expects milliseconds followed by
        // a numeric zone offset, as in a time part such as T10:15:30.123+0000 after the date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        // A missing creation date yields null before any parsing is attempted.
        if (realmGet$creationDate() == null) {
            return null;
        }
        try {
            // parse(String) reads from the start of the text and may stop before its end, so extra
            // characters after the offset do not cause a failure.
            Date date = format.parse(realmGet$creationDate());
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public int getAvatar() {
        return realmGet$avatar();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public String getCountryCode() {
        return realmGet$countryCode();
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public RealmList<Roles> getRoles() {
        return realmGet$roles();
    }

    public boolean isTutorial() {
        return realmGet$tutorial();
    }

    public boolean isOn365() {
        return realmGet$on365();
    }

    public boolean isFirstRun() {
        return realmGet$firstRun();
    }

    public int getLongestRunStreak() {
        return realmGet$longestRunStreak();
    }

    public boolean isOnZuora() {
        return realmGet$onZuora();
    }

    public boolean isWasOnV1() {
        return realmGet$wasOnV1();
    }

    public int getSwitchPackId() {
        return realmGet$switchPackId();
    }

    public int getSwitchOrdinalNumber() {
        return realmGet$switchOrdinalNumber();
    }

    public String getCreationDate() {
        return realmGet$creationDate();
    }

    public boolean isTermsAndConditionsAccepted() {
        return realmGet$termsAndConditionsAccepted();
    }

    public boolean isPrivacyPolicyAccepted() {
        return realmGet$privacyPolicyAccepted();
    }

    public boolean isRemindersEnabled() {
        return realmGet$remindersEnabled();
    }

    public boolean isHasBeenSubscriber() {
        return realmGet$hasBeenSubscriber();
    }

    public boolean isHasDoneFreeTrial() {
        return realmGet$hasDoneFreeTrial();
    }

    public boolean isNewUser() {
        return realmGet$isNewUser();
    }

    public boolean isNextGen() {
        return realmGet$isNextGen();
    }

    /**
     * Plain field accessors; each public getter above routes through its realmGet$ method, so a
     * RealmObjectProxy subclass overriding these changes what the getters return.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    /**
     * Returned as a raw RealmList; getActivityUserSubscription() passes it on without checks.
     */
    @Override
    public RealmList realmGet$activityUserSubscription() {
        return activityUserSubscription;
    }

    @Override
    public int realmGet$avatar() {
        return avatar;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public String realmGet$creationDate() {
        return creationDate;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public boolean realmGet$firstRun() {
        return firstRun;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public boolean realmGet$hasBeenSubscriber() {
        return hasBeenSubscriber;
    }

    @Override
    public boolean realmGet$hasDoneFreeTrial() {
        return hasDoneFreeTrial;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isNewUser() {
        return isNewUser;
    }

    @Override
    public boolean realmGet$isNextGen() {
        return isNextGen;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public int realmGet$longestRunStreak() {
        return longestRunStreak;
    }

    @Override
    public boolean realmGet$on365() {
        return on365;
    }

    @Override
    public boolean realmGet$onZuora() {
        return onZuora;
    }

    @Override
    public boolean realmGet$privacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    @Override
    public boolean realmGet$remindersEnabled() {
        return remindersEnabled;
    }

    /**
     * Returns the same list instance that setAttributes() stored, which is still shared with the
     * attributes holder.
     */
    @Override
    public RealmList realmGet$roles() {
        return roles;
    }

    @Override
    public int realmGet$switchOrdinalNumber() {
        return switchOrdinalNumber;
    }

    @Override
    public int realmGet$switchPackId() {
        return switchPackId;
    }

    @Override
    public boolean realmGet$termsAndConditionsAccepted() {
        return termsAndConditionsAccepted;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public boolean realmGet$tutorial() {
        return tutorial;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public boolean realmGet$wasOnV1() {
        return wasOnV1;
    }

    /**
     * Setters are the only writers of the stored fields; setAttributes() and setRelationships()
     * call them directly because there are no public setters to use.
     */
    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$activityUserSubscription(RealmList activityUserSubscription) {
        this.activityUserSubscription = activityUserSubscription;
    }

    @Override
    public void realmSet$avatar(int avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public void realmSet$creationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$hasBeenSubscriber(boolean hasBeenSubscriber) {
        this.hasBeenSubscriber = hasBeenSubscriber;
    }

    @Override
    public void realmSet$hasDoneFreeTrial(boolean hasDoneFreeTrial) {
        this.hasDoneFreeTrial = hasDoneFreeTrial;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    @Override
    public void realmSet$isNextGen(boolean isNextGen) {
        this.isNextGen = isNextGen;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$longestRunStreak(int longestRunStreak) {
        this.longestRunStreak = longestRunStreak;
    }

    @Override
    public void realmSet$on365(boolean on365) {
        this.on365 = on365;
    }

    @Override
    public void realmSet$onZuora(boolean onZuora) {
        this.onZuora = onZuora;
    }

    @Override
    public void realmSet$privacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    @Override
    public void realmSet$remindersEnabled(boolean remindersEnabled) {
        this.remindersEnabled = remindersEnabled;
    }

    @Override
    public void realmSet$roles(RealmList roles) {
        this.roles = roles;
    }

    @Override
    public void realmSet$switchOrdinalNumber(int switchOrdinalNumber) {
        this.switchOrdinalNumber = switchOrdinalNumber;
    }

    @Override
    public void realmSet$switchPackId(int switchPackId) {
        this.switchPackId = switchPackId;
    }

    @Override
    public void realmSet$termsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void realmSet$tutorial(boolean tutorial) {
        this.tutorial = tutorial;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$wasOnV1(boolean wasOnV1) {
        this.wasOnV1 = wasOnV1;
    }
}
