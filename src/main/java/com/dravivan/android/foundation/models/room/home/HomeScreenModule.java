/*
 * Describes one home screen module: flat fields for id, type, module type, title, subtitle and a
 * config string, plus a list of TypeId entries for its contents. Incoming values sit in the nested
 * Attributes and Relationships holders. setAttributes and setRelationships copy them onto the flat
 * fields, which the getters expose and which the DAO implementation binds to columns. The
 * HomeScreenModuleDao interface declares a single insert, a bulk delete and a lookup by id.
 */
package com.dravivan.android.foundation.models.room.home;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.AttributesInterface;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class HomeScreenModule implements AttributesInterface, RelationshipsInterface {

    public String id;
    public String type;
    public String moduleType;
    public String title;
    public String subtitle;
    public String config;
    /**
     * Filled from relationships by setRelationships, or by the DAO when a row is read back from
     * its stored text form.
     */
    public List<TypeId> contentsList;

    public Attributes attributes;

    public Relationships relationships;

    public static final String HOME_SCREEN_MODULE_TABLE = "HomeScreenModule";

    /**
     * The DAO builds an empty instance through this constructor and then fills it through the
     * setters.
     */
    public HomeScreenModule() {
    }

    public List<TypeId> getContentsList() {
        return contentsList;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getModuleType() {
        return moduleType;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getConfig() {
        return config;
    }

    public void setContentsList(List<TypeId> contentsList) {
        this.contentsList = contentsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    /**
     * Skips everything when attributes is null. Otherwise all four fields are overwritten,
     * including with null values taken from attributes.
     */
    @Override
    public void setAttributes() {
        if (attributes != null){
            this.moduleType = attributes.moduleType;
            this.title = attributes.title;
            this.subtitle = attributes.subtitle;
            this.config = attributes.config;
        }

    }

    /**
     * Needs both relationships and its contents to be non-null, otherwise contentsList keeps
     * whatever it already held. The list is built by DatabaseHelper.convertToList from the DTO's
     * data.
     */
    @Override
    public void setRelationships() {
        if (relationships != null && relationships.contents != null){
            this.contentsList = DatabaseHelper.convertToList(relationships.contents.getData());
        }
    }

    public class Attributes {
        public String moduleType;
        public String title;
        public String subtitle;
        public String config;
    }

    public class Relationships {
        public TypeIdDto contents;
    }

    public interface HomeScreenModuleDao {
        void insert(HomeScreenModule homeScreenModule);

        void delete(List<HomeScreenModule> homeScreenModule);

        Maybe<HomeScreenModule> findById(String id);
    }
}
