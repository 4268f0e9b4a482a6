package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface UserTimelineEntryRealmInterface {
    public RealmList realmGet$encouragementView();
    public java.util.Date realmGet$eventOccurredAt();
    public String realmGet$formattedDate();
    public String realmGet$id();
    public RealmList realmGet$sessionCompletionView();
    public String realmGet$type();
    public RealmList realmGet$videoView();
    public String realmGet$viewType();
    public void realmSet$encouragementView(RealmList value);
    public void realmSet$eventOccurredAt(java.util.Date value);
    public void realmSet$formattedDate(String value);
    public void realmSet$id(String value);
    public void realmSet$sessionCompletionView(RealmList value);
    public void realmSet$type(String value);
    public void realmSet$videoView(RealmList value);
    public void realmSet$viewType(String value);
}
