/*
 * Runs a search and turns its results into content tiles in three chained steps. First, the
 * content ids of the search results are joined into a comma-separated string. Next, that string is
 * used to fetch content tiles from the content repository. Last, each tile is mapped into a
 * ContentTileObject together with the user's locally stored content data. The search response is
 * carried through every step, so the final result holds both the response and the tile objects,
 * ordered like the search results.
 */
package com.dravivan.android.foundation.domain.search;

import app.core.domain.mapper.content.ContentProgressStore;

import android.text.TextUtils;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.search.SearchDataContract;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.SearchItem;
import com.dravivan.android.foundation.models.SearchResponse;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.UserContentData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.i.q.b;

import s.f.c0;
import s.f.h0.h;
import s.f.y_2;

import y.a.a_2;

public class SearchUseCase implements SearchDomainContract.UseCase {

    public final SearchDataContract.Repository searchRepository;
    public final ContentDataContract.Repository contentRepository;
    public final ContentProgressStore contentTileMapper;

    public SearchUseCase(SearchDataContract.Repository searchRepository,
                  ContentDataContract.Repository contentRepository,
                  ContentProgressStore contentTileMapper) {
        this.searchRepository = searchRepository;
        this.contentRepository = contentRepository;
        this.contentTileMapper = contentTileMapper;
    }

    @Override
    public y_2<b<SearchResponse, List<ContentTileObject>>> getSearchResults(String query) {
        return searchRepository.getSearchResponse(query)
                       .b(searchResponse -> {
                           final List<SearchItem> results = searchResponse.getResults();
                           final List<Long> contentIdList = new ArrayList<>();
                           for (SearchItem searchItem : results) {
                               contentIdList.add(searchItem.getContentId());
                           }
                           // Ids keep the order of the search results, and duplicates stay in;
                           // results with ids 7, 3, 7 give the string 7,3,7.
                           final String contentIds = TextUtils.join(",", contentIdList);
                           return new b<>(searchResponse, contentIds);
                       })
                       .a((h<b<SearchResponse, String>, c0<b<SearchResponse, List<ContentTile>>>>)
                                  searchResultPair -> {
                          final SearchResponse searchResponse = searchResultPair.a_5;
                          final String contentIds = searchResultPair.b;
                          // An empty id string means the search returned no results. The content
                          // repository is then skipped and an empty tile list is emitted at once,
                          // so the last step yields an empty list.
                          if (!TextUtils.isEmpty(contentIds)) {
                              return contentRepository.getContentTiles(contentIds)
                                             .b(contentTiles -> new b<>(searchResponse, contentTiles));
                          } else {
                              final List<ContentTile> contentTiles = new ArrayList<>();
                              return y_2.a(new b<>(searchResponse, contentTiles));
                          }
                      })
                       .b(searchResultPair -> {
                           final SearchResponse searchResponse = searchResultPair.a_5;
                           final List<ContentTile> contentTiles = searchResultPair.b;

                           final List<ContentTileObject> contentTileObjects = new ArrayList<>();
                           // User content data is read from local storage synchronously, once per
                           // tile, inside this step.
                           for (ContentTile contentTile : contentTiles) {
                               contentTileObjects.add(bindContentTileObject(contentTile,
                                       contentRepository.getUserContentDataLocal(
                                       contentTile.getContentId())));
                           }

                           // Tiles whose mapping failed come back null and are kept out of the
                           // lookup map. If two tiles share a content id, the later one replaces
                           // the earlier.
                           final Map<Long, ContentTileObject> contentTileObjectMap = new HashMap<>();
                           for (ContentTileObject contentTileObject : contentTileObjects) {
                               if (contentTileObject != null) {
                                   contentTileObjectMap.put(contentTileObject.getContentId(), contentTileObject);
                               }
                           }

                           // Keep the tiles in the order of the search results
                           final List<ContentTileObject> filteredTileObjects = new ArrayList<>();
                           // Each search result adds one entry. An id with no tile, or whose tile
                           // failed to map, adds null, and a repeated id adds the same object
                           // again. For ids 7, 3, 7 with tiles for 3 and 7, the list is tile 7,
                           // tile 3, tile 7.
                           for (SearchItem searchItem : searchResponse.getResults()) {
                               filteredTileObjects.add(contentTileObjectMap.get(searchItem
                                       .getContentId()));
                           }

                           return new b<>(searchResponse, filteredTileObjects);
                       });
    }

    /**
     * Maps a tile and its user content data together. Any exception thrown by the mapper is caught
     * and null is returned, which the caller keeps out of the lookup map.
     */
    private ContentTileObject bindContentTileObject(ContentTile contentTile, UserContentData userContentData) {
        try {
            return contentTileMapper.map(new b<>(contentTile, userContentData));
        } catch (Exception e) {
            a_2.d.b(e);
            return null;
        }
    }
}
