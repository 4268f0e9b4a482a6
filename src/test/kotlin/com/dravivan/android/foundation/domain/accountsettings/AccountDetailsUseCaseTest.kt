/*
 * Builds AccountDetailsUseCase from mocks and checks the rows of accountSettingItems as pairs of
 * row type and data. The rows helper wires every source the use case reads. A SharedPreferences
 * mock behind UserPreferences supplies the login connections, and the user repository supplies the
 * id and name fields. The subscription repository supplies a subscription with one voucher
 * relationship, and a deep-stubbed DatabaseHelper returns a voucher with the given number of
 * months. The two tests differ only in the connection set and the voucher months.
 */
package com.dravivan.android.foundation.domain.accountsettings

import android.content.Context
import android.content.SharedPreferences
import app.common.data.local.prefs.UserPreferences
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract
import com.dravivan.android.foundation.data.user.UserDataContract
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsItem.Type
import com.dravivan.android.foundation.domain.accountsettings.accountdetails.AccountDetailsUseCase
import com.dravivan.android.foundation.models.TypeId
import com.dravivan.android.foundation.models.room.User
import com.dravivan.android.foundation.models.room.UserSubscription
import com.dravivan.android.foundation.models.room.Voucher
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.ArgumentMatchers.anyInt
import org.mockito.ArgumentMatchers.anyString
import org.mockito.Mockito.RETURNS_DEEP_STUBS
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`

class AccountDetailsUseCaseTest {

    /**
     * Returns each row's type and data, so a test can compare the whole screen, or a slice of it,
     * in one assertion.
     */
    private fun rows(connections: Set<String>?, voucherMonths: Int): List<Pair<Type, String?>> {
        val preferences = mock(SharedPreferences::class.java)
        // A null set stands for a user with no stored connections, which the second test uses to
        // get the password row.
        `when`(preferences.getStringSet("login_connections", null)).thenReturn(connections)
        val context = mock(Context::class.java)
        // Any preferences name and mode return the same mock, so UserPreferences(context) reads
        // login_connections from it.
        `when`(context.getSharedPreferences(anyString(), anyInt())).thenReturn(preferences)
        val userRepository = mock(UserDataContract.Repository::class.java)
        `when`(userRepository.userId).thenReturn("u-1")
        `when`(userRepository.user).thenReturn(Observable.just(User().apply { firstName = "Ada"; lastName = "Lovelace"; email = "ada@example.com" }))
        val subscription = UserSubscription().apply { voucherList = listOf(TypeId().apply { id = "v-1" }) }
        val subscriptionRepository = mock(SubscriptionDataContract.Repository::class.java)
        `when`(subscriptionRepository.getUserSubscriptionObservable("u-1")).thenReturn(Observable.just(subscription))
        val databaseHelper = mock(DatabaseHelper::class.java, RETURNS_DEEP_STUBS)
        // Deep stubs let the whole lookup chain be stubbed in one call; the id matches the
        // subscription's single voucher relationship.
        `when`(databaseHelper.roomDb.voucherDao().findById("v-1")).thenReturn(Voucher().apply { numMonths = voucherMonths })

        return AccountDetailsUseCase(userRepository, subscriptionRepository, databaseHelper, UserPreferences(context))
            .accountSettingItems.blockingFirst().map { it.type to it.data }
    }

    @Test
    fun `a Facebook and Apple member gets one Facebook row and the plan that the voucher's months name`() {
        // With both connections stored, exactly one social-login row appears and no password row,
        // and a 12-month voucher gives the subscription row the text Annual.
        assertEquals(
            listOf(
                Type.FIRST_NAME to "Ada", Type.LAST_NAME to "Lovelace", Type.EMAIL to "ada@example.com",
                Type.FACEBOOK to null, Type.SUBSCRIPTION to "Annual", Type.BUDDIES_LINK to null
            ),
            rows(setOf("APPLE", "FACEBOOK"), 12)
        )
    }

    @Test
    fun `without social connections the password row shows and a voucher naming no plan adds no subscription row`() {
        // In both tests the first three rows are first name, last name and email. With no
        // connections the password row follows, and a 3-month voucher adds no subscription row
        // before the buddies link.
        assertEquals(listOf(Type.PASSWORD, Type.BUDDIES_LINK), rows(null, 3).drop(3).map { it.first })
    }
}
