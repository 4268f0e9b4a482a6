/*
 * Declares accessor pairs for a daily meditation entry: three raw RealmList links, three boolean
 * flags, an int ordinal, and String text, date and colour fields. It holds every field of the
 * everyday banner interface in this package, plus dailyMeditationType, newTag, onboardingModalCta
 * and ordinalNumber. Its lists are raw, whereas that interface types them as RealmList of TypeId.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface DailyMeditationRealmProxyInterface {
    /**
     * Raw list, so elements come back as Object and need a cast; the typed lists of the everyday
     * banner return TypeId directly.
     */
    public RealmList realmGet$activityGroup();
    public RealmList realmGet$backgroundPattern();
    public String realmGet$dailyMeditationType();
    /**
     * The date is a String, not a java.util.Date as in OfflineUserActivityRealmProxyInterface, so
     * its format is not checked here.
     */
    public String realmGet$date();
    public String realmGet$dateLabel();
    public boolean realmGet$didCompleteAnEverydayActivity();
    public String realmGet$id();
    public RealmList realmGet$linkedActivity();
    public boolean realmGet$newTag();
    public String realmGet$onboardingModalCta();
    public int realmGet$ordinalNumber();
    public String realmGet$primaryColor();
    public String realmGet$secondaryColor();
    public boolean realmGet$showOnboardingModal();
    public String realmGet$tertiaryColor();
    public String realmGet$titleText();
    public String realmGet$type();
    public void realmSet$activityGroup(RealmList value);
    public void realmSet$backgroundPattern(RealmList value);
    public void realmSet$dailyMeditationType(String value);
    public void realmSet$date(String value);
    public void realmSet$dateLabel(String value);
    public void realmSet$didCompleteAnEverydayActivity(boolean value);
    public void realmSet$id(String value);
    public void realmSet$linkedActivity(RealmList value);
    public void realmSet$newTag(boolean value);
    public void realmSet$onboardingModalCta(String value);
    public void realmSet$ordinalNumber(int value);
    public void realmSet$primaryColor(String value);
    public void realmSet$secondaryColor(String value);
    public void realmSet$showOnboardingModal(boolean value);
    public void realmSet$tertiaryColor(String value);
    public void realmSet$titleText(String value);
    public void realmSet$type(String value);
}
