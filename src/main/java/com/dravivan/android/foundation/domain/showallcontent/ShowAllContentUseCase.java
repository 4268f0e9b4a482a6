/*
 * Loads one home-screen module from the network for a section, the current user and a source tag,
 * then converts it into a ContentModuleDataObject. The conversion parses the module's JSON config,
 * then walks the module's content list. For each entry it looks up the tile and its local user
 * content data in the content repository and maps them into a tile object. Tiles that map
 * successfully are added in list order.
 */
package com.dravivan.android.foundation.domain.showallcontent;

import app.core.domain.mapper.content.ContentProgressStore;

import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.common.ContentModuleConfigObject;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.UserContentData;
import com.dravivan.android.foundation.models.room.home.HomeScreenModule;
import com.google.gson.Gson;

import o.i.q.b;

import s.f.y_2;

public class ShowAllContentUseCase implements ShowAllContentDomainContract.UseCase {

    public final ContentDataContract.Repository contentRepository;
    public final ContentProgressStore contentTileMapper;
    public final UserDataContract.Repository userRepository;

    public ShowAllContentUseCase(ContentDataContract.Repository contentRepository,
                                 ContentProgressStore contentTileMapper,
                                 UserDataContract.Repository userRepository) {
        this.contentRepository = contentRepository;
        this.contentTileMapper = contentTileMapper;
        this.userRepository = userRepository;
    }

    @Override
    public y_2<ContentModuleDataObject> getHomeScreenModuleData(String sectionId, String sourceTag) {
        // The user id is read when the method is called. The module conversion runs as a step on
        // the returned Single, so its lookups happen only when a module arrives.
        return contentRepository.getHomeScreenModuleDataFromNetwork(
            sectionId,
            userRepository.getUserId(),
            sourceTag
            ).b(this::bindModuleDataObject);
    }

    private ContentModuleDataObject bindModuleDataObject(HomeScreenModule homeScreenModule) {
        String configData = homeScreenModule.getConfig();
        // A new Gson parses the config string on each call; per Gson, a null or empty string gives
        // a null config object, which is passed on as is.
        ContentModuleConfigObject moduleConfig = new Gson().fromJson(configData, ContentModuleConfigObject.class);
        ContentModuleDataObject packModule = new ContentModuleDataObject(
            homeScreenModule.getId(),
            homeScreenModule.getTitle(),
            homeScreenModule.getSubtitle(),
            homeScreenModule.getModuleType(),
            moduleConfig
        );
        // Tiles are fetched one at a time by id, synchronously, on the thread running this step;
        // the order of the contents list is kept.
        for (TypeId typeId : homeScreenModule.getContentsList()) {
            ContentTile contentTile = contentRepository.getContentTile(typeId.getId());
            ContentTileObject contentTileObject = bindContentTileObject(contentTile,
                                                                        contentRepository.getUserContentDataLocal(
                                                                            contentTile.getContentId()));
            // A tile whose mapping threw is skipped, so the module may hold fewer tiles than its
            // contents list names.
            if (contentTileObject != null) {
                packModule.addContentTile(contentTileObject);
            }
        }
        return packModule;
    }

    /**
     * Catches any exception from the mapper and returns null, so one tile that fails to map does
     * not fail the whole module.
     */
    private ContentTileObject bindContentTileObject(ContentTile contentTile, UserContentData userContentData) {
        try {
            return contentTileMapper.map(new b<>(contentTile, userContentData));
        } catch (Exception e) {
            return null;
        }
    }
}
