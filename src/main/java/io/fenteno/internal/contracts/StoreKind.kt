/*
 * Lists the three app stores the code can tell apart.
 */
package io.fenteno.internal.contracts

enum class StoreKind { GOOGLE_PLAY, HUAWEI_APP_GALLERY, AMAZON_APP_STORE }
