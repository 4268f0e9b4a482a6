/*
 * Declares reading the user's highlights and acknowledging one. ProgressionRepository implements
 * it against the progression service.
 */
package com.dravivan.android.foundation.data.progression;

import com.dravivan.android.foundation.models.room.UserHighlight;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's progression: the highlights the user has reached.
 */
public interface ProgressionDataContract {

    interface Repository {
        /**
         * showUnacknowledged is boxed, so callers may pass null.
         */
        Observable<List<UserHighlight>> getUserHighlights(String userId, Boolean showUnacknowledged);

        Observable<UserHighlight> acknowledgeUserHighlight(String userHighlightId);
    }
}
