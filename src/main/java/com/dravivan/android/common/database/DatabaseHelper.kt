package com.dravivan.android.common.database

import com.dravivan.android.core.common.error.ApiError
import com.google.gson.Gson

/**
 * This class contains common shared operations that are used across database classes
 */
class DatabaseHelper(val gson: Gson) {

    companion object {
        fun convertToList(relationshipTypeIds: List<RelationshipTypeId>?): List<TypeId> {
            val list = ArrayList<TypeId>()
            // A null input yields an empty list, never null.
            relationshipTypeIds?.forEach {
                // The source typeId is not copied; TypeId derives its own from type and id.
                list.add(TypeId(it.id, it.type))
            }
            return list
        }
    }

    /**
     * Converts an error string to an APIError object instance. This method just makes it a little
     * cleaner to deal with null objects and just returns the object for you to use
     */
    fun parseErrorString(errorBody: String): ApiError? {
        var apiError: ApiError? = null
        // Any exception while parsing leaves apiError null, so callers only need a null check.
        try {
            apiError = gson.fromJson<ApiError>(errorBody, ApiError::class.java)
        } catch (e: Exception) {
        }

        return apiError
    }


}
