/*
 * Round-trips a content engagement through its database form and back through the engagement
 * mapper, checking that the JSON body and the interface descriptor come back unchanged.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentEngagement
import com.dravivan.android.common.content.mapper.ContentEngagementMapper
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentEngagementStorageTest {

    @Test
    fun storedEngagementReadsBackWithItsBodyAndDescriptor() {
        // The body holds a nested object, so the round trip must keep nested JSON and not only
        // top-level properties.
        val body = JsonObject().apply {
            addProperty("action", "START")
            add("engagementData", JsonObject().apply { addProperty("contentId", 42) })
        }
        val descriptor = InterfaceDescriptor(
            id = "d1",
            interfaceType = ContentInterfaceType.RecordContentStart,
            requestMethod = HttpRequestMethod.POST,
            url = "/content/42/start",
            supportedVersion = null,
            tags = listOf(),
            contentId = "42"
        )

        val stored = ContentEngagement("42", descriptor, body).toDatabaseObject()
        val read = ContentEngagementMapper(InterfaceDescriptorMapper()).toDomainObject(stored)

        // Compared with a freshly built engagement rather than the input object, so equality goes
        // through equals and not identity.
        assertEquals(ContentEngagement("42", descriptor, body), read)
    }
}
