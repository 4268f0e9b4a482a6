/*
 * Tests two account-settings use cases with the user id mocked as u-1. EditNameUseCase gets a
 * hand-written ProfileDataContract.Repository that returns a fixed profile and records every
 * profile passed to updateProfile. EditPasswordUseCase gets a Mockito auth repository that is
 * stubbed for one exact argument list.
 */
package com.dravivan.android.foundation.domain.accountsettings

import com.dravivan.android.core.interfaces.auth.models.Auth0User
import com.dravivan.android.foundation.data.auth.AuthDataContract
import com.dravivan.android.foundation.data.profile.ProfileDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.domain.accountsettings.editname.EditNameUseCase
import com.dravivan.android.foundation.domain.accountsettings.editpassword.EditPasswordUseCase
import com.dravivan.android.foundation.models.room.User
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class AccountSettingsUseCasesTest {

    /**
     * JUnit makes a new test instance for each test, so the stubs one test adds to this mock do
     * not reach the other.
     */
    private val userRepository = mock(UserDataContract.Repository::class.java).also {
        `when`(it.userId).thenReturn("u-1")
    }

    @Test
    fun `a new first name is written back into the whole fetched profile`() {
        val written = mutableListOf<Auth0User>()
        val profileRepository = object : ProfileDataContract.Repository {
            override fun getProfile(userId: String) = Single.just(Auth0User("u-1", "Old", "Lovelace", "ada@example.com"))
            override fun updateProfile(userId: String, auth0User: Auth0User): Single<Auth0User> {
                written += auth0User
                return Single.just(auth0User)
            }
        }

        // The update must complete, and the recorded profile must keep the id, last name and email
        // from the fetched profile, with only the first name replaced.
        EditNameUseCase(userRepository, profileRepository).updateFirstName("Ada").test().assertComplete()

        assertEquals(listOf(Auth0User("u-1", "Ada", "Lovelace", "ada@example.com")), written)
    }

    @Test
    fun `a password change sends the platform and then emits the stored user`() {
        val user = User()
        `when`(userRepository.email).thenReturn("ada@example.com")
        `when`(userRepository.user).thenReturn(Observable.just(user))
        val authRepository = mock(AuthDataContract.Repository::class.java)
        // Only this exact call is stubbed, with ANDROID as the platform. Any other argument list
        // gets Mockito's default null, and the use case then cannot emit the user.
        `when`(authRepository.updatePassword("u-1", "ada@example.com", "old", "new", "ANDROID"))
            .thenReturn(Observable.just("".toResponseBody()))

        // The empty response body only signals success; the expected value is the user from
        // userRepository.user.
        EditPasswordUseCase(userRepository, authRepository).editPassword("old", "new").test().assertValue(user)
    }
}
