/*
 * A bound service that plays one session's audio through a single MediaPlayer, built on first use,
 * and reports state and progress to one listener set through the binder. play() resets per-session
 * state and calls playFile, which prepares asynchronously; onPrepared then starts playback, tells
 * the listener, starts a CountThread that polls progress every 200 ms, and shows a notification.
 * Pause, resume, stop, audio focus changes, errors and completion all update the shared mIsReady
 * and mIsPlaying flags, and the polling thread reads these flags to decide when to exit.
 * Completion is saved at most once per play(), either at 90% progress or when playback ends.
 */
package com.dravivan.android.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.data.Session;
import com.dravivan.android.ui.player.PlayerActivity;
import com.dravivan.android.utils.PreferenceUtils;

import java.io.File;
import java.io.IOException;

public class PlayerService extends Service implements MediaPlayer.OnErrorListener,
		MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener,
		MediaPlayer.OnPreparedListener {
	public static final String TAG = "HeadspacePlayerSerivce";

	private Session mSession;

	/**
	 * True from onPrepared until stop, an error or the next play(); seek, position, length and
	 * focus handling do nothing while it is false.
	 */
	private boolean mIsReady = false;
	private boolean mIsPlaying = false;

	private MediaPlayer mMediaPlayer;
	private PlayerInterface mListener;

	private final IBinder mBinder = new PlayerBinder();

	/**
	 * Cleared by play() and set by syncSessionCompleted, so the session is saved and the journey
	 * updated only once per playback.
	 */
	private boolean synced = false;

	private boolean mIsSingle = false;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The system will not recreate the service after killing it; playback is driven only
		// through the binder.
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onAudioFocusChange(int state) {
		try {
			switch (state) {
			// A transient loss pauses the MediaPlayer but leaves mIsPlaying true, so regaining
			// focus restarts exactly the playback that was interrupted.
			case AudioManager.AUDIOFOCUS_GAIN:
				if (mMediaPlayer != null && mIsReady && mIsPlaying)
					mMediaPlayer.start();
				break;
			case AudioManager.AUDIOFOCUS_LOSS:
				// A permanent loss goes through pause(), which clears mIsPlaying, so a later focus
				// gain does not restart playback.
				pause();
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				if (mMediaPlayer != null && mIsReady && mIsPlaying)
					mMediaPlayer.pause();
				break;
			}
		} catch (Exception e) {
			Log.e(TAG, "Problem with audio focus change", e);
		}
	}

	/**
	 * Returns false only when reading the player throws, including when mMediaPlayer is null;
	 * CountThread stops polling on false. Example: with duration 600000 and position 540000 the
	 * ratio is 0.90, so the session is completed; a 30000 ms clip is never completed here because
	 * of the 60000 ms floor.
	 */
	private boolean sendProgress() {
		boolean result = true;
		if (mListener != null) {
			try {
				int currentPosition = mMediaPlayer.getCurrentPosition();
				int duration = mMediaPlayer.getDuration();
				// Mark the session completed once 90% has been played
				if ((float) currentPosition / duration >= 0.90f
						&& duration > 60000 && duration < 7200000)
					syncSessionCompleted();
				mListener.onProgress(mMediaPlayer.getCurrentPosition());
			} catch (Exception e) {
				result = false;
			}
		}
		return result;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return mBinder;
	}

	/**
	 * Start playback immediately
	 * 
	 * @param currentSession
	 *            Session to be played
	 */
	public void play(Session currentSession) {
		// Resetting synced lets this new session be completed even if the previous one already
		// was.
		mSession = currentSession;
		synced = false;
		mIsReady = false;
		playFile(mSession.getAudioFile());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mMediaPlayer != null)
			try {
				mMediaPlayer.release();
			} catch (Exception ignored) {
			}
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	/**
	 * Stop playback
	 */
	public void stop() {
		// A paused player is not released here, because mIsPlaying is false, but the notification
		// is hidden in every case.
		if (mMediaPlayer != null && mIsPlaying) {
			try {
				mMediaPlayer.stop();
				mMediaPlayer.release();
			} catch (Exception ignored) {
			} finally {
				abandonAudioFocus();
				mIsPlaying = false;
				mIsReady = false;
				mMediaPlayer = null;
			}
		}
		hideNotification();
	}

	/**
	 * The player is created once, with a partial wake lock so playback continues with the screen
	 * off; reset() then lets the same instance load each new source.
	 */
	private void playFile(File audioFile) {
		if (mMediaPlayer == null) {
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setOnCompletionListener(this);
			mMediaPlayer.setOnErrorListener(this);
			mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mMediaPlayer.setWakeMode(getApplicationContext(),
					PowerManager.PARTIAL_WAKE_LOCK);
		}
		try {
			requestAudioFocus();
			mMediaPlayer.reset();
			// The first session plays a bundled resource through an android.resource URI built
			// from the package name; other sessions play the file on disk, made readable by all
			// users first.
			if (mSession.isFirstSession()) {
				mMediaPlayer
						.setDataSource(
								this,
								Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
										+ "://" + getPackageName() + "/2131099648"));
			} else {
				audioFile.setReadable(true, false);
				mMediaPlayer.setDataSource(audioFile.getAbsolutePath());
			}
			mMediaPlayer.setOnPreparedListener(this);
			// Returns at once; playback continues in onPrepared.
			mMediaPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
			mIsReady = false;
			mIsPlaying = false;
			mMediaPlayer.release();
			mMediaPlayer = null;
			if (mListener != null)
				mListener.onError();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			mIsReady = false;
			mIsPlaying = false;
			mMediaPlayer = null;
			playFile(audioFile);
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		try {
			mIsReady = true;
			mMediaPlayer.start();
			mIsPlaying = true;
			if (mListener != null)
				mListener.onPlayStarted();
			(new PlayerService.CountThread()).start();
			showNotification();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			mIsReady = false;
			mIsPlaying = false;
			mMediaPlayer = null;
			if (mListener != null)
				mListener.onError();
		}
	}

	/**
	 * Whether or not the player has been prepared
	 */
	public boolean isReady() {
		return mIsReady;
	}

	/**
	 * Pause playback
	 */
	public void pause() {
		try {
			// Focus is abandoned and the listener told it is paused even when nothing was playing.
			if (mIsPlaying) {
				mMediaPlayer.pause();
				mIsPlaying = false;
			}
		} catch (Exception e) {
			Log.e(TAG, "Could not pause the player", e);
		}
		abandonAudioFocus();
		if (mListener != null)
			mListener.onPaused();
		hideNotification();
	}

	/**
	 * Resume playback of currently loaded file
	 */
	public void resume() {
		// Does nothing unless a prepared player is currently paused.
		if (mIsPlaying || mMediaPlayer == null || !mIsReady)
			return;
		requestAudioFocus();
		try {
			if (!mIsPlaying && mMediaPlayer != null && mIsReady)
				mMediaPlayer.start();
		} catch (Exception e) {
			Log.e(TAG, "Could not start the player", e);
		}
		// Set even when start() failed. Each resume starts another CountThread.
		mIsPlaying = true;
		if (mListener != null)
			mListener.onPlayStarted();
		(new PlayerService.CountThread()).start();
		showNotification();
	}

	/**
	 * Seek to given time in currently loaded file
	 * 
	 * @param timeMs
	 *            Time in milliseconds to seek to
	 */
	public void seekTo(int timeMs) {
		try {
			if (mMediaPlayer != null && mIsReady)
				mMediaPlayer.seekTo(timeMs);
		} catch (Exception e) {
			Log.e(TAG, "Could not seek on the player", e);
		}
	}

	/**
	 * Get current position of player
	 * 
	 * @return Position in ms, -1 if failed
	 */
	public int getPosition() {
		try {
			if (mMediaPlayer != null && mIsReady)
				return mMediaPlayer.getCurrentPosition();
		} catch (Exception e) {
			Log.e(TAG, "Could not get current position of the player", e);
		}
		return -1;
	}

	/**
	 * 
	 * @return Session length in ms, -1 if fails
	 */
	public int getLength() {
		try {
			if (mMediaPlayer != null && mIsReady)
				return mMediaPlayer.getDuration();
		} catch (Exception e) {
			Log.e(TAG, "Could not get session duration", e);
		}
		return -1;
	}

	/**
	 * Whether or not we're playing music or not
	 */
	public boolean isPlaying() {
		// Both flags are required, so a player still preparing is never reported as playing.
		return mIsReady && mIsPlaying;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		abandonAudioFocus();
		// Releases the player passed in. Returning true keeps MediaPlayer from also calling
		// onCompletion.
		mp.release();
		mIsPlaying = false;
		mIsReady = false;
		if (mListener != null)
			mListener.onError();
		hideNotification();
		return true;
	}

	/**
	 * Focus and the notification are cleared for any player, but the session is completed and the
	 * listener told only when mp is the current player and a listener is set.
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		abandonAudioFocus();
		mIsPlaying = false;
		hideNotification();
		if (mp == mMediaPlayer && mListener != null) {
			syncSessionCompleted();
			mListener.onCompletion();
		}
	}

	/**
	 * Sets the status to COMPLETED, saves the session, updates and stores the global journey when
	 * one exists, and then sets synced so that repeat calls do nothing.
	 */
	private void syncSessionCompleted() {
		if (!synced && mSession != null) {
			mSession.setSessionStatus(Session.Status.COMPLETED);
			mSession.save();
			if (Globals.iJourney != null) {
				Globals.iJourney.completeSession(mSession);
				PreferenceUtils.saveJourney(Globals.iJourney);
			}
			synced = true;
		}
	}

	private void requestAudioFocus() {
		AudioManager audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);

		// Focus changes for this request are delivered to onAudioFocusChange.
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);
	}

	private void abandonAudioFocus() {
		AudioManager audioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		audioManager.abandonAudioFocus(this);
	}

	private Notification notification;

	/**
	 * Posts a dismissible notification that opens PlayerActivity when tapped; it uses the same id
	 * 1001 that hideNotification cancels.
	 */
	private void showNotification() {
		String contentTitle = getString(R.string.app_name);
		String contentText = getString(R.string.notification_playing);

		int icon = R.drawable.ic_notification;
		long when = System.currentTimeMillis();

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		Intent notificationIntent = new Intent(PlayerService.this,
				PlayerActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(
				PlayerService.this, 0, notificationIntent, 0);
		notification = new NotificationCompat.Builder(this)
				.setContentText(contentText).setContentTitle(contentTitle)
				.setSmallIcon(icon).setOngoing(false).setOnlyAlertOnce(true)
				.setWhen(when).setContentIntent(contentIntent).getNotification();

		notificationManager.notify(1001, notification);
	}

	private void hideNotification() {
		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(1001);
	}

	/**
	 * Polls progress every 200 ms while the player is prepared and playing. Since each resume
	 * starts another thread, several can briefly poll the same player at once.
	 */
	private class CountThread extends Thread {
		@Override
		public void run() {
			try {
				while (mMediaPlayer != null && mIsPlaying && mIsReady) {
					try {
						Thread.sleep(200);
					} catch (InterruptedException ignored) {
					}
					if (mMediaPlayer == null || !sendProgress())
						break;
				}
			} catch (Exception e) {
				Log.e("HeadspaceCountThread", "Error", e);
			}
		}
	}

	/**
	 * For calling back on the activity
	 */
	public interface PlayerInterface {
		/**
		 * Called when playback finishes
		 */
		public void onCompletion();

		public void onError();

		public void onDecodeProgress(int stage, int progress);

		public void onProgress(int position);

		public void onPlayStarted();

		public void onPaused();

		public void onError(int what, int extra);
	}

	public class PlayerBinder extends Binder {
		public PlayerService getService() {
			return PlayerService.this;
		}

		/**
		 * A newly set listener gets the current state at once: started and progress if playing,
		 * paused and progress if prepared but paused, and nothing if the player is not ready.
		 */
		public void setListener(PlayerInterface remoteListener) {
			mListener = remoteListener;
			if (mListener != null) {
				if (mIsReady && mIsPlaying) {
					mListener.onPlayStarted();
					sendProgress();
				} else if (mIsReady && !mIsPlaying) {
					mListener.onPaused();
					sendProgress();
				}
			}

		}
	}

}
