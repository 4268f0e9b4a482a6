/*
 * Model for a buddy record, made of plain fields with getters and setters, a DAO interface
 * declaring insert, delete and query operations, and a nested Attributes holder. setAttributes
 * copies the values in attributes onto the top-level fields, so values that arrive in that nested
 * form reach the getters only after it runs.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import com.dravivan.android.foundation.models.AttributesInterface;

import java.util.List;


public class Buddy implements AttributesInterface {

    public static final String BUDDY_TABLE = "Buddy";

    public String userId;

    /**
     * id and type have no counterpart in Attributes, so setAttributes never changes them. They
     * change only through setId, setType or direct assignment.
     */
    public String id;
    public String firstName;
    public String lastName;
    public String email;
    public int avatar;
    public int totalTimeMeditated;
    public int sessionsCompleted;
    public int averageDurationMinutes;
    public String lastTimeMeditated;
    public String status;
    public String type;
    /**
     * Boxed, unlike the int counters, so it can hold null, and setAttributes copies a null
     * runStreak through unchanged.
     */
    public Integer runStreak;

    public interface BuddyDao {

        void insert(Buddy buddy);

        void delete();

        void delete(List<Buddy> buddies);

        void delete(Buddy buddy);

        Maybe<List<Buddy>> findAll();

        Maybe<Buddy> findById(String userId);

        /**
         * findAll's Maybe emits at most one list, while this Flowable can emit more than one list
         * over time.
         */
        Flowable<List<Buddy>> findAllFlowable();

    }

    /**
     * Nested form of the buddy's values. While it is null, setAttributes does nothing.
     */
    public Buddy.Attributes attributes;


    /**
     * Inner class rather than static nested, so creating an Attributes with new needs an enclosing
     * Buddy instance.
     */
    public class Attributes {
        public String userId;
        public String firstName;
        public String lastName;
        public String email;
        public int avatar;
        public int totalTimeMeditated;
        public int sessionsCompleted;
        public int averageDurationMinutes;
        public String lastTimeMeditated;
        public Integer runStreak;
        public String status;
    }


    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public int getAvatar() {
        return avatar;
    }

    public int getTotalTimeMeditated() {
        return totalTimeMeditated;
    }

    public int getSessionsCompleted() {
        return sessionsCompleted;
    }

    public int getAverageDurationMinutes() {
        return averageDurationMinutes;
    }

    public String getLastTimeMeditated() {
        return lastTimeMeditated;
    }

    public Integer getRunStreak() {
        return runStreak;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Copies all eleven Attributes values onto the matching fields, overwriting earlier values
     * even with null or 0. Example: if sessionsCompleted was 7 and attributes.sessionsCompleted is
     * 0, it becomes 0.
     */
    @Override
    public void setAttributes() {
        // With attributes null, the call returns and leaves every field as it was.
        if (attributes != null) {
            setUserId(attributes.userId);
            setFirstName(attributes.firstName);
            setLastName(attributes.lastName);
            setEmail(attributes.email);
            setAvatar(attributes.avatar);
            setTotalTimeMeditated(attributes.totalTimeMeditated);
            setSessionsCompleted(attributes.sessionsCompleted);
            setAverageDurationMinutes(attributes.averageDurationMinutes);
            setLastTimeMeditated(attributes.lastTimeMeditated);
            setRunStreak(attributes.runStreak);
            setStatus(attributes.status);
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAvatar(int avatar) {
        this.avatar = avatar;
    }

    public void setTotalTimeMeditated(int totalTimeMeditated) {
        this.totalTimeMeditated = totalTimeMeditated;
    }

    public void setSessionsCompleted(int sessionsCompleted) {
        this.sessionsCompleted = sessionsCompleted;
    }

    public void setAverageDurationMinutes(int averageDurationMinutes) {
        this.averageDurationMinutes = averageDurationMinutes;
    }

    public void setLastTimeMeditated(String lastTimeMeditated) {
        this.lastTimeMeditated = lastTimeMeditated;
    }

    public void setRunStreak(Integer runStreak) {
        this.runStreak = runStreak;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
