/*
 * Declares search as one asynchronous result that combines the raw search response with the
 * content tiles built for its results.
 */
package com.dravivan.android.foundation.domain.search;

import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.SearchResponse;

import java.util.List;

import androidx.core.util.Pair;

import io.reactivex.Single;

public interface SearchDomainContract {

    interface UseCase {
        Single<Pair<SearchResponse, List<ContentTileObject>>> getSearchResults(String query);
    }
}
