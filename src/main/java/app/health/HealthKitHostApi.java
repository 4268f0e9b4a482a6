/*
 * Puts the HealthKitHostApiSetup singleton on the interface as an implicitly static constant.
 */
package app.health;

public interface HealthKitHostApi {
   HealthKitHostApiSetup instance = HealthKitHostApiSetup.instance;
}
