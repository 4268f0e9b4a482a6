package com.dravivan.android.foundation.domain.highlights;

import com.dravivan.android.foundation.models.room.UserHighlight;

import s.f.r_2;

public interface HighlightsDomainContract {

    interface UseCase {
        /**
         * Acknowledges the single user highlight with the given id.
         */
        r_2<UserHighlight> acknowledgeUserHighlight(String highlightId);
    }

}
