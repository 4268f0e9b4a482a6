/*
 * Checks that DatabaseManager.saveData inserts each Room entity from a response's data list and
 * then from its included list, each through the DAO that matches the entity's type. The Room
 * database comes from a deep-stubbed DatabaseHelper, and it returns the two DAOs, which are plain
 * mocks.
 */
package com.dravivan.android.foundation.database

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.models.room.MediaItem
import com.dravivan.android.foundation.models.room.User
import org.junit.Test
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.doReturn
import org.mockito.Mockito.inOrder
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify

class DatabaseManagerTest {

    @Test
    fun `saved data and included objects each go through the DAO of their type`() {
        val db = mock(DatabaseHelper::class.java, RETURNS_DEEP_STUBS).roomDb
        val userDao = mock(User.UserDao::class.java)
        val mediaItemDao = mock(MediaItem.MediaItemDao::class.java)
        // doReturn stubs the call on the deep-stubbed database without invoking it first.
        doReturn(userDao).`when`(db).userDao()
        doReturn(mediaItemDao).`when`(db).mediaItemDao()
        val user = User()
        val mediaItem = MediaItem()
        val response = ApiResponse().apply {
            // The string is no entity, so no DAO call is verified for it; the test only needs
            // saveData not to fail on it.
            data = listOf<Any>(user, "no entity")
            included = listOf<Any>(mediaItem)
        }

        DatabaseManager(db).saveData(response)

        // inOrder requires the data item to be inserted before the included item.
        val order = inOrder(userDao, mediaItemDao)
        order.verify(userDao).insert(user)
        order.verify(mediaItemDao).insert(mediaItem)
    }
}
