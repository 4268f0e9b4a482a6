/*
 * Pairs each field of a buddy record with a getter and a setter, getters alphabetical and setters
 * in the same order. Fields such as avatar and the session counts are int, while runStreak alone
 * is a boxed Integer.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface BuddyRealmProxyInterface {
    public int realmGet$avatar();
    public int realmGet$averageDurationMinutes();
    public String realmGet$email();
    public String realmGet$firstName();
    public String realmGet$id();
    public String realmGet$lastName();
    /**
     * Kept as a String, so this interface fixes no date or time format; a reader must parse it.
     */
    public String realmGet$lastTimeMeditated();
    /**
     * Boxed Integer, so a streak may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer realmGet$runStreak();
    public int realmGet$sessionsCompleted();
    public String realmGet$status();
    public int realmGet$totalTimeMeditated();
    public String realmGet$type();
    public String realmGet$userId();
    public void realmSet$avatar(int value);
    public void realmSet$averageDurationMinutes(int value);
    public void realmSet$email(String value);
    public void realmSet$firstName(String value);
    public void realmSet$id(String value);
    public void realmSet$lastName(String value);
    public void realmSet$lastTimeMeditated(String value);
    public void realmSet$runStreak(Integer value);
    public void realmSet$sessionsCompleted(int value);
    public void realmSet$status(String value);
    public void realmSet$totalTimeMeditated(int value);
    public void realmSet$type(String value);
    public void realmSet$userId(String value);
}
