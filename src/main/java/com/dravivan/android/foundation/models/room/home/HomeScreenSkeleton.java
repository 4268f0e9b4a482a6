/*
 * Holds the home screen skeleton: an id, a type, and a list of TypeId entries taken from its
 * homeModuleDescriptor relationship. setRelationships copies that relationship out of the nested
 * Relationships holder onto the flat list, which the DAO stores. The nested DAO interface declares
 * insert, bulk delete and findFirst, which fetches a single skeleton rather than looking one up by
 * id.
 */
package com.dravivan.android.foundation.models.room.home;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class HomeScreenSkeleton implements RelationshipsInterface {

    public String id;
    public String type;
    public List<TypeId> homeModuleDescriptorList;

    public static final String HOME_SKELETON_TABLE = "HomeScreenSkeleton";

    public Relationships relationships;

    public List<TypeId> getHomeModuleDescriptorList() {
        return homeModuleDescriptorList;
    }

    public void setHomeModuleDescriptorList(List<TypeId> homeModuleDescriptorList) {
        this.homeModuleDescriptorList = homeModuleDescriptorList;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static String getHomeSkeleton() {
        return HOME_SKELETON_TABLE;
    }

    /**
     * Leaves the list unchanged unless both relationships and its homeModuleDescriptor are
     * non-null. The list is built by DatabaseHelper.convertToList from the DTO's data.
     */
    @Override
    public void setRelationships() {
        if (relationships != null && relationships.homeModuleDescriptor != null){
            this.homeModuleDescriptorList = DatabaseHelper.convertToList(relationships.homeModuleDescriptor.getData());
        }
    }

    public class Relationships {
        public TypeIdDto homeModuleDescriptor;
    }

    public interface HomeScreenSkeletonDao {
        void insert(HomeScreenSkeleton homeScreenSkeleton);

        void delete(List<HomeScreenSkeleton> homeScreenSkeleton);

        Maybe<HomeScreenSkeleton> findFirst();
    }
}
