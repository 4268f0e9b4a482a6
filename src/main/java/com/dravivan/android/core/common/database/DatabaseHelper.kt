/*
 * Parses error-body JSON into ApiError with the injected Gson and yields null on any parse
 * exception. It also maps relationship records to TypeId pairs.
 */
package com.dravivan.android.core.common.database

import com.dravivan.android.core.common.error.ApiError
import com.google.gson.Gson

class DatabaseHelper(val gson: Gson) {

  fun parseErrorString(errorBody: String): ApiError? {
      return try {
          gson.fromJson(errorBody, ApiError::class.java)
      } catch (e: Exception) {
          null
      }
  }

    companion object {
        /**
         * A null input gives an empty list, and each record's typeId field is not copied.
         */
        fun convertToList(relationshipTypeIds: List<RelationshipTypeId>?): List<TypeId> {
            val typeIds = mutableListOf<TypeId>()

            relationshipTypeIds?.forEach { typeId ->
                typeIds.add(TypeId(typeId.id, typeId.type))
            }

            return typeIds
        }
    }
}
