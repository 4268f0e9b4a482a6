package com.dravivan.android.core.interfaces

/*
* Marker interface for data models.
*
* */
interface RoomModel
