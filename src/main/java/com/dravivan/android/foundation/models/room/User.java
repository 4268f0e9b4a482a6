/*
 * Holds one user's profile, account flags and settings as plain public fields, each with a getter
 * and a setter, plus a nested DAO interface that can only insert a whole User. Nothing here
 * validates or derives values: every accessor reads or writes its field directly. An object made
 * with the default constructor therefore has null strings and lists, false flags and zero numbers
 * until they are set. Dates such as creationDate are kept as text and are never parsed here.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import java.util.List;

/**
 * Row of the User table, as its generated DAO writes and reads it.
 */
public class User {
    /**
     * Identifier of the user; this class never checks it for null or format, so any value a caller
     * sets is stored as given.
     */
    public String id;

    public String type;

    public String email;

    public String firstName;

    public String lastName;

    public String displayName;

    /**
     * avatar is an int rather than text, so an unset avatar reads as 0, not null.
     */
    public int avatar;

    public String countryCode;

    public boolean active;

    /**
     * List of Role objects held by reference; it is null until set, which is distinct from an
     * empty list.
     */
    public List<Role> roles;

    public boolean tutorial;

    public boolean on365;

    public boolean firstRun;

    /**
     * longestRunStreak stays 0 until set; no code here compares it with any other field, so
     * keeping it the longest is up to the caller.
     */
    public int longestRunStreak;

    public boolean onZuora;

    public boolean wasOnV1;

    public int switchPackId;

    public int switchOrdinalNumber;

    public String creationDate;

    public boolean termsAndConditionsAccepted;

    public boolean privacyPolicyAccepted;

    public boolean remindersEnabled;

    /**
     * timestamp is a long that defaults to 0; this class does not fill it from any clock.
     */
    public long timestamp;

    /**
     * Same List<TypeId> type that the UserActivity, UserActivityGroup and UserFavorite rows turn
     * into text through TypeIdTypeConverter in their DAOs.
     */
    public List<TypeId> activityUserSubscription;

    public boolean hasBeenSubscriber;

    public boolean hasDoneFreeTrial;

    /**
     * Fields whose names start with is get accessors without a second prefix: isNewUser() and
     * setNewUser(...), not isIsNewUser().
     */
    public boolean isNewUser;

    public boolean isNextGen;

    public boolean isFirstMillion;

    public boolean isFacebook;

    public boolean isSpotify;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this User without
     * a call to setRoles.
     */
    public List<Role> getRoles() {
        return roles;
    }

    /**
     * Stores the given reference as is; later changes the caller makes to that list also change
     * this User.
     */
    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public boolean isTutorial() {
        return tutorial;
    }

    public void setTutorial(boolean tutorial) {
        this.tutorial = tutorial;
    }

    public boolean isOn365() {
        return on365;
    }

    public void setOn365(boolean on365) {
        this.on365 = on365;
    }

    public boolean isFirstRun() {
        return firstRun;
    }

    public void setFirstRun(boolean firstRun) {
        this.firstRun = firstRun;
    }

    public int getLongestRunStreak() {
        return longestRunStreak;
    }

    public void setLongestRunStreak(int longestRunStreak) {
        this.longestRunStreak = longestRunStreak;
    }

    public boolean isOnZuora() {
        return onZuora;
    }

    public void setOnZuora(boolean onZuora) {
        this.onZuora = onZuora;
    }

    /**
     * isWasOnV1 keeps the field name after the is prefix, unlike the accessors further down for
     * fields that themselves start with is.
     */
    public boolean isWasOnV1() {
        return wasOnV1;
    }

    public void setWasOnV1(boolean wasOnV1) {
        this.wasOnV1 = wasOnV1;
    }

    public int getSwitchPackId() {
        return switchPackId;
    }

    public void setSwitchPackId(int switchPackId) {
        this.switchPackId = switchPackId;
    }

    public int getSwitchOrdinalNumber() {
        return switchOrdinalNumber;
    }

    public void setSwitchOrdinalNumber(int switchOrdinalNumber) {
        this.switchOrdinalNumber = switchOrdinalNumber;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public boolean isTermsAndConditionsAccepted() {
        return termsAndConditionsAccepted;
    }

    public void setTermsAndConditionsAccepted(boolean termsAndConditionsAccepted) {
        this.termsAndConditionsAccepted = termsAndConditionsAccepted;
    }

    public boolean isPrivacyPolicyAccepted() {
        return privacyPolicyAccepted;
    }

    public void setPrivacyPolicyAccepted(boolean privacyPolicyAccepted) {
        this.privacyPolicyAccepted = privacyPolicyAccepted;
    }

    public boolean isRemindersEnabled() {
        return remindersEnabled;
    }

    public void setRemindersEnabled(boolean remindersEnabled) {
        this.remindersEnabled = remindersEnabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<TypeId> getActivityUserSubscription() {
        return activityUserSubscription;
    }

    public void setActivityUserSubscription(List<TypeId> activityUserSubscription) {
        this.activityUserSubscription = activityUserSubscription;
    }

    public boolean isHasBeenSubscriber() {
        return hasBeenSubscriber;
    }

    public void setHasBeenSubscriber(boolean hasBeenSubscriber) {
        this.hasBeenSubscriber = hasBeenSubscriber;
    }

    public boolean isHasDoneFreeTrial() {
        return hasDoneFreeTrial;
    }

    public void setHasDoneFreeTrial(boolean hasDoneFreeTrial) {
        this.hasDoneFreeTrial = hasDoneFreeTrial;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isNextGen() {
        return isNextGen;
    }

    public void setNextGen(boolean isNextGen) {
        this.isNextGen = isNextGen;
    }

    public boolean isFirstMillion() {
        return isFirstMillion;
    }

    public void setFirstMillion(boolean isFirstMillion) {
        this.isFirstMillion = isFirstMillion;
    }

    public boolean isFacebook() {
        return isFacebook;
    }

    public void setFacebook(boolean isFacebook) {
        this.isFacebook = isFacebook;
    }

    public boolean isSpotify() {
        return isSpotify;
    }

    public void setSpotify(boolean isSpotify) {
        this.isSpotify = isSpotify;
    }

    /**
     * Write-only contract: the single method stores a whole User, and this interface declares no
     * lookup.
     */
    public interface UserDao {
        void insert(User user);
    }
}
