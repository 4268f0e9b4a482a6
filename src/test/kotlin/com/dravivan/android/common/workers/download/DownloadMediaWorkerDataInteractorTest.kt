/*
 * Checks the download worker's input and output Data handling with plain JUnit, without an Android
 * runner. Input is valid only with both ENTITY_ID and CONTENT_ID. Mapping leaves keys that are
 * absent as null and defaults the network requirement to NONE. Progress and failure outputs are
 * written under fixed keys.
 */
package com.dravivan.android.common.workers.download

import androidx.work.Data
import com.dravivan.android.core.common.utils.RequiredNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DownloadMediaWorkerDataInteractorTest {
    private val interactor = DownloadMediaWorkerDataInteractor()

    @Test
    fun `input is valid only with both ids`() {
        assertTrue(interactor.isValidInputData(Data.Builder().putString("ENTITY_ID", "e").putString("CONTENT_ID", "c").build()))
        // Without CONTENT_ID the input is rejected.
        assertFalse(interactor.isValidInputData(Data.Builder().putString("ENTITY_ID", "e").build()))
    }

    @Test
    fun `input maps to metadata, with no connection requirement when none is given`() {
        val data = Data.Builder().putString("ENTITY_ID", "e").putString("CONTENT_ID", "c").putString("AUTHOR_ID", "a").build()
        // No key for the third field is set, so it maps to null. With no REQUIRE_CONNECTION key
        // the requirement falls back to NONE.
        assertEquals(DownloadMediaMetadata("e", "c", null, "a", RequiredNetwork.NONE), interactor.mapToDownloadMediaMetadata(data))
        // putAll copies the earlier data and then adds the connection key. The string is read as
        // the name of a RequiredNetwork value.
        val metered = Data.Builder().putAll(data).putString("REQUIRE_CONNECTION", "METERED").build()
        assertEquals(RequiredNetwork.METERED, interactor.mapToDownloadMediaMetadata(metered).requiredConnection)
    }

    @Test
    fun `progress and failure outputs carry their keys`() {
        val progress = interactor.getWorkData(2, 5)
        // The default of -1 makes a missing key show up as a failed comparison instead of a zero.
        assertEquals(2, progress.getInt("completed_downloads", -1))
        assertEquals(5, progress.getInt("total_downloads", -1))
        // The reason is written with the prefix "Error Reason : " in front of it.
        assertEquals("Error Reason : timeout", interactor.getFailureOutputData("timeout").getString("ERROR_REASON"))
    }
}
