/*
 * Accessor pairs for a user activity group record, getters alphabetical and setters following in
 * the same order. It refers to its group both by activityGroupId and by the activityGroups list.
 * It keeps times in two forms: createdAt, updatedAt and mostRecentCompletionAt as Strings, plus a
 * long timestamp.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserActivityGroupsRealmProxyInterface {
    /**
     * active and isComplete are primitive booleans, so neither can be null.
     */
    public boolean realmGet$active();
    public String realmGet$activityGroupId();
    public RealmList realmGet$activityGroups();
    public String realmGet$createdAt();
    public int realmGet$duration();
    public String realmGet$id();
    public boolean realmGet$isComplete();
    public String realmGet$mostRecentCompletionAt();
    public long realmGet$timestamp();
    public String realmGet$type();
    public String realmGet$updatedAt();
    public String realmGet$userId();
    public void realmSet$active(boolean value);
    public void realmSet$activityGroupId(String value);
    public void realmSet$activityGroups(RealmList value);
    public void realmSet$createdAt(String value);
    public void realmSet$duration(int value);
    public void realmSet$id(String value);
    public void realmSet$isComplete(boolean value);
    public void realmSet$mostRecentCompletionAt(String value);
    public void realmSet$timestamp(long value);
    public void realmSet$type(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$userId(String value);
}
