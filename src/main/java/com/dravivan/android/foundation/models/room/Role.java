/*
 * Holds a role's id and name as mutable fields, with a nested data-access interface for storing,
 * deleting and looking up roles and the table name constant.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;


public class Role {

    public String roleId;
    public String name;

    public String getName() {
        return name;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    /**
     * Lookups return Maybe, so callers must subscribe or block to read a role or the list of
     * roles.
     */
    public interface RoleDao {
        void insert(Role role);

        void delete(Role role);

        Maybe<Role> findById(String id);

        Maybe<List<Role>> findAll();

    }

    public static final String ROLE_TABLE = "Role";
}
