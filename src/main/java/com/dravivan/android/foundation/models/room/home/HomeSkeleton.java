/*
 * Holds one home layout record: its id, its type, a list of module descriptor type/id pairs and a
 * nested relationships payload. Callers fill relationships first and then call setRelationships,
 * which copies the descriptor data into homeModuleDescriptorList through DatabaseHelper. The
 * nested DAO interface declares insert, delete and a single-result query. The table name is
 * exposed both as a constant and through a static getter.
 */
package com.dravivan.android.foundation.models.room.home;

import io.reactivex.Maybe;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.RelationshipsInterface;
import com.dravivan.android.foundation.models.TypeId;
import com.dravivan.android.foundation.models.TypeIdDto;

import java.util.List;


public class HomeSkeleton implements RelationshipsInterface {
    public static final String HOME_SKELETON_TABLE = "HomeSkeleton";

    public String id;

    public String type;

    public List<TypeId> homeModuleDescriptorList;
    public Relationships relationships;

    public List<TypeId> getHomeModuleDescriptorList() {
        return homeModuleDescriptorList;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setHomeModuleDescriptorList(List<TypeId> homeModuleDescriptorList) {
        this.homeModuleDescriptorList = homeModuleDescriptorList;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setRelationships() {
        // Both levels are checked, so a record without relationships, or without a descriptor
        // entry, keeps its current list instead of failing.
        if (relationships != null && relationships.homeModuleDescriptor != null) {
            this.homeModuleDescriptorList = DatabaseHelper.convertToList(relationships.homeModuleDescriptor.getData());
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    public class Relationships {
        public TypeIdDto homeModuleDescriptor;
    }

    public interface HomeSkeletonDao {

        void insert(HomeSkeleton homeSkeleton);

        void delete(List<HomeSkeleton> homeSkeletonList);

        Maybe<HomeSkeleton> findFirst();

    }

    public static String getHomeSkeleton() {
        return HOME_SKELETON_TABLE;
    }
}
