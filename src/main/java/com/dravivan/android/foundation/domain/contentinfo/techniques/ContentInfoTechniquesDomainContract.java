package com.dravivan.android.foundation.domain.contentinfo.techniques;

import com.dravivan.android.foundation.domain.library.ContentTileObject;

import java.util.List;

import io.reactivex.Observable;

/**
 * Contract for the domain of the content info techniques.
 */
public interface ContentInfoTechniquesDomainContract {

    /**
     * Takes a content skeleton id. The returned list can hold null entries for tiles that fail to
     * convert.
     */
    interface UseCase {
        /**
         * Fetch the technique tiles.
         *
         * @param id content skeleton Id
         * @return list of content tile objects
         */
        Observable<List<ContentTileObject>> fetchTechniquesModuleDataObject(String id);
    }
}
