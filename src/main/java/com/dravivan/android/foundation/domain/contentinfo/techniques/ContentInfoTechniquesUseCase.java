/*
 * Fetches the technique tiles for a content skeleton and the current user, then converts each
 * ContentTile into a ContentTileObject through the ContentProgressStore field. Conversion runs
 * tile by tile into a new list of the same length and order.
 */
package com.dravivan.android.foundation.domain.contentinfo.techniques;

import app.core.shared.content.tiles.ContentProgressStore;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.room.discover.ContentTile;

import java.util.ArrayList;
import java.util.List;

import o.i.q.b;

import s.f.h0.i;
import s.f.r_2;

import y.a.a_2;

/**
 * Implementation of the content info techniques domain layer.
 */
public class ContentInfoTechniquesUseCase implements ContentInfoTechniquesDomainContract.UseCase {

    public final ContentDataContract.Repository contentRepository;
    /**
     * Used only by bindContentTileObject.
     */
    public final ContentProgressStore contentTileMapper;
    /**
     * Supplies the user id, which is read once per fetch.
     */
    public final UserDataContract.Repository userRepository;

    /**
     * Creates the use case with the dependencies it needs.
     *
     * @param contentRepository    content repository.
     * @param contentTileMapper    content tiles mapper.
     * @param userRepository       user repository.
     */
    public ContentInfoTechniquesUseCase(ContentDataContract.Repository contentRepository,
            ContentProgressStore contentTileMapper, UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.contentTileMapper = contentTileMapper;
        this.userRepository = userRepository;
    }

    /**
     * Any Exception from the conversion is caught and handed to a_2.d.b, and null is returned in
     * place of a tile object.
     */
    private ContentTileObject bindContentTileObject(ContentTile contentTile) {
        ContentTileObject contentTileObject = null;

        try {
            contentTileObject = contentTileMapper.a(
                    new b<>(contentTile, null));
        } catch (Exception exception) {
            a_2.d.b(exception);
        }

        return contentTileObject;
    }

    @Override
    public r_2<List<ContentTileObject>> fetchTechniquesModuleDataObject(String contentSkeletonId) {

        // The predicate is false for a null tile list. A bad tile does not end the result: with
        // three tiles where the second fails, the list holds the first object, null, and the third
        // object.
        return contentRepository.getContentInfoTechniqueTiles(
                userRepository.getUserId(), contentSkeletonId).a((i<List<ContentTile>>) contentTileList ->
                contentTileList != null).d((contentEntityList) -> {
            List<ContentTileObject> contentTileObjectList = new ArrayList<>();

            for (ContentTile contentTile : contentEntityList) {
                contentTileObjectList.add(bindContentTileObject(contentTile));
            }

            return contentTileObjectList;
        });
    }
}
