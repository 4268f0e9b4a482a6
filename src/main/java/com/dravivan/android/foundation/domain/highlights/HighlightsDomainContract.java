/*
 * Declares the domain-layer contract for acknowledging one user highlight by its id, returning an
 * Observable of UserHighlight.
 */
package com.dravivan.android.foundation.domain.highlights;

import com.dravivan.android.foundation.models.room.UserHighlight;

import io.reactivex.Observable;

public interface HighlightsDomainContract {

    interface UseCase {
        Observable<UserHighlight> acknowledgeUserHighlight(String highlightId);
    }

}
