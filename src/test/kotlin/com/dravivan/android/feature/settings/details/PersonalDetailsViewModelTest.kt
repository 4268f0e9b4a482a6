/*
 * Tests PersonalDetailsViewModel over a real SettingsRepository whose only working piece is the
 * personal details path. The inline API loads fixed details and records every update body in sent,
 * which lets a test check what was saved. Before answering, each update runs a hook that can
 * suspend, so a test can hold a save in flight. Both tests check when a save is sent, what it
 * carries, and how the save button reacts.
 */
package com.dravivan.android.feature.settings.details

import android.os.Looper
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.feature.settings.data.SettingItemMapper
import com.dravivan.android.feature.settings.data.SettingsRepository
import com.dravivan.android.feature.settings.data.datasource.SettingsRemoteDataSource
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepositoryImpl
import com.dravivan.android.feature.settings.details.data.Pronouns
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsResponseNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsUpdateResponseNetwork
import com.dravivan.android.feature.settings.details.models.PersonalDetailTextField
import com.google.gson.Gson
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalDetailsViewModelTest {
    /**
     * Filled with every update body sent; the test class is created fresh for each test, so the
     * list starts empty in each one.
     */
    private val sent = mutableListOf<PersonalDetailsNetwork>()

    /**
     * beforeSaveAnswer runs after the body is recorded and before the successful response returns.
     * The default hook returns at once.
     */
    private fun viewModel(beforeSaveAnswer: suspend () -> Unit = {}): PersonalDetailsViewModel {
        val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
        val api = object : PersonalDetailsApi {
            // The loaded details have a first name and a phone number; every other field keeps its
            // default, and the emergency contact phone is left empty.
            override suspend fun getPersonalDetails() = PersonalDetailsResponseNetwork(
                PersonalDetailsNetwork(firstName = "Ann", phoneNumber = "5551234567")
            )
            override suspend fun updatePersonalDetails(body: PersonalDetailsNetwork): PersonalDetailsUpdateResponseNetwork {
                sent += body
                beforeSaveAnswer()
                return PersonalDetailsUpdateResponseNetwork(isUpdateSuccessful = true)
            }
        }
        val objenesis = ObjenesisStd()
        // Objenesis allocates the other sources and managers without running a constructor, so
        // their fields stay null; AuthRepository is a Mockito object.
        val settingsRepository = SettingsRepository(
            mock(AuthRepository::class.java),
            PersonalDetailsRepositoryImpl(PersonalDetailsRemoteDataSourceImpl(api, ErrorManager(Gson(), logger))),
            objenesis.newInstance(SettingsRemoteDataSource::class.java),
            SettingItemMapper(),
            objenesis.newInstance(UserRepository::class.java),
            objenesis.newInstance(ExperimenterManager::class.java),
            Dispatchers.Unconfined
        )
        // Unconfined runs the view model's coroutine work on the calling thread, and the helper
        // idles the looper so the first load has finished.
        return PersonalDetailsViewModel(
            PersonalDetailsState(), settingsRepository, logger, Dispatchers.Unconfined,
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aChosenPronounCanBeSavedOnlyWithValidPhoneNumbers() {
        val viewModel = viewModel()
        val state = viewModel.viewStateHolder.state
        // The full name shown is built from the loaded first name "Ann". Nothing is edited yet, so
        // the save button is hidden.
        assertEquals("Ann", state.value.contentState?.aboutMeSection?.fullName)
        assertEquals(false, state.value.isSaveCtaVisible)

        // Picking THEY_THEM from the pronouns sheet sets the pronoun and shows the save button.
        viewModel.onSheetItemClick(SheetItem.PronounsItem to Pronouns.THEY_THEM.value)
        assertEquals(Pronouns.THEY_THEM, state.value.contentState?.aboutMeSection?.pronouns)
        assertEquals(true, state.value.isSaveCtaVisible)

        // The emergency contact has no phone number yet, so nothing is sent.
        viewModel.validateAndSubmit()
        // Idling runs any posted work, so the empty sent list proves that no request went out.
        shadowOf(Looper.getMainLooper()).idle()
        // Validation marks the empty emergency phone invalid.
        assertEquals(false, state.value.contentState?.emergencyContactSection?.isValidPhone)
        assertEquals(emptyList<PersonalDetailsNetwork>(), sent)

        // With a valid international emergency number, the same submit now sends one body.
        viewModel.updateTextField(PersonalDetailTextField.EMERGENCY_PHONE, "+447911123456")
        viewModel.validateAndSubmit()
        shadowOf(Looper.getMainLooper()).idle()
        // The sent body carries the picked pronoun as a one-element list.
        assertEquals(listOf(Pronouns.THEY_THEM), sent.single().pronouns)
        // A successful save hides the save button again.
        assertEquals(false, state.value.isSaveCtaVisible)
    }

    @Test
    fun anEditMadeWhileASaveIsUnderWayStaysUnsavedAndKeepsTheSaveButton() {
        // Until answer is completed, the update call stays suspended after recording its body, so
        // the save stays in flight.
        val answer = CompletableDeferred<Unit>()
        val viewModel = viewModel { answer.await() }
        val state = viewModel.viewStateHolder.state
        viewModel.updateTextField(PersonalDetailTextField.EMERGENCY_PHONE, "+447911123456")
        // The submit sends its body now, with no pronoun picked, and then waits on answer.
        viewModel.validateAndSubmit()
        shadowOf(Looper.getMainLooper()).idle()

        // This edit lands while the save is still suspended.
        viewModel.onSheetItemClick(SheetItem.PronounsItem to Pronouns.THEY_THEM.value)
        // Completing answer lets the save finish; idling runs the follow-up work.
        answer.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        // The one body sent was captured before the edit, so its pronoun list is empty.
        assertEquals(emptyList<Pronouns>(), sent.single().pronouns)
        assertEquals(Pronouns.THEY_THEM, state.value.contentState?.aboutMeSection?.pronouns)
        // The later edit survives the save's success, and the save button stays visible because
        // that change is still unsaved.
        assertEquals(true, state.value.isSaveCtaVisible)
    }
}
