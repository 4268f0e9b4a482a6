package com.dravivan.android.feature.settings.account.delete

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteStep
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsResponseNetwork
import com.google.gson.Gson
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountDeleteViewModelTest {

    @Test
    fun onlyTheBirthDateOnTheAccountLeadsToTheDeleteConfirmation() {
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
        val api = object : PersonalDetailsApi {
            override suspend fun getPersonalDetails() = PersonalDetailsResponseNetwork(PersonalDetailsNetwork(birthDate = "1990-07-04"))
            override suspend fun updatePersonalDetails(body: PersonalDetailsNetwork) = throw UnsupportedOperationException()
        }
        val objenesis = ObjenesisStd()
        val repository = AccountDeleteRepository(
            objenesis.newInstance(com.dravivan.android.core.common.profile.ProfileRemoteDataSource::class.java),
            objenesis.newInstance(com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource::class.java),
            objenesis.newInstance(com.dravivan.android.core.common.user.UserRepository::class.java),
            PersonalDetailsRemoteDataSourceImpl(api, ErrorManager(Gson(), logger)),
            Dispatchers.Unconfined,
            ErrorManager(Gson(), logger)
        )
        val viewModel = AccountDeleteViewModel(
            AccountDeleteStateHolder(SavedStateHandle()),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            repository,
            logger
        )
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.stateHolder.state
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Dob(false)), state.value.step)

        viewModel.dobInput = "07051990"
        viewModel.onDobContinueClicked()
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Dob(true)), state.value.step)
        assertTrue(state.value.snackbar is StateEventWithContentTriggered)

        viewModel.dobInput = "07041990"
        viewModel.onDobContinueClicked()
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Confirm), state.value.step)
    }
}
