package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface MediaItemsRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$generalType();
    public void realmSet$generalType(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
