/*
 * Holds constant string names for app-wide values such as version name, application id, build and
 * JWT.
 */
package com.dravivan.android.core.common.di

object NamedDependency {
    const val APP_VERSION_NAME = "app_version_name"
    const val APPLICATION_ID = "app_id"
    const val APP_BUILD = "app_build"
    const val APP_VERSION_PARTS = "app_version_parts"
    const val JWT = "jwt"
    const val RETENTION_OFFER = "retention_offer"
}
