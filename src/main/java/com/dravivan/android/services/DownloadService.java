package com.dravivan.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;

import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.api.ApiResponse;
import com.dravivan.android.api.HSApi;
import com.dravivan.android.api.RestHelper;
import com.dravivan.android.data.Content;
import com.dravivan.android.data.Quote;
import com.dravivan.android.data.Session;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.ui.base.BaseActivityInterface;
import com.dravivan.android.utils.FileUtils;
import com.dravivan.android.utils.NetworkUtils;
import com.dravivan.android.utils.UserUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Download service that will download all sessions that have downloadQueued = true
 */
public class DownloadService extends Service {

	// Debug
	public static final String BROADCAST_TAG = "com.dravivan.android.DOWNLOADER";
	/**
	 * Tags for Log calls; the debug tag marks the download worker threads.
	 */
	private static final String TAG = "DownloadService";
	public static final String DEBUG_TAG = "HeadSpaceDownloadThread";
	
	// Parameters
	public static final String PARAM_PACK_ID = "pack_id";
	public static final String PARAM_SESSION_ID = "session_id";
	public static final String PARAM_SESSION_DURATION = "session_duration";
	public static final String PARAM_PROGRESS = "progress";
	public static final String PARAM_STATUS = "status";
	public static final String PARAM_EXPRESS = "express_single";
	public static final String PARAM_MESSAGE = "message";

	// Statuses
	public static final int STATUS_FINISHED = 0;
	public static final int STATUS_STARTED = 1;
	public static final int STATUS_UPDATE = 2;
	public static final int STATUS_NOT_ENOUGH_DRIVE_SPACE = 3;
	public static final int STATUS_ERROR = 4;
	
	/** Messenger handed to clients that bind to this service. */
	private Messenger mMessenger = new Messenger(new IncomingHandler());
	
	/** Command to the service to register a client. */
	public static final int MSG_REGISTER_CLIENT = 1;
	
	/** Command to the service to unregister a client. */	
	public static final int MSG_UNREGISTER_CLIENT = 2;
	
	/**
	 * Not handled: IncomingHandler ignores every message.
	 */
	public static final int MSG_DOWNLOAD_SESSIONS = 3;
	
	/**
	 * Caps the download attempts for each session, and also bounds the number of passes over the
	 * queue.
	 */
	private static final int MAX_RETRIES = 3;	
	
	/**
	 * Variable that keeps track of individual progress downloads
	 */
	private static HashMap<String, Integer> downloadProgresses = new HashMap<String, Integer>();
	
	/**
	 * Api used to communicate with Headspace
	 */
	private HSApi api;
		
	
	/**
	 * Doubles as the stop flag: clearing it ends the per-session retry loop and the byte copy.
	 * While it is true, startDownloadThread starts no second worker.
	 */
	private volatile boolean mIsRunning = false;
	private Thread mRunningThread;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		this.api = RestHelper.getAPI();
	}
	
	
	@Override
	public IBinder onBind(Intent arg0) {
		
		if (this.mMessenger == null) {
			this.mMessenger = new Messenger(new IncomingHandler());
		}
		
		/**
		 * Returns the communication between this service and the connected client
		 */
		return this.mMessenger.getBinder();
	}
	
	/**
	 * An express request clears the running flag so the current worker stops at its next check,
	 * then a new worker is started.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		// Check if we need to download a single session
		if(intent != null && intent.getBooleanExtra(PARAM_EXPRESS, false) && mRunningThread != null) {
			// Request stop
			mIsRunning = false;
			while(mRunningThread.isAlive()) {
				
			}
		}
		
		startDownloadThread();
		
		// If we get killed, don't ask for the last intent delivered to be delivered again
		return START_NOT_STICKY;
	}
	
	private void startDownloadThread() {

		if(!mIsRunning) {			
			mIsRunning = true;
			// The worker re-reads the queue on each pass, so sessions queued during a pass are
			// picked up by the next one.
			mRunningThread = new Thread() {
				public void run() {				
					
					// Initial download
					int autoRetries = -1;									
					// Starting at -1 allows up to MAX_RETRIES + 1 passes (4 with MAX_RETRIES = 3).
					// Passes that find nothing queued still count.
					while(autoRetries < MAX_RETRIES) {
						
						try {
							
							downloadPendingSessions();
							
							autoRetries++;
							
							
						} catch (NotEnoughDiskSpace e) {
							((BaseActivityInterface)Globals.iActivity).notEnoughDiskSpace();
							// A disk space failure or any other exception ends all remaining
							// passes.
							break;
						} catch (Exception e) {
							Log.e(DEBUG_TAG, "Could not download sessions", e);
							break;
						}					
					}
					
					// Cleared before stopSelf so a later start command can launch a fresh worker.
					mIsRunning = false;
					
					// Stop service when we're done
					stopSelf();
				}
			};
			
			
			mRunningThread.start();
		}
	}
	
	/**
	 * Returns false when nothing is queued or the connection is poor. Returns true after a full
	 * pass, and also when the user is found logged out.
	 */
	private boolean downloadPendingSessions() throws NotEnoughDiskSpace {
		List<Session> toBeDownloaded = DatabaseManager.getInstance().getQueuedSessions();
		if(toBeDownloaded != null && toBeDownloaded.size() != 0) {
			
			if(NetworkUtils.hasGoodConnection()) {
				
				// Go through each session and download
				for(int i = 0; i < toBeDownloaded.size(); i++) {
					boolean okay = false;
					
					
					Session currentSession = toBeDownloaded.get(i);
					
					int currentRetry = 0;
					// Retries one session until it succeeds, MAX_RETRIES attempts are used, or a
					// stop is requested.
					while(!okay && currentRetry < MAX_RETRIES && mIsRunning) {
						
						okay = true;
						currentRetry++;
						
						// Returns before the session is dequeued, so it and every later session
						// stay queued.
						if(!UserUtils.isLoggedIn())
							return true;
						
						Session fullSession = null;
						
						// Prefetched details are used only if they belong to this session. They
						// are cleared so they are used once; otherwise the session is fetched
						// here.
						Session prefetched = takeNextSession(currentSession.getSessionId());
						if(prefetched != null) {
							fullSession = prefetched;
							
						} else {
							
							// Get session from server
							try {
								ApiResponse resp = api.getSession(
										Globals.iToken.getKey(), Globals.iToken.getUserId(), 
										currentSession.getSessionId(), currentSession.getDuration(), Globals.iContentLocale);
								fullSession = resp.getSession();
								// Keeps the duration that was queued rather than the one in the
								// response.
								fullSession.setDuration(currentSession.getDuration());
								
								// Save content
								List<Content> contents = fullSession.getContent();
								for(Content c : contents) {
									c.setSessionId(fullSession.getSessionId());
									// Content rows are stored with the session id.
									c.save();
								}
								
							} catch(Exception e) {
								Log.e(DEBUG_TAG, "Could not get session info for " + currentSession.getSessionId(), e);
								okay = false;
								// Sets okay to false, so the retry loop tries this session again.
								continue;
							}
						}
							
													
						// Get next session
						if(i+1 < toBeDownloaded.size()) {
							// Fetches the following session in the background while this one
							// downloads.
							Session getNextSession = toBeDownloaded.get(i+1);
							// Get nextSession
							getNextSessionDetails(getNextSession);														
						}

						// Check if is offline
						if(fullSession.isOffline()) {
							// We can skip this session
							okay = true;
							// Offline sessions count as success and end the retry loop.
							continue;
						}

						// Check if is locked
						if(fullSession.isLocked()) {
							// Skip, theres no content in this session
							okay = false;
							
							// But stop retrying
							currentRetry = 3;
							
							// Locked sessions have no content: forcing the counter to 3 ends
							// retrying, and the session is reported as an error.
							continue;							
						}
						
						// Check if we have files
						if(fullSession.getContent() == null || fullSession.getContent().size() == 0) {
							// A session with no files is retried.
							okay = false;
							continue;
						}
	
						// Progress runs from PROGRESS_DOWNLOAD_START up to 100 across all files of
						// the session.
						int progressStart = Constants.PROGRESS_DOWNLOAD_START;
						
						// Download each video file and audio file
						if(!fullSession.isVideoDownloaded()) {
							announceDownloading(currentSession, STATUS_STARTED, progressStart);
							
							List<Content> videoContent = fullSession.getPreambleFiles();
							int videoFiles = videoContent.size();
							
							// For each video file, download
							int i2 = 0;
							
							// +1 for audio file download that comes after
							int progressIncrement = 100 / (videoFiles+1);					
							
							for(Content c : videoContent) {
								// After the first failed video, the remaining videos are skipped.
								if(okay) {
									okay = download(c.getUrl().getUrl(), 
											currentSession.getLocalVideoFileName(i2), 
											progressStart, progressIncrement * (i2+1), currentSession);
									
									i2++;
								} else {
									okay = false;
								}
								
								// The next file starts where the previous one ended.
								progressStart = progressIncrement * i2;
							}
						}
						
						// Download audio file; announce the start if there are no videos
						if(!fullSession.isAudioDownloaded()) {
							// With no videos, STARTED is announced here, and the audio starts at
							// PROGRESS_DOWNLOAD_START.
							if(fullSession.getVideosCount() == 0) {
								announceDownloading(currentSession, STATUS_STARTED, Constants.PROGRESS_DOWNLOAD_START);
								setDownloadProgress(currentSession.getLocalAudioFileName(), Constants.PROGRESS_DOWNLOAD_START);
							}
							if(okay) {								
								okay = download(fullSession.getMeditationFile().getUrl().getUrl(), 
										currentSession.getLocalAudioFileName(), progressStart, 100, currentSession);
							} else {
								okay = false;
							}
						}
						
						// Every FOLLOWUP item must yield a quote. One missing quote stops the loop
						// and marks the attempt failed, which causes a retry.
						if(okay) {
							List<Quote> quotes = new ArrayList<Quote>();
							
							List<Content> cd = fullSession.getContent();						
							for(Content content : cd) {
								if(content.getType() == Content.Type.FOLLOWUP) {
									Quote quote = getQuote(content.getUrl().getUrl());
									if(okay && quote != null) {
										okay = true;
									} else {
										okay = false;
									}
									
									if(okay) {
										quotes.add(quote);
									} else {
										break;
									}
								}								
							}
							
							// Quotes collected before a failure are still attached.
							if(quotes != null && quotes.size() > 0) {
								currentSession.setQuotes(quotes);
							}
						}						
					}
					
					// A stopped session stays queued for the next worker.
					if(!okay && !mIsRunning)
						break;
					
					if(okay) {
						// Download complete, notify
						announceDownloading(currentSession, STATUS_FINISHED, 100);						
					} else {
						announceDownloading(currentSession, STATUS_ERROR, 0);
					}
					
					// Make sure download is no longer queued
					currentSession.setDownloadQueued(false);
					currentSession.updateIsDownloadQueuedColumn();					
				}
				return true;
				
			} else {
				// No good connection
				return false;
			}
		}
		return false;
	}
	
	
	
	/**
	 * Written by the prefetch thread and read by the worker. If the prefetch has not finished, the
	 * worker fetches the session itself.
	 */
	Session nextSession;
	String nextSessionId;
	
	private synchronized Session takeNextSession(String sessionId) {
		if(nextSession == null || !sessionId.equals(nextSessionId))
			return null;
		Session session = nextSession;
		nextSession = null;
		nextSessionId = null;
		return session;
	}
	
	/**
	 * Fire-and-forget: failures are only logged.
	 */
	private void getNextSessionDetails(final Session session) {
		
		new Thread() {
			public void run() {
				try {
					ApiResponse resp = api.getSession(
							Globals.iToken.getKey(), Globals.iToken.getUserId(), 
							session.getSessionId(), session.getDuration(), Globals.iContentLocale);
					final Session fetched = resp.getSession();
					fetched.setDuration(session.getDuration());
					synchronized(DownloadService.this) {
						nextSession = fetched;
						nextSessionId = session.getSessionId();
					}
					
					// Save content
					List<Content> contents = fetched.getContent();
					for(Content c : contents) {
						c.setSessionId(fetched.getSessionId());
						c.save();
					}
				} catch(Exception e) {
					Log.e(DEBUG_TAG, "Could not get session info for " + session.getSessionId(), e);					
				}
			}
		}.start();
		
	}
	
	
	
	// PRIVATE
	
	
	/**
	 * Returns a quote based on the followup content
	 * @param contentUrl
	 * @return Quote created from the url
	 */
	private Quote getQuote(String contentUrl) {
		// Returns null on any read or parse failure. The whole body is read before it is parsed as
		// JSON.
		Quote quote = null;
		BufferedReader br = null;
		try {
			
			URL url = new URL(contentUrl);
			br = new BufferedReader(new InputStreamReader(url.openStream()));
		
			StringBuffer buff = new StringBuffer();
			char[] buffer = new char[1024];
			while (true) {
				int cnt = br.read(buffer);
				if (cnt == -1) {
					break;
				}
				buff.append(buffer, 0, cnt);
			}
			
			quote = new Gson().fromJson(buff.toString(), Quote.class);
			
		} catch(Exception e) {
			Log.e(DEBUG_TAG, "Could not get followup url: " + contentUrl, e);
		} finally {
			closeQuietly(br);
		}
		
		return quote;
	}
	
	/**
	 * Downloads single file to a given location keeping track of an individual file's progress
	 * @param what What file to download
	 * @param where Where to save the file
	 * @param download_progress_start Download progress for absolute progress from current file
	 * @param download_progress_increment Download progress for absolute progress to current file
	 */
	private boolean download(String what, String where, int download_progress_start, int download_progress_increment, Session session) throws NotEnoughDiskSpace {
		// Throws NotEnoughDiskSpace when FileUtils reports too little space.
		return okHttpClientDownload(what, where, download_progress_start, download_progress_increment, session);
	}
	/**
	 * Writes to "<where>.downloading" and renames the file only when the copy was not stopped, so
	 * a partial file never has the final name. A leftover partial file is removed first.
	 */
	private boolean okHttpClientDownload(String what, String where, int download_progress_start, int download_progress_increment, Session session) throws NotEnoughDiskSpace {
		// Remove past file
		File downloading = new File(FileUtils.getSaveFolder(), where + ".downloading");
		if(downloading.exists()) {
			 downloading.delete();
		}
		int lastProgress = 0;
		// Set start of progress
		setDownloadProgress(session.getLocalAudioFileName(), Constants.PROGRESS_DOWNLOAD_START);
		Response response = null;
		InputStream input = null;
		OutputStream output = null;
		try {
			Log.d(TAG, (what + "  " + where));
			
			OkHttpClient client = new OkHttpClient();
			Request request = new Request.Builder()
		        .url(what)
		        .build();

			
			response = client.newCall(request).execute();
			if (!response.isSuccessful())
				throw new IOException("Unexpected response " + response.code());
			//set size of the file
			int size=(int) response.body().contentLength();
			Log.d(TAG, ("Size:  " + size));
						
			File file = new File(FileUtils.getSaveFolder(), where + ".downloading");
			input = response.body().byteStream();
			output = new FileOutputStream(file);

			//store progress
			long total = 0;
			//check if there's enough space for this
			if (!FileUtils.diskSpaceAvailable(size))
				throw new NotEnoughDiskSpace();

			//buffer input stream
			byte[] data = new byte[1024];
			int cnt = 0;

			// Stops copying when a stop is requested; the partial file keeps its .downloading
			// name.
			while ((cnt = input.read(data)) != -1) {
				if (!mIsRunning)
					break;
				else
					output.write(data, 0, cnt);

				total += cnt;

				// currProgress is this file's own percentage. waitForProgress maps it into [start,
				// end]; with start 25, end 50 and half the bytes read, it is 37.
				int currProgress = size > 0 ? (int) (total * 100 / size) : 0;
				int waitForProgress = size > 0 ? (int) (download_progress_start + (download_progress_increment - download_progress_start) * total / size) : download_progress_start;

				// Broadcasts only after the file's percentage has moved at least 2 points, to
				// limit broadcasts.
				if(currProgress - 1 > lastProgress) { 
					announceDownloading(session, STATUS_UPDATE, waitForProgress);
					lastProgress = currProgress;	
				}

				// Update user progress
				setDownloadProgress(session.getLocalAudioFileName(), waitForProgress);
			}

			//buffer to file
			output.flush();

			//close input/output streams
			output.close();
			input.close();


			// When stopped, returns false with progress reset to 0 and no rename.
			if (mIsRunning) {
				setDownloadProgress(session.getLocalAudioFileName(), download_progress_increment);
				// Rename to original file name, remove the .downloading
				downloading.renameTo(new File(FileUtils.getSaveFolder(), where));
			}
			else {
				setDownloadProgress(session.getLocalAudioFileName(), 0);
				return false;
			}
			

			return true;
		} catch (NotEnoughDiskSpace e) {
			// Make sure to set 0 progress
			setDownloadProgress(session.getLocalAudioFileName(), 0);
			throw e;
		} catch (Exception e) {
			// Any request, I/O or parse failure returns false and resets progress to 0.
			Log.e(TAG, "Could not download", e);
			// Make sure to set 0 progress
			setDownloadProgress(session.getLocalAudioFileName(), 0);
			return false;
		} finally {
			closeQuietly(output);
			closeQuietly(input);
			if (response != null)
				closeQuietly(response.body());
		}
	}
	
	private static void closeQuietly(Closeable c) {
		if (c == null)
			return;
		try {
			c.close();
		} catch (IOException e) {
		}
	}
	
	private boolean javaHttpClientDownload(String what, String where, int download_progress_start, int download_progress_increment, Session session) throws NotEnoughDiskSpace {
		// Remove past file
		File downloading = new File(FileUtils.getSaveFolder(), where + ".downloading");
		if(downloading.exists()) {
			 downloading.delete();
		}
		int lastProgress = 0;
		// Set start of progress
		downloadProgresses.put(session.getLocalAudioFileName(), Constants.PROGRESS_DOWNLOAD_START);
		try {
			Log.d(TAG, (what + "  " + where));
			URL url = new URL(what);
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			//set size of the file
			int size=c.getContentLength();
			Log.d(TAG, ("Size:  " + size));
						
			File file = new File(FileUtils.getSaveFolder(), where + ".downloading");
			InputStream input = c.getInputStream();
			OutputStream output = new FileOutputStream(file);

			//store progress
			long total = 0;
			int fileSizeInBytes = c.getContentLength();
			//check if there's enough space for this
			if (!FileUtils.diskSpaceAvailable(fileSizeInBytes))
				throw new NotEnoughDiskSpace();

			//buffer input stream
			byte[] data = new byte[1024];
			int cnt = 0;

			while ((cnt = input.read(data)) != -1) {
				if (!mIsRunning)
					break;
				else
					output.write(data, 0, cnt);

				total += cnt;

				int currProgress = (int) (total * 100 / fileSizeInBytes);
				int waitForProgress = (int) (download_progress_start + (download_progress_increment - download_progress_start) * total / fileSizeInBytes);

				if(currProgress - 1 > lastProgress) { 
					announceDownloading(session, STATUS_UPDATE, waitForProgress);
					lastProgress = currProgress;	
				}

				// Update user progress
				downloadProgresses.put(session.getLocalAudioFileName(), waitForProgress);								
			}

			//buffer to file
			output.flush();

			//close input/output streams
			output.close();
			input.close();


			if (mIsRunning) {
				downloadProgresses.put(session.getLocalAudioFileName(), download_progress_increment);
				// Rename to original file name, remove the .downloading
				downloading.renameTo(new File(FileUtils.getSaveFolder(), where));
			}
			else
				downloadProgresses.put(session.getLocalAudioFileName(), 0);
			

			return true;
		} catch (Exception e) {
			Log.e(TAG, "Could not download", e);
			// Make sure to set 0 progress
			downloadProgresses.put(session.getLocalAudioFileName(), 0);
			return false;
		}
	}
	
	/**
	 * Broadcast to receivers inside this package only, because setPackage restricts delivery.
	 */
	private void announceDownloading(Session session, int status, int progress) {

		Bundle b = new Bundle();
		b.putInt(PARAM_STATUS, status);
		b.putString(PARAM_SESSION_ID,session.getSessionId());
		b.putInt(PARAM_SESSION_DURATION, session.getDuration());
		b.putString(PARAM_PACK_ID, session.getPackId());		
		b.putInt(PARAM_PROGRESS, progress);
		

		// Notify listeners inside the app
		Intent intent = new Intent(BROADCAST_TAG);
		
		intent.setPackage("com.dravivan.android");

		intent.putExtras(b);
		sendBroadcast(intent);		
	}
	
	
	public static synchronized void resetDownloadProgress(Session session) {
		downloadProgresses.remove(session.getLocalAudioFileName());
	}
	
	public static synchronized void resetAllDownloadProgress() {
		downloadProgresses.clear();
	}
	
	/**
	 * Returns 0 for sessions with no recorded progress.
	 */
	public static synchronized int getDownloadProgress(Session session) {
		Integer progress = downloadProgresses.get(session.getLocalAudioFileName());
		return progress == null ? 0 : progress;
	}
	
	private static synchronized void setDownloadProgress(String key, int progress) {
		downloadProgresses.put(key, progress);
	}
	
	
	class IncomingHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
		}
	}
	
	
	/**
	 * Starts the service with an intent that carries no extras, so it is not an express request.
	 */
	public static void startService() {
		Intent intent = new Intent(Globals.iApplicationContext, DownloadService.class);
		Globals.iApplicationContext.startService(intent);
	}
	
	
}
