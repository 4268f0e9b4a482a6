/*
 * Declares a memberless marker interface, so implementing it requires no methods.
 */
package com.dravivan.android.common.content

interface SyncState
