/*
 * The JvmName pins the Java class name for these install-type and user-privilege string constants;
 * the private ones are visible only here.
 */
@file:JvmName("UserRepositoryKt")

package com.dravivan.android.core.common.user

private const val FREE_USER = "FREE_USER"

const val ORGANIC_INSTALL_TYPE = "organic"

const val ORGANIC_INSTALL_CHANNEL = "Organic"

const val PAID_INSTALL_TYPE = "paid"

const val EAP = "HEADSPACE_EAP"

private const val SUBSCRIBER = "SUBSCRIBER"

private const val B2B_PRIVILEGE = "B2B_CONTENT"

private const val STANDARD_CONTENT = "STANDARD_CONTENT"
