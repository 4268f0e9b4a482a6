/*
 * Stores and reads per-user settings and runs account actions for the app. Most settings live in
 * one SharedPreferences file per user, which openSharedPreferences opens lazily and caches in
 * static fields, so each getter and setter for that file calls it first. Tutorial flags use a
 * separate file keyed by the token's user id. The network actions (mode switching, journey pack
 * changes, user refresh, disabling tutorials) wrap task callbacks: they show or hide the current
 * activity's loading dialog, update Globals and PreferenceUtils, and raise the Constants refresh
 * flags. Login state comes from the token's expiry, and logOut and resetLastUserSettings clear
 * stored state.
 */
package com.dravivan.android.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.Buddy;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.Session;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.data.User;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.network.AddPackTask;
import com.dravivan.android.network.ChangePackLengthTask;
import com.dravivan.android.network.ChangePackTask;
import com.dravivan.android.network.GetJourneyTask;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.network.UpdateUserTask;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.dialog.FullcontentDialog;
import com.dravivan.android.ui.dialog.OrangeDialog;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.ui.toast.BaseToast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static-only helper; all state is held in static fields and in Globals, so every method acts on
 * whichever user and activity are current at the time of the call.
 */
public class UserUtils {

	/**
	 * Format for the per-user settings file name; the user id fills the placeholder.
	 */
	private static final String			PREFERENCE_USER_FILE		= "user_%s";
	/**
	 * Format for the tutorial settings file, filled with the token's user id rather than
	 * Globals.iUser's.
	 */
	private static final String			TUTORIAL_PREFERENCES		= "tutorial_%s";
	/**
	 * One boolean key per group name, so each group's open or closed state is stored on its own.
	 */
	private static final String			PREF_OPENED_GROUP			= "opened_group_%s";
	private static final String			PREF_SINGLES				= "singles";
	private static final String			PREF_PROGRESS				= "progress";
	private static final String			PREF_HELP_SHOWN				= "help_shown";
	private static final String			PREF_REMINDER_SHOWN			= "reminder_shown";
	private static final String			PREF_REMINDER				= "reminder";
	private static final String			PREF_BUZZERS				= "buzzers";
	private static final String			PREF_LAST_BUZZERS_DAY		= "last_buzzers_day";
	private static final String			PREF_BUZZER_HOURS			= "buzzer_hours";
	private static final String			PREF_NEXT_NOTIFICATION_TYPE	= "next_tier";
	/**
	 * Each tier keeps its own rotating message index under this key, with the tier number filled
	 * in.
	 */
	private static final String			PREF_NEXT_NOTIFICATION_MESSAGE_PER_TIER		= "next_message_tier_%d";
	private static final String			PREF_BUDDIES				= "buddies";
	private static final String			PREF_LAST_SESSION_TIME		= "last_session_time";
	/**
	 * Default returned by getReminderTime when no reminder was ever saved; it is negative, so it
	 * reads as disabled under the sign convention of setReminderTime.
	 */
	public static final int				REMINDER_DISABLED			= -800;

	/**
	 * Five reminder message tiers; getNextBuzzerMessage cycles through them by index 0 to 4.
	 */
	private static final int[]			NOTIFICATION_MESSAGE_TYPES	= {
		R.array.reminder_messages_tier_1,
		R.array.reminder_messages_tier_2,
		R.array.reminder_messages_tier_3,
		R.array.reminder_messages_tier_4,
		R.array.reminder_messages_tier_5,
	}; 

	/**
	 * Cached settings file for lastUserId; it is replaced whenever the current user changes.
	 */
	private static SharedPreferences	instance;
	/**
	 * The user id the cached file belongs to, or "none" when it was opened with no user.
	 */
	private static String				lastUserId					= null;

	/**
	 * Check if we have notice that user has subscribed
	 */
	public static void checkForUserSubscription() {
		// The flag is cleared in refreshUser's success callback, so the refresh flags and the pack
		// invalidation repeat on each call until a user fetch succeeds.
		if (Globals.iCheckForUserSubscription) {
			Constants.JOURNEY_REFRESH_REQUIRED = true;
			Constants.PROGRESS_REFRESH_REQUIRED = true;
			PreferenceUtils.invalidatePacksLoaded();
			refreshUser();
		}
	}

	public static String getUserPreferencesFile() {
		// With no user, settings go to a shared file named "DUMP" instead of a per-user file.
		return Globals.iUser == null ? "DUMP" : String.format(PREFERENCE_USER_FILE, Globals.iUser.getUserId());
	}

	private static void openSharedPreferences() {
		// Reopens when nothing is cached yet or when a non-null current user differs from the
		// cached id, so a user switch moves all later reads and writes to the new user's file.
		if (instance == null || lastUserId == null || (Globals.iUser != null && !lastUserId.equals(Globals.iUser.getUserId()))) {
			instance = Globals.iApplicationContext.getSharedPreferences(getUserPreferencesFile(), Context.MODE_PRIVATE);
			if (Globals.iUser != null) {
				lastUserId = Globals.iUser.getUserId();
			} else {
				// "none" can never equal a real id once a user is set, so the next call after
				// login reopens the file.
				lastUserId = "none";
			}
		}
	}

	/**
	 * Check if we should show the help for this installation
	 */
	public static boolean shouldShowHelp() {
		openSharedPreferences();
		// Defaults to false, so help shows until helpShown has been called for this user's file.
		return !instance.getBoolean(PREF_HELP_SHOWN, false);
	}

	/**
	 * Notifier that the help is shown
	 */
	public static void helpShown() {
		openSharedPreferences();
		instance.edit().putBoolean(PREF_HELP_SHOWN, true).commit();
	}

	/**
	 * Checks if settings from the last user are used and has to be deleted
	 */
	public static void checkLastUser(String newUserId) {
		// Compares against the stored user. With no stored user nothing is reset, and the same id
		// keeps the settings.
		User u = PreferenceUtils.getUser();
		if (u != null && !u.getUserId().equals(newUserId)) {
			resetLastUserSettings();
		}
	}

	public static void saveOpenedGroup(String groupName) {
		openSharedPreferences();
		// Both save methods write a boolean under the same key, so the last call wins.
		instance.edit().putBoolean(String.format(PREF_OPENED_GROUP, groupName), true).commit();
	}

	public static void saveClosedGroup(String groupName) {
		openSharedPreferences();
		instance.edit().putBoolean(String.format(PREF_OPENED_GROUP, groupName), false).commit();
	}

	/**
	 * UNDEFINED means nothing was ever saved for the group, which lets callers choose their own
	 * default.
	 */
	public enum GroupVisibility {
		OPENED,
		CLOSED,
		UNDEFINED
	}
	public static GroupVisibility getGroupVisibilty(String groupName) {
		openSharedPreferences();
		try {
			// Values under this key are stored as booleans, so getString throws ClassCastException
			// whenever the key exists. The catch swallows that, and only an absent key returns
			// null, giving UNDEFINED.
			String val = instance.getString(String.format(PREF_OPENED_GROUP, groupName), null);
			if (val == null) {
				return GroupVisibility.UNDEFINED;
			}
		} catch (Exception e) {}
		// Reached only when a value exists, so the default false here never decides the result.
		boolean opened = instance.getBoolean(String.format(PREF_OPENED_GROUP, groupName), false);
		if (opened) {
			return GroupVisibility.OPENED;
		} else {
			return GroupVisibility.CLOSED;
		}
	}

	public static void saveFavoriteSingles(List<Pack> favoritePacks) {
		openSharedPreferences();
		// Passing null removes the key, so a later getFavoriteSingles returns an empty list.
		if (favoritePacks == null) {
			instance.edit().remove(PREF_SINGLES).commit();
		} else {
			// Fields marked volatile are left out of the JSON, and null fields are written
			// explicitly.
			Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.VOLATILE).serializeNulls().create();
			instance.edit().putString(PREF_SINGLES, gson.toJson(favoritePacks)).commit();
		}
	}

	public static List<Pack> getFavoriteSingles() {
		openSharedPreferences();
		String val = instance.getString(PREF_SINGLES, null);
		List<Pack> list;
		if (val == null) {
			list = new ArrayList<Pack>();
		} else {
			Type listType = new TypeToken<List<Pack>>() {}.getType();
			// Reading uses a plain Gson, so fields that were excluded on save come back at their
			// default values.
			list = new Gson().fromJson(val, listType);
		}
		return list;
	}

	public static void saveProgress(StatsContainer statsContainer) {
		openSharedPreferences();
		// Null removes the stored stats, and getProgress then returns null.
		if (statsContainer == null) {
			instance.edit().remove(PREF_PROGRESS).commit();
		} else {
			Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.VOLATILE).serializeNulls().create();
			instance.edit().putString(PREF_PROGRESS, gson.toJson(statsContainer)).commit();
		}
	}

	public static StatsContainer getProgress() {
		openSharedPreferences();
		String val = instance.getString(PREF_PROGRESS, null);
		if (val != null) {
			// The stats are stored as JSON and are read back as a new object each call.
			return new Gson().fromJson(val, StatsContainer.class);		
		} else {
			return null;
		}
	}

	/**
	 * Switches user settings to V2
	 */
	public static void switchToV2() {
		// Offline, only a dialog is shown and no setting changes.
		if (!NetworkUtils.hasConnection()) {
			BaseDialog bd = new BaseDialog(Globals.iActivity);
			bd.setTitle(R.string.no_connection);
			bd.setText(R.string.message_switch_no_connection);
			bd.show();
		} else {
			((BaseActivityInterface)Globals.iActivity).showLoadingDialog();
			// Asks the server to set on365 to false. Local state changes only after the server
			// confirms.
			new UpdateUserTask(new UpdateUserTask.Callback() {
				@Override
				public void success(boolean returnCalled) {
					// on365 false is treated as V2 here; isV1User reads on365 true as V1.
					Globals.iUser.setOn365(false);
					PreferenceUtils.saveUser(Globals.iUser);
					PreferenceUtils.invalidatePacksLoaded();
					// Journey reload uses the same 0 and 1000 arguments as refreshUser.
					new GetJourneyTask(0, 1000, new GetJourneyTask.Callback() {
						@Override
						public void success(Journey journey) {
							((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
							PreferenceUtils.saveJourney(journey);
							// Only a successful journey fetch clears the TIMELINE_V1 tutorial
							// flag.
							clearSwitchTutorial();
							// CLEAR_TOP plus finish restarts the main screen so it rebuilds under
							// the new mode.
							Intent startIntent = new Intent(Globals.iActivity, MainActivity.class);
							startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Globals.iActivity.startActivity(startIntent);
							Globals.iActivity.finish();
						}
	
						@Override
						public void fail(ApiError apiError) {
							((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
							// Even if the journey fetch fails, the main screen restarts, because
							// the mode change itself has already been saved.
							Intent startIntent = new Intent(Globals.iActivity, MainActivity.class);
							startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Globals.iActivity.startActivity(startIntent);
							Globals.iActivity.finish();
						}
	
					});
				}
	
				@Override
				public void fail(ApiError apiError) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					// Shows the server's message when there is one, otherwise a generic
					// cannot-connect error. The user object is left unchanged.
					if (apiError != null) {
						BaseDialog.Builder.newDialog(Globals.iResources.getString(R.string.error), apiError.getMessage());
					} else {
						BaseDialog.Builder.newDialog(R.string.error, R.string.cant_connect_to_server);
					}
				}
			}, "on365", "false");
		}
	}

	/**
	 * Switches user setting to V1
	 */
	public static void switchToV1() {
		if (!NetworkUtils.hasConnection()) {
			BaseDialog bd = new BaseDialog(Globals.iActivity);
			bd.setTitle(R.string.no_connection);
			bd.setText(R.string.message_switch_no_connection);
			bd.show();
		} else {
			((BaseActivityInterface)Globals.iActivity).showLoadingDialog();
			// Mirror of switchToV2 with on365 set to true; the same success and failure paths
			// apply.
			new UpdateUserTask(new UpdateUserTask.Callback() {
				@Override
				public void success(boolean returnCalled) {
					Globals.iUser.setOn365(true);
					PreferenceUtils.saveUser(Globals.iUser);
					PreferenceUtils.invalidatePacksLoaded();
					new GetJourneyTask(0, 1000, new GetJourneyTask.Callback() {
						@Override
						public void success(Journey journey) {
							((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
							PreferenceUtils.saveJourney(journey);
							clearSwitchTutorial();
							Intent startIntent = new Intent(Globals.iActivity, MainActivity.class);
							startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Globals.iActivity.startActivity(startIntent);
							Globals.iActivity.finish();
						}
	
						@Override
						public void fail(ApiError apiError) {
							((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
							Intent startIntent = new Intent(Globals.iActivity, MainActivity.class);
							startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							Globals.iActivity.startActivity(startIntent);
							Globals.iActivity.finish();
						}
	
					});
				}
	
				@Override
				public void fail(ApiError apiError) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					if (apiError != null) {
						BaseDialog.Builder.newDialog(Globals.iResources.getString(R.string.error), apiError.getMessage());
					} else {
						BaseDialog.Builder.newDialog(R.string.error, R.string.cant_connect_to_server);
					}
				}
			}, "on365", "true");
		}
	}

	public static void addPackToJourney(Pack pack, int duration, final AddPackTask.Callback callback) {
		// When offline, the caller's callback is never invoked, so callers must not wait on it to
		// close UI.
		if (!NetworkUtils.hasConnection()) {
			BaseDialog bd = new BaseDialog(Globals.iActivity);
			bd.setTitle(R.string.no_connection);
			bd.setText(R.string.message_switch_no_connection);
			bd.show();
		} else {
			((BaseActivityInterface)Globals.iActivity).showLoadingDialog();
			new AddPackTask(pack.getPackId(), duration, new AddPackTask.Callback() {
				@Override
				public void success(String packId, int lengthInMin) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					// Marks the journey stale and invalidates loaded packs, so the next screen
					// load fetches the new pack.
					Constants.JOURNEY_REFRESH_REQUIRED = true;
					PreferenceUtils.invalidatePacksLoaded();
					callback.success(packId, lengthInMin);
				}

				@Override
				public void fail(ApiError apiError) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					// Without an ApiError, the dialog shows -1 as the error code.
					int errorCode = -1;
					if (apiError != null) {
						errorCode = apiError.getErrorCode();
					}
					BaseDialog.Builder.newDialog(Globals.iResources.getString(R.string.error), String.format(Globals.iResources.getString(R.string.error_add_pack), errorCode));
					callback.fail(apiError);
				}

			});
		}
	}
	
	public static void changeCurrentPackOnJourney(Pack pack, int duration, final AddPackTask.Callback callback) {
		if (!NetworkUtils.hasConnection()) {
			BaseDialog bd = new BaseDialog(Globals.iActivity);
			bd.setTitle(R.string.no_connection);
			bd.setText(R.string.message_switch_no_connection);
			bd.show();
		} else {
			((BaseActivityInterface)Globals.iActivity).showLoadingDialog();
			// Same flow as addPackToJourney, but the server replaces the current pack instead of
			// adding one.
			new ChangePackTask(pack.getPackId(), duration, new ChangePackTask.Callback() {
				@Override
				public void success(String packId, int lengthInMin) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					Constants.JOURNEY_REFRESH_REQUIRED = true;
					PreferenceUtils.invalidatePacksLoaded();
					callback.success(packId, lengthInMin);
				}

				@Override
				public void fail(ApiError apiError) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					int errorCode = -1;
					if (apiError != null) {
						errorCode = apiError.getErrorCode();
					}
					BaseDialog.Builder.newDialog(Globals.iResources.getString(R.string.error), String.format(Globals.iResources.getString(R.string.error_add_pack), errorCode));
					callback.fail(apiError);
				}

			});
		}
	}
	
	public static void changePackLength(final Pack pack, int duration, final AddPackTask.Callback callback) {
		if (!NetworkUtils.hasConnection()) {
			BaseDialog bd = new BaseDialog(Globals.iActivity);
			bd.setTitle(R.string.no_connection);
			bd.setText(R.string.message_switch_no_connection);
			bd.show();
		} else {
			((BaseActivityInterface)Globals.iActivity).showLoadingDialog();
			// Without a loaded journey, the lookup below cannot run, so the call fails with a null
			// error.
			if (Globals.iJourney == null) {
				((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
				callback.fail(null);
				return;
			}
			String journeyPackId = null;
			// Takes the first session whose pack id matches; its journey pack id is what the
			// server expects, not the pack id.
			for (Session session : Globals.iJourney.getSessions()) {
				if (session.getPackId().equals(pack.getPackId())) {
					journeyPackId = session.getJourneyPackId();
					break;
				}
			}
			// The pack is not in the journey, so it fails with a null error; no dialog is shown in
			// this case.
			if (journeyPackId == null) {
				((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
				callback.fail(null);
				return;
			}
			new ChangePackLengthTask(journeyPackId, duration, new ChangePackLengthTask.Callback() {
				@Override
				public void success(String journeyPackId, int lengthInMin) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					Constants.JOURNEY_REFRESH_REQUIRED = true;
					PreferenceUtils.invalidatePacksLoaded();
					// The callback receives the journey pack id, not the pack id, even though its
					// parameter is named packId.
					callback.success(journeyPackId, lengthInMin);
					// The local pack is updated and saved only after the callback runs, using the
					// length the server returned.
					pack.setDuration(lengthInMin);
					DatabaseManager.getInstance().save(pack);
				}

				@Override
				public void fail(ApiError apiError) {
					((BaseActivityInterface)Globals.iActivity).hideLoadingDialog();
					int errorCode = -1;
					if (apiError != null) {
						errorCode = apiError.getErrorCode();
					}
					BaseDialog.Builder.newDialog(Globals.iResources.getString(R.string.error), String.format(Globals.iResources.getString(R.string.error_change_length_pack), errorCode));
					callback.fail(apiError);
				}
			});
		}
	}

	public static void saveBuddies (List<Buddy> buddiesList) {
		openSharedPreferences();
		if (buddiesList == null) {
			instance.edit().remove(PREF_BUDDIES).commit();
		} else {
			// Buddies use a default Gson, unlike singles and progress, so volatile fields are
			// serialized and null fields are dropped.
			Gson gson = new GsonBuilder().create();
			instance.edit().putString(PREF_BUDDIES, gson.toJson(buddiesList)).commit();
		}
	}

	public static List<Buddy> getBuddies() {
		openSharedPreferences();
		String val = instance.getString(PREF_BUDDIES, null);
		List<Buddy> list;
		// An empty list, never null, when nothing was saved.
		if (val == null) {
			list = new ArrayList<Buddy>();
		} else {
			Type listType = new TypeToken<List<Buddy>>() {}.getType();
			list = new Gson().fromJson(val, listType);
		}
		return list;
	}

	public static void resetLastUserSettings() {
		// The session reset runs on its own thread, so it may still be running when this method
		// returns.
		resetSessionsInThread();
		PreferenceUtils.saveLogin(null);
		PreferenceUtils.saveJourney(null);
		PreferenceUtils.invalidatePacksLoaded();
		// Turns off both the buzzer and the meditation reminder so the previous user's alarms
		// stop.
		ReminderUtils.setBuzzer(false);
		ReminderUtils.setMeditationReminder(false);
		FileUtils.deleteOfflineFiles();
	}

	private static void resetSessionsInThread() {
		new Thread() {
			@Override
			public void run() {
				// The database work is kept off the calling thread; nothing waits for it or
				// reports its result.
				DatabaseManager.getInstance().resetQueuedSessions();
			}
		}.start();
	}

	public static boolean isLoggedIn() {
		// Needs a token and a check that passes; checkToken may log out as a side effect.
		boolean loggedIn = (Globals.iToken != null && checkToken(Globals.iToken));
		return loggedIn;
	}

	/**
	 * Holds the in-flight user request; it is non-null only until its callback runs, which guards
	 * against duplicate refreshes.
	 */
	private static GetUserTask mGetUserTask = null;
	private static GetJourneyTask mGetJourneyTask = null;
	public static void refreshUser() {
		// A second call while a fetch is pending does nothing.
		if (mGetUserTask == null) {
			mGetUserTask = new GetUserTask(new GetUserTask.Callback() {
				@Override
				public void success(User user) {
					// Cleared first in both callbacks so the next refreshUser can issue a new
					// request.
					mGetUserTask = null;
					PreferenceUtils.saveUser(user);
					Globals.iUser = user;
					// Completes checkForUserSubscription: the flag is cleared once, and the toast
					// appears only if the refreshed user is no longer on trial.
					if (Globals.iCheckForUserSubscription) {
						Globals.iCheckForUserSubscription = false;
						if (!user.isTrialUser()) {
							BaseToast.newInstance(R.layout.toast_user_subscriber, Toast.LENGTH_LONG);
						}
					}
				}

				@Override
				public void fail(ApiError apiError) {
					mGetUserTask = null;
				}

			});
			// The journey fetch is nested inside the user-fetch guard, so it starts only when a
			// user fetch also starts and none of its own is pending.
			if (mGetJourneyTask == null) {
				mGetJourneyTask = new GetJourneyTask(0, 1000, new GetJourneyTask.Callback() {
					@Override
					public void success(Journey journey) {
						mGetJourneyTask = null;
						PreferenceUtils.saveJourney(journey);
						// Only the main screen is told to redraw; other screens pick up the saved
						// journey later.
						if (Globals.iActivity != null && Globals.iActivity instanceof MainActivity) {
							try {
								((MainActivity)Globals.iActivity).refreshJourney();
							} catch (Exception e) {
								Log.e("refreshUser", "Could not refresh journey", e);
							}
						}
					}

					@Override
					public void fail(ApiError apiError) {
						mGetJourneyTask = null;
					}

				});
			}
		}
	}

	public static boolean isFirstTimeUser() {
		return PreferenceUtils.isFirstTimeUser();
	}

	public static boolean checkToken(Token token) {
		if (token == null) {
			return false;
		} else {
			Date tokenExpiry = token.getExpiryDate();
			// A null expiry counts as valid. Expiry equal to the current time counts as expired,
			// since after() is then false.
			if (tokenExpiry != null &&
					!tokenExpiry.after(new Date())) {
				// Online, an expired token logs the user out and fails the check.
				if (NetworkUtils.hasConnection()) {
					((BaseActivityInterface)Globals.iActivity).doLogout(true, "Expired token");
					return false;
				} else {
					// Offline, the expired token is still accepted so the app stays usable without
					// a connection.
					return true;
				}
			} else {
				return true;
			}
		}
	}

	/**
	 * Shared key handed to CipherUtils for encoding and decoding user strings.
	 */
	static final String	tokenPassphrase	= "TOKEN_PASSPHRASE_PLACEHOLDER";
	public static String encodeUserString(String value) {
		String encoded = null;
		try {
			encoded = CipherUtils.encrypt(value, tokenPassphrase);
		} catch (Exception e) {
			Log.e("UserUtils", "Could not encode string", e);
		}
		// Null when encryption throws; the error is only logged.
		return encoded;
	}

	public static String decodeUserString(String value) {
		String decoded = null;
		try {
			decoded = CipherUtils.decrypt(value, tokenPassphrase);
		} catch (Exception e) {
			Log.e("UserUtils", "Could not decode string", e);
		}
		// Null when decryption throws, for example on input that was not produced by
		// encodeUserString.
		return decoded;
	}

	public static void logOut() {
		PreferenceUtils.saveToken(null);
		PreferenceUtils.saveUser(null);
		// A zero timestamp, together with the refresh flags, makes progress and journey reload on
		// the next login.
		PreferenceUtils.setProgressTimestamp(0L);
		Constants.PROGRESS_REFRESH_REQUIRED = true;
		Constants.JOURNEY_REFRESH_REQUIRED = true;
		SessionsUtils.resetSessionLengths();
		Globals.iUser = null;
		Globals.iTermsStatus = null;
		DownloadService.resetAllDownloadProgress();
		// Reports the logout to Localytics with a logout settings value and a "Logout" event.
		TrackerUtils.localyticsSettings(Globals.iApplicationContext.getString(R.string.localytics_logout), null, null);
		TrackerUtils.localyticsEvent("Logout");
	}

	/**
	 * Names are used as keys in the tutorial settings file, so renaming a constant loses its saved
	 * shown state.
	 */
	public static enum Tutorial {
		TIMELINE,
		TIMELINE_V1,
		PROGRESS,
		BUDDIES,
		SINGLES,
		SERIES,
	}

	public static void showTutorial(Tutorial tutorial) {
		// Skipped when there is no activity or it is finishing, since the dialogs need a live
		// activity.
		if (Globals.iActivity != null &&
			!Globals.iActivity.isFinishing()) {
			if (!shouldShowTutorial(UserUtils.Tutorial.TIMELINE) &&
				!shouldShowTutorial(UserUtils.Tutorial.PROGRESS) &&
				!shouldShowTutorial(UserUtils.Tutorial.BUDDIES) &&
				!shouldShowTutorial(UserUtils.Tutorial.SINGLES) &&
				!shouldShowTutorial(UserUtils.Tutorial.SERIES)) {
			}

			// Each tutorial shows once; shownTutorial below records it.
			if (shouldShowTutorial(tutorial)) {
				TrackerUtils.send("/tour/overlay/");

				int textId = 0;
				int layoutId = 0;
				// TIMELINE_V1 uses a full-content layout; the others use a text popup.
				switch (tutorial) {
				case TIMELINE_V1 : layoutId = R.layout.popup_timeline_v1user; break;
				case TIMELINE : textId = R.string.toast_timeline; break;
				case PROGRESS : textId = R.string.toast_progress; break;
				case BUDDIES : break;
				case SINGLES : textId = R.string.toast_singles; break;
				case SERIES : textId = R.string.toast_series; break;
				}

				if (layoutId != 0) {
					FullcontentDialog.newInstance(Globals.iActivity, layoutId);
				} else {
					OrangeDialog.newInstance(Globals.iActivity, textId);
				}

				// Recorded before the remaining-tutorials check so the one just shown counts as
				// done.
				shownTutorial(tutorial);

				// TIMELINE_V1 is not part of this check, so it does not hold back disabling
				// tutorials on the server.
				boolean tutorials =
					shouldShowTutorial(UserUtils.Tutorial.TIMELINE) ||
					shouldShowTutorial(UserUtils.Tutorial.PROGRESS) ||
					shouldShowTutorial(UserUtils.Tutorial.BUDDIES) ||
					shouldShowTutorial(UserUtils.Tutorial.SINGLES) ||
					shouldShowTutorial(UserUtils.Tutorial.SERIES);
				if (!tutorials) {
					disableTutorials();
				}
			}
		}
	}

	private static void disableTutorials() {
		// Only contacts the server while the user still has the tutorial flag, so repeat calls
		// send nothing.
		if (Globals.iUser != null && Globals.iUser.isTutorial()) {
			new UpdateUserTask(new UpdateUserTask.Callback() {
				@Override
				public void success(boolean returnCalled) {
					// The local flag changes only after the server accepts; on failure it stays
					// set and a later call retries.
					Globals.iUser.setTutorial(false);
					PreferenceUtils.saveUser(Globals.iUser);
				}
				@Override
				public void fail(ApiError apiError) { }
			}, "tutorial", "false");
		}
	}

	public static void clearSwitchTutorial() {
		// Setting TIMELINE_V1 back to not shown lets the V1 popup appear again after a mode
		// switch.
		SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(String.format(TUTORIAL_PREFERENCES, Globals.iToken.getUserId()), Context.MODE_PRIVATE);
		prefs.edit().putBoolean(Tutorial.TIMELINE_V1.name(), false).commit();
	}

	public static boolean shouldShowTutorial(Tutorial tutorial) {
		boolean show = true;
		// With no token, every tutorial counts as pending.
		if (Globals.iToken != null) {
			// A user whose tutorial flag is off sees no tutorials, whatever the stored flags say.
			if (!Globals.iUser.isTutorial()) {
				show = false;
			} else {
				SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(String.format(TUTORIAL_PREFERENCES, Globals.iToken.getUserId()), Context.MODE_PRIVATE);
				boolean val = prefs.getBoolean(tutorial.name(), false);
				if (val) {
					show = false;
				}
			}
		}
		return show;
	}

	public static void shownTutorial(Tutorial tutorial) {
		// With no token nothing is recorded, so the tutorial can show again after login.
		if (Globals.iToken != null) {
			SharedPreferences prefs = Globals.iApplicationContext.getSharedPreferences(String.format(TUTORIAL_PREFERENCES, Globals.iToken.getUserId()), Context.MODE_PRIVATE);
			prefs.edit().putBoolean(tutorial.name(), true).commit();
		}
	}

	public static boolean shouldShowReminder() {
		openSharedPreferences();
		// True until reminderShown is called for this user's file.
		return !instance.getBoolean(PREF_REMINDER_SHOWN, false);
	}

	public static void reminderShown() {
		openSharedPreferences();
		instance.edit().putBoolean(PREF_REMINDER_SHOWN, true).commit();
	}

	public static void setReminderTime(int reminderTime, boolean enabled) {
		openSharedPreferences();
		// The sign carries the enabled state: 480 enabled is stored as 480, disabled as -480.
		instance.edit().putInt(PREF_REMINDER, (enabled?1:-1)*reminderTime).commit();
	}

	public static int getReminderTime() {
		openSharedPreferences();
		// Callers read the sign as the enabled state and the absolute value as the time.
		return instance.getInt(PREF_REMINDER, REMINDER_DISABLED);
	}

	public static void setNumberOfBuzzers(int buzzers, boolean enabled) {
		openSharedPreferences();
		// Same sign convention as the reminder: 3 buzzers disabled is stored as -3.
		instance.edit().putInt(PREF_BUZZERS, (enabled?1:-1)*buzzers).commit();
	}

	public static int getNumberOfBuzzers() {
		openSharedPreferences();
		// Default -3 reads as three buzzers, disabled.
		return instance.getInt(PREF_BUZZERS, -3);
	}

	public static void setLastBuzzerDay(int buzzerDay) {
		openSharedPreferences();
		instance.edit().putInt(PREF_LAST_BUZZERS_DAY, buzzerDay).commit();
	}

	public static int getLastBuzzerDay() {
		openSharedPreferences();
		// Defaults to 1 when no day was recorded.
		return instance.getInt(PREF_LAST_BUZZERS_DAY, 1);
	}

	public static void setBuzzerHours(int[] hours) {
		String hoursString = "";
		// Each hour gets a leading separator, so {8, 12} is stored as ";8;12".
		for (int i=0; i<hours.length; i++) {
			hoursString+= ";"+hours[i];
		}
		openSharedPreferences();
		instance.edit().putString(PREF_BUZZER_HOURS, hoursString).commit();
	}

	public static int[] getBuzzerHours() {
		openSharedPreferences();
		String hoursString = instance.getString(PREF_BUZZER_HOURS, "");
		// The leading separator yields an empty first element: ";8;12" splits into "", "8" and
		// "12".
		String[] splitHours = hoursString.split(";");
		int[] hours = new int[splitHours.length];
		for (int i=0; i<hours.length; i++) {
			int hour = -1;
			try {
				// Elements that are not numbers, such as that empty first one, become -1. ";8;12"
				// therefore reads as {-1, 8, 12}, and an empty setting reads as {-1}.
				hour = Integer.parseInt(splitHours[i]);
			} catch (NumberFormatException nfe) {}
			hours[i] = hour;
		}
		return hours;
	}

	public static String getNextBuzzerMessage() {
		openSharedPreferences();
		// The tier advances by one on each call, so tiers rotate and each keeps its own message
		// position.
		int nextMessageTier = instance.getInt(PREF_NEXT_NOTIFICATION_TYPE, 0);
		int nextMessage = instance.getInt(String.format(PREF_NEXT_NOTIFICATION_MESSAGE_PER_TIER, nextMessageTier), 0);
		// Wraps after the last tier: a stored 5 becomes 0, and 1 is saved as the next tier.
		if (nextMessageTier >= NOTIFICATION_MESSAGE_TYPES.length) {
			nextMessageTier = 0;
		}
		String[] messages = Globals.iResources.getStringArray(NOTIFICATION_MESSAGE_TYPES[nextMessageTier]);
		// Wraps within a tier once its array is used up.
		if (nextMessage >= messages.length) {
			nextMessage = 0;
		}

		// Saved as a single commit, so the tier and the message index advance together. Example:
		// tier 0, index 0 returns the first tier-1 message and stores tier 1 and index 1 for tier
		// 0.
		instance.edit()
			.putInt(PREF_NEXT_NOTIFICATION_TYPE, nextMessageTier + 1)
			.putInt(String.format(PREF_NEXT_NOTIFICATION_MESSAGE_PER_TIER, nextMessageTier), nextMessage + 1)
			.commit();

		return messages[nextMessage];

	}

	public static boolean isTrialUser() {
		// With no user loaded, the user counts as a trial user.
		return Globals.iUser==null || Globals.iUser.isTrialUser();
	}

	public static boolean isV1User() {
		return (Globals.iUser != null && Globals.iUser.isOn365());
	}

	public static void setLastSessionPlayedTime() {
		openSharedPreferences();
		// Uses apply, so the write happens in the background instead of blocking like the commits
		// elsewhere.
		instance.edit().putLong(PREF_LAST_SESSION_TIME, System.currentTimeMillis()).apply();
	}

	public static long getLastSessionPlayedTime() {
		openSharedPreferences();
		// Zero means no session has been recorded for this user.
		return instance.getLong(PREF_LAST_SESSION_TIME, 0L);
	}
}
