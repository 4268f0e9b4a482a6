package com.dravivan.android.common.database

/**
 * This is a reference point for all kotlin classes that are intending to
 * utilize Room functionality
 */
interface RoomModel
