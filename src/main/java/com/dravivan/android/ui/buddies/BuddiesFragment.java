/*
 * Shows the user's buddies as a row of icons, padded with empty invite slots up to
 * Constants.MAX_BUDDIES, above a detail panel with the selected buddy's stats and streak badges.
 * onResume loads the list from cache and from a GetBuddiesTask. showBuddies rebuilds the row, and
 * when any buddy counts as active it asks the host for progress, which returns through
 * onProgressReceived and redraws the selected buddy. Taps are routed by status to add, accept or
 * cancel-invite dialogs, or to selection. Dialog callbacks run BuddyTask calls whose success
 * updates mBuddiesList, saves it through UserUtils and redraws.
 */
package com.dravivan.android.ui.buddies;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.dravivan.android.Constants;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.data.Badge;
import com.dravivan.android.data.Buddy;
import com.dravivan.android.data.Stats;
import com.dravivan.android.data.StatsContainer;
import com.dravivan.android.network.BuddyTask;
import com.dravivan.android.network.GetBuddiesTask;
import com.dravivan.android.ui.dialog.AcceptBuddyDialog;
import com.dravivan.android.ui.dialog.AddBuddyDialog;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.dialog.ButtonDialog;
import com.dravivan.android.ui.dialog.NudgeBuddyDialog;
import com.dravivan.android.ui.dialog.RemoveBuddyDialog;
import com.dravivan.android.ui.progress.ProgressReceiver;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;

import hs.TextView;

import java.util.ArrayList;
import java.util.List;

public class BuddiesFragment extends Fragment implements ProgressReceiver, View.OnClickListener,
		AddBuddyDialog.Listener, AcceptBuddyDialog.Listener, RemoveBuddyDialog.Listener {

	private OnFragmentInteractionListener mListener;
	private View mLayout;
	private AQuery mAq;
	private StatsContainer mProgress;
	private List<Buddy> mBuddiesList;
	private GetBuddiesTask mBuddiesTask;
	private Buddy mSelectedBuddy;

	/**
	 * True until the first onResume finishes, so the first getBuddies always goes to the network.
	 */
	private boolean firstLoad = true;

	public static BuddiesFragment newInstance() {
		BuddiesFragment fragment = new BuddiesFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	public BuddiesFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mLayout = inflater.inflate(R.layout.fragment_buddies, container, false);
		mAq = new AQuery(mLayout);

		mAq.id(R.id.buddy_remove).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mSelectedBuddy != null) {
					removeBuddyRequest(mSelectedBuddy);
				}
			}
		});

		mAq.id(R.id.nudge).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mSelectedBuddy != null) {
					nudgeBuddy(mSelectedBuddy);
				}
			}
		});

		return mLayout;
	}

	/**
	 * Shows the cached list at once while a fetch is built; a non-null mBuddiesTask means a fetch
	 * is pending and the whole call is skipped. The cache-only branch runs only after the first
	 * load, with stored buddies present and no override.
	 */
	private void getBuddies(boolean userOverRide) {

		if (mBuddiesTask == null) {

			// Use Cache
			if (mBuddiesList == null) {
				// Reads the stored list only when none is held in memory, so the fragment's own
				// list takes precedence over the cache.
				mBuddiesList = UserUtils.getBuddies();
			}


			// Make Call in Background
			if (firstLoad || (UserUtils.getBuddies() == null || userOverRide)) {
				if (mBuddiesList != null) {
					showBuddies();
				}
				mBuddiesTask = new GetBuddiesTask(new GetBuddiesTask.Callback() {

					@Override
					public void success(List<Buddy> buddies) {
						mBuddiesTask = null;
						mBuddiesList = buddies;
						UserUtils.saveBuddies(mBuddiesList);
						showBuddies();
					}

					@Override
					public void fail(ApiError error) {
						mBuddiesTask = null;
						if (mListener != null) {
							mListener.onApiError(error);
						}
					}
				});
			} else {

				// Only use cache immediately
				showBuddies();
			}
		}
	}

	private void showBuddies() {

		// A null list shows the empty-state view; the check after the loop sets it again from the
		// count of active buddies.
		if (mBuddiesList == null) {
			mAq.id(R.id.no_buddies_container).visible();
		}

		ViewGroup viewGroup = (ViewGroup) mAq.id(R.id.people_container).getView();
		// The row is rebuilt from scratch on every call, so old icons and click targets never
		// linger.
		viewGroup.removeAllViews();

		if (getActivity() != null) {
			LayoutInflater inflater = getActivity().getLayoutInflater();
			Buddy firstFound = null;

			int found = 0;
			int buddies = 0;

			if (mBuddiesList != null) {

				for (Buddy b : mBuddiesList) {
					found++;

					View view = inflater.inflate(R.layout.item_buddy_icon, viewGroup, false);
					ImageView icon = (ImageView) view.findViewById(R.id.icon);
					hs.TextView text = (hs.TextView) view.findViewById(R.id.text);

					switch (b.getStatus()) {
						case PENDING:
							icon.setImageResource(R.drawable.buddies_pending);
							text.setText(Html.fromHtml(String.format(getString(R.string.pending), b.getEmail())));
							text.setVisibility(View.VISIBLE);
							break;

						case INCOMING:
							icon.setImageResource(R.drawable.buddies_received);
							text.setText(getString(R.string.incoming_request, b.getEmail()));
							text.setVisibility(View.VISIBLE);
							break;

						// Any status other than PENDING or INCOMING counts as a buddy; the first
						// one found becomes the default selection.
						default:
							buddies++;
							icon.setImageResource(b.getSmallAvatarResource());
							text.setVisibility(View.GONE);
							if (firstFound == null) {
								firstFound = b;
							}
							break;
					}

					// Tagging the view with its Buddy lets onClick and showBuddy map a view back
					// to its buddy.
					view.setTag(b);
					view.setOnClickListener(this);
					viewGroup.addView(view);
				}
			}

			// Fills the remaining slots with untagged invite icons; with a limit of 3 and two
			// entries, one slot is added, and with found at or above the limit none are.
			for (int i = found; i < Constants.MAX_BUDDIES; i++) {
				View view = inflater.inflate(R.layout.item_buddy_icon, viewGroup, false);
				ImageView icon = (ImageView) view.findViewById(R.id.icon);
				icon.setImageResource(R.drawable.buddies_new);
				view.findViewById(R.id.text).setVisibility(View.GONE);
				view.setOnClickListener(this);
				viewGroup.addView(view);
			}

			if (buddies > 0) {
				mAq.id(R.id.no_buddies_container).gone();
				mAq.id(R.id.buddies_detail).visible();
				// Progress is requested only when at least one buddy counts as active, with the
				// shared Constants.PROGRESS_REFRESH_REQUIRED flag as the force value.
				mListener.onProgressRequest(Constants.PROGRESS_REFRESH_REQUIRED);
			} else {
				mAq.id(R.id.no_buddies_container).visible();
				mAq.id(R.id.buddies_detail).gone();
			}

			// Each rebuild selects the first active buddy; with none, mSelectedBuddy keeps its
			// earlier value.
			if(firstFound != null) {
				showBuddy(firstFound);
			}

		}

	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host must implement the listener; the cast fails fast here rather than later in
			// a callback.
			mListener = (OnFragmentInteractionListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Passing true means every resume starts a fetch unless one is already pending.
		getBuddies(true);
		firstLoad = false;
	}

	@Override
	public void onProgressReceived(StatsContainer progress) {
		mProgress = progress;

		// Redraws the current selection so its stats fill in once progress arrives.
		if (mSelectedBuddy != null) {
			showBuddy(mSelectedBuddy);
		}
	}

	// OnClick Listener

	@Override
	public void onClick(View view) {
		Buddy b = null;

		// Placeholder slots carry no tag, so b stays null and means an empty invite slot.
		if(view.getTag() instanceof Buddy) {
			b = (Buddy) view.getTag();
		}

		// The connection is checked only for empty slots and incoming requests; pending and active
		// entries need no network here.
		if (b == null && !NetworkUtils.hasConnection()) {
			BaseDialog.Builder.newDialog(R.string.no_connection, R.string.no_connection_buddies_new);

		} else if (b == null) {

			AddBuddyDialog abd = new AddBuddyDialog(getActivity());
			abd.setListener(this);
			abd.show();

			TrackerUtils.localyticsScreen("/modal/buddies/invite-buddy/");

		} else if (b.getStatus() == Buddy.StatusType.INCOMING && !NetworkUtils.hasConnection()) {
			BaseDialog.Builder.newDialog(R.string.no_connection, R.string.no_connection_buddies_request);

		} else if (b.getStatus() == Buddy.StatusType.INCOMING) {
			AcceptBuddyDialog bad = new AcceptBuddyDialog(getActivity(), b.getEmail());
			bad.setListener(this);
			bad.show();

		} else if (b.getStatus() == Buddy.StatusType.PENDING) {
			final String email = b.getEmail();

			ButtonDialog bd = new ButtonDialog(getActivity());
			bd.setTitle(R.string.buddy_invite_sent_caps);
			bd.setText(R.string.buddy_invite_sent_text);
			// Yes cancels the sent invite through the same removal call used for removing a buddy.
			bd.setPositiveButton(R.string.yes_caps, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					buddyRemove(email);
				}
			});
			bd.setNegativeButton(R.string.no_caps, null);
			bd.show();

		} else {
			showBuddy(b);
		}
	}

	private void showBuddy(Buddy b) {

		mSelectedBuddy = b;
		ViewGroup viewGroup = (ViewGroup) mAq.id(R.id.people_container).getView();
		int count = viewGroup.getChildCount();

		for (int i = 0; i < count; i++) {
			View view = viewGroup.getChildAt(i);
			if (view.getTag() != null) {
				// Only the chosen buddy's icon gets the selected background; all other tagged
				// icons are reset, and untagged slots are left alone.
				if (view.getTag().equals(b)) {
					view.findViewById(R.id.icon).setBackgroundResource(R.drawable.buddy_avatar_selected);
				} else {
					view.findViewById(R.id.icon).setBackgroundResource(0);
				}
			}
		}


		// Name
		mAq.id(R.id.buddy_name).text(b.getDisplayName().toUpperCase());

		// Basic Values
		int currentStreak = 0;
		int maxStreak = 0;

		Stats buddyStats = null;

		// Stats are looked up by user id, and only for ACTIVE buddies; otherwise the fields stay
		// blank and both streaks stay zero.
		if (mProgress != null && mProgress.getBuddiesStats() != null && b.getStatus() == Buddy.StatusType.ACTIVE) {
			for (Stats s : mProgress.getBuddiesStats()) {
				if (s.getUserId().equals(b.getUserId())) {
					buddyStats = s;
					break;
				}
			}
		}

		if (buddyStats != null) {
			currentStreak = buddyStats.getCurrentRunStreak();
			maxStreak = buddyStats.getLongestRunStreak();

			mAq.id(R.id.value_duration).text("" + buddyStats.getAverageSessionLength());
			mAq.id(R.id.value_sessions).text("" + buddyStats.getNumSessions());
			mAq.id(R.id.value_last_time).text(buddyStats.getLastMeditated());

			int totalTime = buddyStats.getNumberOfMinutes();
			// Above 60 minutes the total is shown in whole hours by integer division, so 150
			// becomes 2 hours while exactly 60 stays in minutes.
			if (totalTime > 60) {
				totalTime /= 60;
				mAq.id(R.id.unit_time).text(R.string.hours_short);
			} else {
				mAq.id(R.id.unit_time).text(R.string.minutes_short);
			}

			mAq.id(R.id.value_time).text("" + totalTime);
		} else {
			mAq.id(R.id.value_duration).text("");
			mAq.id(R.id.value_sessions).text("");
			mAq.id(R.id.value_time).text("");
			mAq.id(R.id.value_last_time).text("");
		}

		// Badges
		Badge bestBadge = null;
		// bestBadge ends as the last badge in Badge.BADGES order whose value the current streak
		// reaches; with values 1 and 7 and a streak of 8, it is the second badge.
		for (Badge badge : Badge.BADGES) {

			if (badge.value <= currentStreak) {
				bestBadge = badge;
			}

			// Small badges are lit by the longest streak, not the current one; unreached badges
			// fall back to the blank icon and default colour.
			if (badge.value <= maxStreak) {
				mAq.id(badge.elementId, R.id.icon).image(badge.smallIcon);
				mAq.id(badge.elementId, R.id.text).textColor(badge.textColor);
			} else {
				mAq.id(badge.elementId, R.id.icon).image(R.drawable.badge_0_small);
				mAq.id(badge.elementId, R.id.text).textColor(Badge.DEFAULT_TEXT_COLOR);
			}
		}

		// The large badge shows the current streak number and is hidden when no badge is reached,
		// including the zero-streak case.
		if (bestBadge != null) {
			mAq.id(R.id.buddy_badge).visible();
			mAq.id(R.id.buddy_badge, R.id.icon).image(bestBadge.largeIcon);
			mAq.id(R.id.buddy_badge, R.id.text).text("" + currentStreak);
			mAq.id(R.id.buddy_badge, R.id.text).textColor(bestBadge.textColor);
		} else {
			mAq.id(R.id.buddy_badge).gone();
		}

	}

	// Buddy Calls
	@Override
	public void buddyRequest(String email) {

		TrackerUtils.trackEvent("Buddies", "Request", "Manual");
		TrackerUtils.localyticsScreen("/modal/buddies/invite-sent/");
		TrackerUtils.localyticsScreen("/modal/buddies/invite-received/");

		BuddyTask bt = new BuddyTask(BuddyTask.CallType.ADD, email, new BuddyTask.Callback() {
			@Override
			public void success(String email) {
				// On success the invite is appended locally as a new request entry instead of
				// refetching the list, creating the list if it was empty.
				Buddy buddy = Buddy.newRequest(email);
				if (mBuddiesList == null) {
					mBuddiesList = new ArrayList<Buddy>();
				}
				mBuddiesList.add(buddy);
				UserUtils.saveBuddies(mBuddiesList);
				showBuddies();
			}

			@Override
			public void fail(ApiError error) {
				mListener.onApiError(error);
				TrackerUtils.localyticsScreen("/modal/buddies/error/");
			}
		});
	}

	@Override
	public void buddyAccepted(String email) {

		TrackerUtils.trackEvent("Buddies", "Accept", null);
		BuddyTask accept = new BuddyTask(BuddyTask.CallType.ACCEPT, email, new BuddyTask.Callback() {
			@Override
			public void success(String data) {
				// Sets the shared flag so the next progress request forces a refresh, then
				// refetches buddies so the accepted one appears active.
				Constants.PROGRESS_REFRESH_REQUIRED = true;
				getBuddies(true);
			}

			@Override
			public void fail(ApiError error) {
				mListener.onApiError(error);
				TrackerUtils.localyticsScreen("/modal/buddies/error/");
			}
		});
	}

	@Override
	public void buddyRejected(String email) {
		BuddyTask deny = new BuddyTask(BuddyTask.CallType.DENY, email, new BuddyTask.Callback() {
			@Override
			public void success(String email) {
				// Removes the first entry with a matching email; the break matters because
				// continuing a for-each after remove would throw ConcurrentModificationException.
				for (Buddy b : mBuddiesList) {
					if (b.getEmail().equals(email)) {
						mBuddiesList.remove(b);
						break;
					}
				}
				UserUtils.saveBuddies(mBuddiesList);

				// Update UI
				showBuddies();
			}

			@Override
			public void fail(ApiError error) {
				mListener.onApiError(error);
				TrackerUtils.localyticsScreen("/modal/buddies/error/");
			}
		});
	}

	private void removeBuddyRequest(Buddy buddy) {

		// Without a connection, a notice dialog is shown instead of the removal dialog.
		if (!NetworkUtils.hasConnection()) {
			BaseDialog.Builder.newDialog(R.string.no_connection, R.string.no_connection_buddies_remove);
		} else {
			RemoveBuddyDialog brd = new RemoveBuddyDialog(getActivity(), buddy);
			brd.setListener(this);
			brd.show();
		}
	}

	@Override
	public void buddyRemove(String email) {
		Log.e("REMOVE BUDDY","TESTING");

		TrackerUtils.localyticsScreen("/modal/buddies/remove-buddy/");

		BuddyTask remove = new BuddyTask(BuddyTask.CallType.REMOVE, email, new BuddyTask.Callback() {
			@Override
			public void success(String email) {
				// Same single-match removal as for a rejected request; the break again avoids
				// ConcurrentModificationException.
				for (Buddy b : mBuddiesList) {
					if (b.getEmail().equals(email)) {
						mBuddiesList.remove(b);
						break;
					}
				}
				UserUtils.saveBuddies(mBuddiesList);

				// Update UI
				showBuddies();
			}

			@Override
			public void fail(ApiError error) {
				mListener.onApiError(error);
				TrackerUtils.localyticsScreen("/modal/buddies/error/");
			}
		});
	}

	/**
	 * The parameter shadows the field, so the dialog uses whichever buddy the caller passes.
	 */
	private void nudgeBuddy(Buddy mSelectedBuddy) {
		NudgeBuddyDialog nbd = new NudgeBuddyDialog(getActivity(), mSelectedBuddy);
		nbd.show();
	}

	/**
	 * Callbacks the host activity must provide: progress requests with a force flag, and display
	 * of API errors.
	 */
	public interface OnFragmentInteractionListener {

		public void onProgressRequest(boolean refreshRequired);

		public void onApiError(ApiError error);
	}

}
