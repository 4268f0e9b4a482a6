package com.dravivan.android.common.database

/**
 * This data class is used for representing a TypeId object within our relationship lists
 */
data class TypeId(val id: String?, val type: String?) {

    /**
     * Example: type "program", id "42" gives "program.42"; a null part prints as "null".
     */
    val typeId = "$type.$id"
}
