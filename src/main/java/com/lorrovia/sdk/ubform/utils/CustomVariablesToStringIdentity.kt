/*
 * A (String) -> String function that returns every input unchanged.
 */
package com.lorrovia.sdk.ubform.utils

object CustomVariablesToStringIdentity : (String) -> String {

    override fun invoke(it: String): String {
        return it
    }
}
