/*
 * Implements highlight acknowledgement by passing the id straight to the progression repository
 * and returning its stream unchanged, with no mapping, validation or threading done here.
 */
package com.dravivan.android.foundation.domain.highlights;

import com.dravivan.android.foundation.data.progression.ProgressionDataContract;
import com.dravivan.android.foundation.models.room.UserHighlight;

import io.reactivex.Observable;

public class HighlightsUseCase implements HighlightsDomainContract.UseCase {
    public final ProgressionDataContract.Repository progressionRepository;

    public HighlightsUseCase(ProgressionDataContract.Repository progressionRepository) {
        this.progressionRepository = progressionRepository;
    }

    @Override
    public Observable<UserHighlight> acknowledgeUserHighlight(String highlightId) {
        return progressionRepository.acknowledgeUserHighlight(highlightId);
    }

}
