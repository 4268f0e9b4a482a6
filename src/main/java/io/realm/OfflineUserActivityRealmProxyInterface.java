package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface OfflineUserActivityRealmProxyInterface {
    public String realmGet$activityGroupId();
    public String realmGet$activityId();
    public java.util.Date realmGet$date();
    public Integer realmGet$ordinalNumber();
    public String realmGet$variationId();
    public void realmSet$activityGroupId(String value);
    public void realmSet$activityId(String value);
    public void realmSet$date(java.util.Date value);
    public void realmSet$ordinalNumber(Integer value);
    public void realmSet$variationId(String value);
}
