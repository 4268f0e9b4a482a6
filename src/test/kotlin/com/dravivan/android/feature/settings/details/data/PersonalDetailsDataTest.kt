/*
 * Checks that PersonalDetailsRemoteDataSourceImpl turns the network response into domain values
 * and turns an HTTP failure into NetworkErrorException. Each test builds the data source through
 * dataSource. Its anonymous PersonalDetailsApi answers getPersonalDetails with whatever the given
 * lambda returns or throws. A real ErrorManager with Gson is wired in, so the error path parses a
 * real error body.
 */
package com.dravivan.android.feature.settings.details.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.AddressNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsResponseNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsUpdateResponseNetwork
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.mockito.Mockito.mock
import retrofit2.HttpException
import retrofit2.Response

class PersonalDetailsDataTest {
    /**
     * The lambda runs inside each getPersonalDetails call, so a test can either return a parsed
     * response or throw from within the suspend call. updatePersonalDetails always answers with a
     * success response.
     */
    private fun dataSource(answer: () -> PersonalDetailsResponseNetwork) = PersonalDetailsRemoteDataSourceImpl(
        object : PersonalDetailsApi {
            override suspend fun getPersonalDetails() = answer()
            override suspend fun updatePersonalDetails(body: PersonalDetailsNetwork) = PersonalDetailsUpdateResponseNetwork(true)
        },
        ErrorManager(Gson(), mock(Logger::class.java)),
    )

    @Test
    fun networkDetailsMapToValuesWithUnknownEnumsDroppedAndAbsentPartsNull() {
        // Gson leaves keys absent from the JSON as null in the network model, such as the
        // emergency contact and the other address parts. The test expects the unrecognized gender
        // entry to be dropped rather than fail the mapping, and the explicit null ethnicities to
        // become an empty list.
        val json = """{"info":{"first_name":"Ana","gender_identification":["Male","Unknown"],
            "ethnicities":null,"address":{"city":"Lisbon"}}}"""
        val network = Gson().fromJson(json, PersonalDetailsResponseNetwork::class.java)
        val details = runBlocking { dataSource { network }.fetchPersonalDetails() }!!
        assertEquals("Ana", details.firstName)
        assertEquals(listOf(Gender.MALE.value), details.genderIdentification)
        assertEquals(emptyList<Int>(), details.ethnicities)
        assertEquals(Address(city = "Lisbon"), details.address)
        assertNull(details.emergencyContact)
        // A response with no info at all makes fetchPersonalDetails return null rather than an
        // empty details object.
        assertNull(runBlocking { dataSource { PersonalDetailsResponseNetwork() }.fetchPersonalDetails() })
        // AddressNetwork maps field by field, so setting only zipCode gives an Address with only
        // zipCode set.
        assertEquals(Address(zipCode = "1000"), AddressNetwork(zipCode = "1000").toDomainObject())
    }

    @Test
    fun aPronounTheAppDoesNotKnowIsDroppedAndTheDetailsStillLoad() {
        val json = """{"info":{"first_name":"Ana","pronouns":["She / Her","Any pronouns"]}}"""
        val network = Gson().fromJson(json, PersonalDetailsResponseNetwork::class.java)
        val details = runBlocking { dataSource { network }.fetchPersonalDetails() }!!
        // An unrecognized pronoun string is filtered out the same way as an unknown gender,
        // leaving only the recognized value and still returning the details.
        assertEquals(listOf(Pronouns.SHE_HER.value), details.pronouns)
    }

    @Test(expected = NetworkErrorException::class)
    fun anHttpErrorWithAnApiErrorBodyIsThrownAsANetworkError() {
        // The body has the errors-array shape that ErrorManager parses. The HttpException thrown
        // inside getPersonalDetails is expected to leave fetchPersonalDetails as
        // NetworkErrorException.
        val body = """{"errors":[{"title":"bad","status":400,"detail":"no"}]}""".toResponseBody()
        runBlocking { dataSource { throw HttpException(Response.error<Any>(400, body)) }.fetchPersonalDetails() }
    }
}
