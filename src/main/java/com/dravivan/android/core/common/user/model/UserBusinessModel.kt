/*
 * Lists the user business models, each carrying a lowercase string value.
 */
package com.dravivan.android.core.common.user.model

enum class UserBusinessModel(val value: String) {
    UNKNOWN("unknown"),
    FREE("free"),
    B2B("b2b"),
    B2C("b2c"),
    PARTNERSHIPS("partnerships")
}
