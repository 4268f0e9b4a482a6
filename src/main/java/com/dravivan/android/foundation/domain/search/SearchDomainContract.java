package com.dravivan.android.foundation.domain.search;

import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.SearchResponse;

import java.util.List;

import o.i.q.b;

import s.f.y_2;

public interface SearchDomainContract {

    interface UseCase {
        /**
         * The result couples the raw search response with the tiles built from it.
         */
        y_2<b<SearchResponse, List<ContentTileObject>>> getSearchResults(String query);
    }
}
