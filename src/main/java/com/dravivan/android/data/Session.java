/*
 * Represents one meditation session as an ORMLite row of the sessions table, linked to an optional
 * Pack and an eagerly loaded Duration collection, plus content and quotes held in memory. Status,
 * ordering and duration feed the local file names under FileUtils' save and cache folders, which
 * the download checks and deleteOfflineFiles use. Quotes and the preamble video count are stored
 * and recalled by sessionId through SessionsUtils, so the count survives when content is not
 * loaded. One fixed pack id with session ordinal 1 marks a first session, whose files always count
 * as present and are never deleted.
 */
package com.dravivan.android.data;

import com.dravivan.android.Constants;
import com.dravivan.android.db.DatabaseManager;
import com.dravivan.android.services.DownloadService;
import com.dravivan.android.utils.FileUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.SessionsUtils;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Entity model of session table in local database and session object in json web call.
 *
 */
@DatabaseTable(tableName = "sessions")
public class Session implements Comparable<Session>, Serializable {

    public enum Status {
        UNCOMPLETED,
        COMPLETED
    }

	private final static String TAG = "Session";
	@DatabaseField(id = true)
	private String sessionId;

	@DatabaseField
	private boolean isDownloadQueued = false;

	/**
	 * setSessionStatus sets this false; only setSynced sets it back.
	 */
	@DatabaseField
	private boolean synced = true;

	@DatabaseField
	private String packId;

	@DatabaseField
	private String name;

	/**
	 * Not a database column, so the lock state lives only in memory and in serialized copies.
	 */
	private boolean isLocked = false;

	@DatabaseField
	private String journeySessionId;

	@DatabaseField
	private String journeyPackId;
	
	@DatabaseField
	private String sessionStatus;
	
	@DatabaseField
	private int ordinalNumber;
	
	@DatabaseField
	private int sessionOrdinalNumber;
	
	@DatabaseField
	private String dateCompleted;
	
	@DatabaseField
	private int duration;
	
	@DatabaseField(canBeNull = true, foreign = true)
	private Pack pack;

	@ForeignCollectionField(eager = true, foreignFieldName = "session")
	private Collection<Duration> durations;

	/**
	 * Transient and loaded lazily by getQuotes, so it is left out of serialized copies.
	 */
	private transient List<Quote> quotes;

    @DatabaseField
    private boolean isSingle = false;

    @DatabaseField
    private boolean useMoodMapping;

	/**
	 * Not a database column; hasFollowup and getVideosCount treat null as empty.
	 */
	private List<Content> content;

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    public List<Quote> getQuotes() {
        if (quotes == null)
            quotes = SessionsUtils.getQuotes(sessionId);
        return quotes;
    }

    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
        // Also persists the list under sessionId, so a later getQuotes on any instance with no
        // loaded quotes reloads it.
        SessionsUtils.saveQuotes(this.sessionId, quotes);
    }

	public boolean isLocked() {
		return isLocked;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	@Override
	public int compareTo(Session another) {
        // Descending by ordinalNumber: comparing ordinal 3 to 5 yields 2, so 5 comes first;
        // AscendingOrderComparator gives the reverse.
        return another.ordinalNumber - this.ordinalNumber;
    }

    public boolean isDownloadQueued() {
        return isDownloadQueued;
    }

    public void setDownloadQueued(boolean isDownloadQueued) {
        this.isDownloadQueued = isDownloadQueued;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public String getSessionId() {
        return sessionId;
    }

	public String getPackId() {
		return packId;
	}
	
	public String getName() {
		return name;
	}

	public String getJourneySessionId() {
		return journeySessionId;
	}
	
	public String getJourneyPackId() {
		return journeyPackId;
	}

	public Status getSessionStatus() {
        // A null or unrecognised stored string counts as UNCOMPLETED.
        if(sessionStatus == null)
            return Status.UNCOMPLETED;
        if (sessionStatus.equals(Status.UNCOMPLETED.name()))
            return Status.UNCOMPLETED;
        if (sessionStatus.equals(Status.COMPLETED.name()))
            return Status.COMPLETED;

        return Status.UNCOMPLETED;
    }

    public void setSessionStatus(final Status status) {
        this.sessionStatus = status.name();
        // Any status change, even to the current value, marks the session unsynced.
        synced = false;
        if(status == Status.COMPLETED) {
            Calendar dateCompletedTemp = new GregorianCalendar();
            // Subtracts the default time zone's current offset from now before formatting: at +2
            // hours, 14:00 local becomes a 12:00 value.
            dateCompletedTemp.setTimeInMillis(System.currentTimeMillis() - dateCompletedTemp.getTimeZone().getOffset(System.currentTimeMillis()));
            dateCompleted = Constants.SESSION_COMPLETED_DATE_FORMAT.format(dateCompletedTemp.getTime());
        }

    }

	public boolean isFirstSession() {
		// Only sessions of this one hard-coded pack id with sessionOrdinalNumber 1 qualify.
		return (packId != null) && (packId.equals("HSPACK_6SIUY37P3YTCCG4C")) && (sessionOrdinalNumber == 1);
	}

	public void setOrdinalNumber(final int ordinalNumber) {
		this.ordinalNumber = ordinalNumber;
	}
	
	public int getSessionOrdinalNumber() {
		return sessionOrdinalNumber;
	}
	
	public int getOrdinalNumber() {
		return ordinalNumber;
	}
	
	public void setSessionOrdinalNumber(final int sessionOrdinalNumber) {
		this.sessionOrdinalNumber = sessionOrdinalNumber;
	}
	
	public void setDuration(final int duration) {
		this.duration = duration;
	}
	
	/**
	 * When no duration is set, returns the raw duration of the first stored duration if positive;
	 * otherwise the session length for the journey session.
	 */
	public int getDuration() {
		// With no explicit duration, the first element the durations collection yields gives the
		// raw duration; if it is missing or not positive, the fallback below gets the field value
		// 0, since the local variable shadowing it ends with this block.
		if( duration == 0 ) {
			int duration = 0;
            if(durations != null) {
                for (Duration d : durations) {
                    duration = d.getRawDuration();
                    break;
                }
            }
			if( duration > 0 ) {
				return duration;
			}
		}
		return SessionsUtils.getSessionLength(journeySessionId, duration);
	}

    public int getRawDuration(int kidsAgeGroup) {
        // The value 99 skips the search; otherwise no matching Duration gives 1.
        if (kidsAgeGroup == 99) {
            return SessionsUtils.getSessionLength(journeySessionId, duration);
        }

        for (Duration d : getDurations()) {
            if (d.getDuration() == kidsAgeGroup) {
                return d.getRawDuration();
            }
        }
        return 1;
    }

	public Collection<Duration> getDurations() {
		return durations;
	}
	
	public String getDateCompleted() {
		return dateCompleted;
	}
	
	public Pack getPack() {
		return pack;
	}
	
	public void setPack(final Pack pack) {
		// Keeps packId in step with the foreign pack; pack must be non-null.
		this.packId = pack.getPackId();
		this.pack = pack;
	}
	
	public List<Content> getContent() {
		return content;
	}
	
	public Content getMeditationFile() {
		// Picks the first MEDITATION item whose filename ends in "aac" in any case and records its
		// content id through SessionsUtils; null when none matches.
		for(final Content tempContent: content) {
			if( tempContent.getType() == Content.Type.MEDITATION ) {
                if(tempContent.getFilename().toLowerCase().endsWith("aac")) {
                    SessionsUtils.saveContentId(sessionId, tempContent.getContentId());
                    return tempContent;
                }
			}
		}
		return null;
	}
	
	public List<Content> getPreambleFiles() {
		final List<Content> preambleFiles = new ArrayList<Content>();
		for(final Content tempContent: content) {
			if( tempContent.getType() == Content.Type.PREAMBLE ) {
				preambleFiles.add(tempContent);
			}
		}
        // Stores the count so getVideosCount can recover it when content is not loaded.
        SessionsUtils.saveVideos(sessionId, preambleFiles.size());
		return preambleFiles;
	}

    public String getLocalAudioFileName() {
        // Single sessions with exactly three durations key the file by the kids age group from
        // preferences, others by getDuration: session "s1" lasting 10 gives "s1.10.audio". The
        // decoded name below uses the same key.
        if (getDurations() != null && getDurations().size() == 3 && isSingle())
            return sessionId + "." + PreferenceUtils.getKidsAgeGroup()+ ".audio";
        else
            return sessionId + "." + getDuration() + ".audio";
    }

    public String getLocalDecodedAudioFileName() {
        if (getDurations() != null && getDurations().size() == 3 && isSingle())
            return sessionId + "." + PreferenceUtils.getKidsAgeGroup()+ ".decoded";
        else
            return sessionId + "." + getDuration() + ".decoded";
    }
	
	public String getLocalVideoFileName(final int number) {
		// Indexed from 0: video 1 of session "s1" at duration 10 is "s1.1.10.video".
		return sessionId+"."+number+"."+getDuration()+".video";
	}

    public File getAudioFile() {
        return new File(FileUtils.getSaveFolder(), getLocalAudioFileName());
    }

    public File getDecodedAudioFile() {
        return new File(FileUtils.getCacheFolder(), getLocalDecodedAudioFileName());
    }
    public File getVideoFile(final int number) {
        return new File(FileUtils.getSaveFolder(), getLocalVideoFileName(number));
    }

    public void deleteOfflineFiles(final boolean isAsync) {
        if( isFirstSession() ) {
            return;
        }
        // Counted before any thread starts, so both branches delete the same video indexes.
        final int videos = getVideosCount();
        // Deleting on a new thread means resetDownloadProgress below can run before the files are
        // gone.
        if( isAsync ) {
            new Thread() {
                @Override
                public void run() {
                    getAudioFile().delete();
                    for(int i=0; i<videos; i++) {
                        getVideoFile(i).delete();
                    }
                };
            }.start();
        }
        else {
            getAudioFile().delete();
            for(int i=0; i<videos; i++) {
                getVideoFile(i).delete();
            }
        }
        DownloadService.resetDownloadProgress(this);
    }

    public boolean isAudioDownloaded() {
        if( isFirstSession() ) {
            return true;
        }

        final File savedFile = new File(FileUtils.getSaveFolder(), getLocalAudioFileName());
        return savedFile.exists();
    }

    public boolean isAudioDownloaded(final int duration) {
        if( isFirstSession() ) {
            return true;
        }

        // Uses the given duration directly, bypassing the kids age group naming of
        // getLocalAudioFileName.
        final String localAudioFileName = sessionId+"."+duration+".audio";
        final File savedFile = new File(FileUtils.getSaveFolder(), localAudioFileName);
        return savedFile.exists();
    }

    public boolean isVideoDownloaded() {
        final int videos = getVideosCount();
        // With no preamble videos the check passes at once; otherwise every indexed file must
        // exist.
        if( (videos == 0) || isFirstSession() ) {
            return true;
        }

        boolean isOffline = true;
        for(int i=0; i<videos; i++) {
            isOffline = isOffline && new File(FileUtils.getSaveFolder(), getLocalVideoFileName(i)).exists();
        }

        return isOffline;
    }

    public boolean isOffline() {
        return isAudioDownloaded() && isVideoDownloaded();
    }

	public boolean isDecoded() {
        if( isFirstSession() ) {
            return true;
        }

        return new File(FileUtils.getCacheFolder(), getLocalDecodedAudioFileName()).exists();
    }

	public int getVideosCount() {
        if( isFirstSession() ) {
            return 1;
        }
		int videos = 0;
        // Counts PREAMBLE items; when none are found, the count last saved for this session is
        // returned, and a positive count is saved for that fallback.
        if (content != null && content.size() > 0) {
            for (Content c : content) {
                if (c.getType() == Content.Type.PREAMBLE) {
                    videos++;
                }
            }
        }
        if (videos == 0)
            return SessionsUtils.getVideos(sessionId);
        else {
            SessionsUtils.saveVideos(sessionId, videos);
            return videos;
        }
	}

    public boolean hasQuotes() {
        // getQuotes runs first so the lazily loaded field is filled before its size is read.
        return getQuotes() != null && quotes.size() > 0;
    }

    public boolean hasFollowup() {
        if (content != null && content.size() > 0) {
            for (final Content tempContent : content) {
                if (tempContent.getType() == Content.Type.FOLLOWUP) {
                    return true;
                }
            }
        }

        return false;
    }

    public static class AscendingOrderComparator implements Comparator<Session> {
        @Override
        public int compare(Session lhs, Session rhs) {
            return lhs.ordinalNumber - rhs.ordinalNumber;
        }
    }

    public void save() {
        DatabaseManager.getInstance().save(this);
    }

    public void updateIsDownloadQueuedColumn() {
        DatabaseManager.getInstance().updateIsDownloadQueuedColumn(this);
    }
}
