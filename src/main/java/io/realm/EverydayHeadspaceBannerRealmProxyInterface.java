/*
 * Accessor pairs for an everyday banner, each getter followed by its setter. All 13 of its fields
 * also appear in DailyMeditationRealmProxyInterface, with the same names and scalar types. Its
 * three lists, however, are typed as RealmList of TypeId rather than raw. It has no ordinalNumber,
 * newTag, dailyMeditationType or onboardingModalCta.
 */
package io.realm;

// Written as Realm's annotation processor writes it for the model; the processor does not run in this build.
public interface EverydayHeadspaceBannerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$titleText();
    public void realmSet$titleText(String value);
    public String realmGet$dateLabel();
    public void realmSet$dateLabel(String value);
    /**
     * date and dateLabel are both Strings, and the interface ties neither one to the other.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$primaryColor();
    public void realmSet$primaryColor(String value);
    public String realmGet$secondaryColor();
    public void realmSet$secondaryColor(String value);
    public String realmGet$tertiaryColor();
    public void realmSet$tertiaryColor(String value);
    /**
     * The primitive boolean flags here, this one and showOnboardingModal, cannot hold null.
     */
    public boolean realmGet$didCompleteAnEverydayActivity();
    public void realmSet$didCompleteAnEverydayActivity(boolean value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$activityGroup();
    public void realmSet$activityGroup(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$linkedActivity();
    public void realmSet$linkedActivity(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public RealmList<com.dravivan.android.foundation.models.TypeId> realmGet$backgroundPattern();
    public void realmSet$backgroundPattern(RealmList<com.dravivan.android.foundation.models.TypeId> value);
    public boolean realmGet$showOnboardingModal();
    public void realmSet$showOnboardingModal(boolean value);
}
