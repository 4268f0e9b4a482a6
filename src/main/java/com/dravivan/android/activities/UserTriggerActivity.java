/*
 * Fetches the current user's triggers, turns them into a queue of events to show, and then works
 * through that queue one entry at a time. onCreate reads the styling extras and the
 * "activation__notif_toggle_card" variation. It then builds triggerEvents from the UserTriggers
 * list passed to the callback, and calls handleTriggers. handleTriggers removes the head entry and
 * opens a dialog or a child activity for it. onActivityResult (request codes 23 to 26) and
 * onDismiss both call handleTriggers again, so each return moves the queue on until it is empty,
 * the triggers are acknowledged for userId and the activity finishes.
 */
package com.dravivan.android.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.dravivan.android.R;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.UserTriggers;
import com.dravivan.android.integrations.IntegrationsActivity;
import com.dravivan.android.ui.HSDialogFragment;
import com.dravivan.android.utils.SessionManager;

import f.m;

import java.util.ArrayList;
import java.util.List;

public class UserTriggerActivity extends AppCompatActivity implements HSDialogFragment.DismissListener {

	private String userId;
	private String patternMediaItemId;
	private int primaryColor;
	private int secondaryColor;
	private int tertiaryColor;

	private m triggerSub;
	private List<String> triggerEvents;
	/**
	 * Read once in onCreate and reused in handleTriggers, so the filtering and the display take
	 * the same branch for the two reminder events.
	 */
	private String experimentVariation;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Intent intent = getIntent();
		if (intent != null) {
			final Bundle extras = intent.getExtras();
			if (extras != null) {
				// These values are only forwarded to IntegrationsActivity by
				// launchIntegrationsActivity; a missing extra leaves the id null and the colors 0.
				patternMediaItemId = extras.getString("pattern_media_item_id", null);
				primaryColor = extras.getInt("primary_color", 0);
				secondaryColor = extras.getInt("secondary_color", 0);
				tertiaryColor = extras.getInt("tertiary_color", 0);
			}
		}

		ExperimenterConductor experimenterConductor = ExperimenterConductor.getInstance();
		experimentVariation = experimenterConductor.getExperimentVariation("activation__notif_toggle_card");


		userId = SessionManager.getInstance().userId;
		triggerEvents = new ArrayList<>();
		triggerSub = ConnectionInterface.getInstance().getUserTriggers(userId, false).f()
				.c(userTriggers -> {
					// An empty list finishes at once without acknowledging. A non-empty list that
					// queues nothing instead reaches handleTriggers, which acknowledges and then
					// finishes.
					if (userTriggers.size() <= 0) {
						finish();
					} else {
						DatabaseHelper.getInstance().clearAckedUserTriggers();
						for (UserTriggers userTrigger : userTriggers) {
							final String event = userTrigger.getEvent();

							// Null or empty events are skipped, which also keeps the string switch
							// below from being handed null, since a switch on a null String
							// throws.
							if (TextUtils.isEmpty(event)) {
								continue;
							}

							switch (event) {
								// Matched but never queued, so this event produces no screen.
								case "DURATION_ONBOARDING":
									break;

								case "CALENDAR_REMINDER":
									// In the Notif_Toggle_Card variation the event is queued
									// unless both reminders are already set; otherwise only the
									// meditation reminder decides. Example: meditation set and
									// mindful moments not set means the event is queued in the
									// variation and skipped outside it.
									if (experimentVariation != null && experimentVariation.equals("Notif_Toggle_Card")) {
										if (SessionManager.isMeditationReminderSet() && SessionManager.isMindfulMomentsReminderSet()) {
											break;
										}
										triggerEvents.add(event);
									} else if (!SessionManager.isMeditationReminderSet()) {
										triggerEvents.add(event);
									}
									break;

								case "MINDFUL_MOMENTS_REMINDER":
									// Mirrors the calendar case: the variation checks both
									// reminders, while the default path checks only the mindful
									// moments one.
									if (experimentVariation != null && experimentVariation.equals("Notif_Toggle_Card")) {
										if (SessionManager.isMeditationReminderSet() && SessionManager.isMindfulMomentsReminderSet()) {
											break;
										}
										triggerEvents.add(event);
									} else if (!SessionManager.isMindfulMomentsReminderSet()) {
										triggerEvents.add(event);
									}
									break;

								case "ANIMATION_LIBRARY_ONBOARDING":
									// Acts at once instead of queueing: in the Test variation it
									// turns the animation library on, and no screen is shown for
									// this event.
									String animationLibraryExperiment = ExperimenterConductor.getInstance().getExperimentVariation("personal_investment__animation_library");
									if (animationLibraryExperiment != null && animationLibraryExperiment.equals("Test")) {
										if (!SessionManager.isAnimationLibraryEnabled()) {
											SessionManager.setAnimationLibraryEnabled(true);
										}
									}
									break;

								case "UPSELL":
									// Queued only when the token does not report a subscriber.
									if (!ConnectionInterface.getInstance().getToken().isSubscriber()) {
										triggerEvents.add(event);
									}
									break;
							}
						}
						// Called once, after the whole list is filtered, so the queue keeps the
						// order of the fetched list.
						handleTriggers();
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (triggerSub != null) {
			triggerSub.g_();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The result code and data are ignored, so any return from the four screens started here
		// moves on to the next queued event.
		switch (requestCode) {
			case 23:
			case 24:
			case 25:
			case 26:
				handleTriggers();
				break;
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Closing the reminder dialog built in handleTriggers also advances the queue, because
		// that dialog's dismiss listener is this activity.
		handleTriggers();
	}

	private void handleTriggers() {
		// Acknowledgement happens only here, after every queued event has been shown or skipped.
		if (triggerEvents.size() <= 0) {
			ConnectionInterface.getInstance().ackUserTriggers(userId);
			finish();
		} else {
			// Taking from the front shows the events in the order they were added.
			String triggerEvent = triggerEvents.remove(0);

			switch (triggerEvent) {
				case "CALENDAR_REMINDER":
					if (experimentVariation != null && experimentVariation.equals("Notif_Toggle_Card")) {

						// Opens IntegrationsActivity if either reminder is neither set nor
						// handled; if both are covered, it recurses to the next event. When both
						// reminder events are queued, the second one can open IntegrationsActivity
						// again if one reminder is still uncovered.
						if (!(SessionManager.isMeditationReminderSet() || SessionManager.isMeditationReminderHandled()) ||
								!(SessionManager.isMindfulMomentsReminderSet() || SessionManager.isMindfulMomentsReminderHandled())) {
							launchIntegrationsActivity();
						} else {
							handleTriggers();
						}
					} else {
						// Outside the variation a dialog is shown instead. Its positive button
						// starts the meditation reminder interstitial with request code 23 and
						// then dismisses the dialog.
						final HSDialogFragment dialog = new HSDialogFragment();
						dialog.setTitle(R.string.consistency_is_key)
								.setDescription(getString(R.string.building_a_healthy_habit))
								.setCloseButton(true)
								.setPositiveButtonText(
										R.string.set_a_reminder,
										() -> {
											Intent intent = new Intent(UserTriggerActivity.this, MeditationReminderInterstitialActivity.class);
											startActivityForResult(intent, 23);
											dialog.dismiss();
										});
						dialog.setOnDismissListener(this);

						FragmentTransaction fragmentTransaction = getSupportFragmentManager().a();
						fragmentTransaction.a(dialog, "dialog");
						fragmentTransaction.d();
						break;
					}
					break;

				case "MINDFUL_MOMENTS_REMINDER":
					if (experimentVariation != null && experimentVariation.equals("Notif_Toggle_Card")) {

						if (!(SessionManager.isMeditationReminderSet() || SessionManager.isMeditationReminderHandled()) ||
								!(SessionManager.isMindfulMomentsReminderSet() || SessionManager.isMindfulMomentsReminderHandled())) {
							launchIntegrationsActivity();
						} else {
							handleTriggers();
						}
					} else {
						// Goes straight to the mindful moment interstitial with code 24; no dialog
						// is shown for this event.
						startActivityForResult(new Intent(UserTriggerActivity.this, MindfulMomentInterstitialActivity.class), 24);
						break;
					}
					break;

				case "UPSELL":
					// Code 25 routes the return from the store back through onActivityResult.
					startActivityForResult(new Intent(this, StoreActivity.class), 25);
					break;
			}
		}
	}

	/**
	 * 	Initiate {@link IntegrationsActivity} for new Experiment.
	 */
	private void launchIntegrationsActivity(){
		// Forwards the extras read in onCreate with skipped_session set to false. Code 26 makes
		// the return advance the queue.
		final Intent intent = new Intent(UserTriggerActivity.this, IntegrationsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putBoolean("skipped_session", false);
		bundle.putString("pattern_media_item_id", patternMediaItemId);
		bundle.putInt("primary_color", primaryColor);
		bundle.putInt("secondary_color", secondaryColor);
		bundle.putInt("tertiary_color", tertiaryColor);
		intent.putExtras(bundle);
		startActivityForResult(intent, 26);
	}
}
