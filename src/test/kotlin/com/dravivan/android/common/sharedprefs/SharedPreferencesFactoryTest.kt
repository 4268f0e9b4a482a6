package com.dravivan.android.common.sharedprefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import dagger.Lazy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's preferences move once from the plain store into the encrypted one, which is then read. */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesFactoryTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val plain = app.getSharedPreferences("plain", Context.MODE_PRIVATE)
    private val encrypted = app.getSharedPreferences("encrypted", Context.MODE_PRIVATE)

    @Test
    fun thePlainStoreMovesIntoTheEncryptedStoreOnFirstRead() {
        plain.edit().putString(Preferences.Email.prefKey, "a@b.c").putInt(Preferences.ContentItemCompleteCount.prefKey, 3).commit()

        val preferences = SharedPreferencesFactory(encrypted, Lazy { plain }).getPreferences()

        assertSame(encrypted, preferences)
        assertEquals("a@b.c", encrypted.getString(Preferences.Email.prefKey, null))
        assertEquals(3, encrypted.getInt(Preferences.ContentItemCompleteCount.prefKey, 0))
        assertTrue(encrypted.getBoolean(Preferences.IsPrefsMigrationCompleted.prefKey, false))
        assertTrue(plain.all.isEmpty())
    }

    @Test
    fun withoutAnEncryptedStoreThePlainOneIsRead() {
        assertSame(plain, SharedPreferencesFactory(null, Lazy { plain }).getPreferences())
    }
}
