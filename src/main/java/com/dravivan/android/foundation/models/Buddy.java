/*
 * Stores a buddy record as a Realm object: user id, first and last name, email, an avatar number,
 * meditation totals, the last meditation time as a string, a run streak and a status.
 * setAttributes copies these values out of the nested Attributes holder into the stored fields,
 * and the public getters read them back through the realmGet$ accessors. getAttributes is the one
 * getter that returns the holder itself rather than a stored value.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.BuddyRealmProxyInterface;

public class Buddy extends RealmObject implements AttributesInterface, BuddyRealmProxyInterface {

    private String id;

    private String type;

    private String userId;

    private String firstName;

    private String lastName;

    private String email;

    /**
     * The avatar is stored as an int, and getAvatar returns it unchanged.
     */
    private int avatar;

    private int totalTimeMeditated;

    private int sessionsCompleted;

    private int averageDurationMinutes;

    /**
     * The last meditation time is kept as a string, and nothing in this class parses it.
     */
    private String lastTimeMeditated;

    /**
     * Unlike the other counters this is a boxed Integer, so an absent streak is stored as null
     * rather than 0. Unboxing getRunStreak's result to an int then throws a NullPointerException.
     */
    private Integer runStreak;

    private String status;

    /**
     * This holder is the source for setAttributes, and nothing in this class assigns it.
     */
    private Attributes attributes;

    @Override
    public void setAttributes() {
        // Without the holder, every stored field keeps its value. With it, all eleven fields are
        // overwritten, so a holder that carries only a first name still resets the ints to 0 and
        // the other strings and runStreak to null.
        if (attributes != null) {
            realmSet$userId(attributes.userId);
            realmSet$firstName(attributes.firstName);
            realmSet$lastName(attributes.lastName);
            realmSet$email(attributes.email);
            realmSet$avatar(attributes.avatar);
            realmSet$totalTimeMeditated(attributes.totalTimeMeditated);
            realmSet$sessionsCompleted(attributes.sessionsCompleted);
            realmSet$averageDurationMinutes(attributes.averageDurationMinutes);
            realmSet$lastTimeMeditated(attributes.lastTimeMeditated);
            realmSet$runStreak(attributes.runStreak);
            realmSet$status(attributes.status);
        }
    }

    /**
     * Default constructor required for realm.
     */
    public Buddy() {
        // Only proxy instances get their Realm object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }


    /**
     * This returns the holder, which stays null until other code fills it and is not a stored
     * field. Its type is private to Buddy, so code outside Buddy cannot reach its members.
     */
    public Attributes getAttributes() {
        return attributes;
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public int getAvatar() {
        return realmGet$avatar();
    }

    public int getTotalTimeMeditated() {
        return realmGet$totalTimeMeditated();
    }

    public int getSessionsCompleted() {
        return realmGet$sessionsCompleted();
    }

    public int getAverageDurationMinutes() {
        return realmGet$averageDurationMinutes();
    }

    public String getLastTimeMeditated() {
        return realmGet$lastTimeMeditated();
    }

    public Integer getRunStreak() {
        return realmGet$runStreak();
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * Contains the attribute fields which are mapped to DB values.
     */
    private class Attributes {

        private String userId;

        private String firstName;

        private String lastName;

        private String email;

        /**
         * Primitive ints in the holder read 0 when never assigned, and setAttributes copies that 0
         * into the stored field.
         */
        private int avatar;

        private int totalTimeMeditated;

        private int sessionsCompleted;

        private int averageDurationMinutes;

        private String lastTimeMeditated;

        /**
         * This is boxed so the holder can pass an absent streak through to runStreak as null.
         */
        private Integer runStreak;

        private String status;
    }

    @Override
    public int realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$averageDurationMinutes() {
        return averageDurationMinutes;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$lastTimeMeditated() {
        return lastTimeMeditated;
    }

    @Override
    public Integer realmGet$runStreak() {
        return runStreak;
    }

    @Override
    public int realmGet$sessionsCompleted() {
        return sessionsCompleted;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$totalTimeMeditated() {
        return totalTimeMeditated;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$avatar(int avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$averageDurationMinutes(int averageDurationMinutes) {
        this.averageDurationMinutes = averageDurationMinutes;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void realmSet$lastTimeMeditated(String lastTimeMeditated) {
        this.lastTimeMeditated = lastTimeMeditated;
    }

    @Override
    public void realmSet$runStreak(Integer runStreak) {
        this.runStreak = runStreak;
    }

    @Override
    public void realmSet$sessionsCompleted(int sessionsCompleted) {
        this.sessionsCompleted = sessionsCompleted;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$totalTimeMeditated(int totalTimeMeditated) {
        this.totalTimeMeditated = totalTimeMeditated;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

}
