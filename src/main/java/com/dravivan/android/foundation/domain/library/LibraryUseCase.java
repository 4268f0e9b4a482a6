/*
 * Turns a topic into library rows. It asks the content repository for the topic's categories, then
 * fetches each category's tiles and maps every stored tile to a ContentTileObject. Rows and tiles
 * keep the order the repository returns, and each row carries the topic name the caller gives. No
 * work starts until the returned Single is subscribed.
 */
package com.dravivan.android.foundation.domain.library;

import app.core.base.config.FeatureComponent;
import app.internal.core.data.store.ContentProgressStore;

import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.content.ContentDataContract;
import com.dravivan.android.foundation.models.room.discover.ContentTile;
import com.dravivan.android.foundation.models.room.discover.TopicCategory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * Loads the library's rows (written from its callers, the v2 topic screen's): a topic's categories
 * from the content repository, each with its content tiles.
 */
public class LibraryUseCase {
    public final ContentDataContract.Repository repository;
    public final ContentProgressStore progressStore;
    public final ConnectionInterface connection;
    /** Whether the topic's content is read from the sleep location (the repository's second flag). */
    public final boolean sleepLocation;
    public final FeatureComponent featureComponent;

    public LibraryUseCase(ContentDataContract.Repository repository, ContentProgressStore progressStore,
                          ConnectionInterface connection, boolean sleepLocation, FeatureComponent featureComponent) {
        this.repository = repository;
        this.progressStore = progressStore;
        this.connection = connection;
        this.sleepLocation = sleepLocation;
        this.featureComponent = featureComponent;
    }

    /** The topic's categories in the server's order, each with its tiles and the topic's name. */
    public Single<List<CategoryObject>> getTopicCategories(String topicId, String topicName) {
        // Deferred so the repository is queried again on each subscription, not when this method
        // is called.
        return Single.defer(() -> repository.getTopicCategoryObservable(topicId, sleepLocation))
                .map(categories -> {
                    // An empty category list gives an empty row list, not an error.
                    List<CategoryObject> rows = new ArrayList<>();
                    for (TopicCategory category : categories) {
                        CategoryObject row = new CategoryObject(category.getId(), category.getName());
                        row.setTopicName(topicName);
                        List<ContentTileObject> tiles = new ArrayList<>();
                        // Tiles are fetched synchronously inside map, with one repository call per
                        // category, on whichever thread emitted the categories.
                        for (ContentTile tile : repository.getContentTiles(category)) {
                            tiles.add(toTileObject(tile));
                        }
                        row.setContentTileObjects(tiles);
                        rows.add(row);
                    }
                    return rows;
                });
    }

    /**
     * Copies only the fields below. Description, header image, label and secondary colors,
     * ordinal, counts and locked keep their defaults of null, 0 or false.
     */
    static ContentTileObject toTileObject(ContentTile tile) {
        ContentTileObject item = new ContentTileObject();
        item.setContentId(tile.getContentId());
        item.setEntityId(tile.getEntityId());
        item.setContentType(tile.getContentType());
        item.setContentTypeDisplayValue(tile.getContentTypeDisplayValue());
        item.setTitle(tile.getTitle());
        // The stored subtext becomes the tile's subtitle, and the stored secondary subtext becomes
        // its secondarySubtext.
        item.setSubtitle(tile.getSubtext());
        item.setSecondarySubtext(tile.getSubtextSecondary());
        item.setImageId(tile.getImageMediaId());
        item.setPatternMediaId(tile.getPatternMediaId());
        // The constant comes first, so a null theme gives false: "dark" gives true, while "LIGHT"
        // or null give false.
        item.setDarkTheme("DARK".equalsIgnoreCase(tile.getContentInfoScreenTheme()));
        return item;
    }
}
