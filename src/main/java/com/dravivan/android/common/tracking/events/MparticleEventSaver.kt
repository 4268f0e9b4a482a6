/*
 * Buffers tracking events as JSON strings during a test and writes them to one file per test as a
 * JSON array. onStartTest sets the file and empties the buffer; fire serializes each event's
 * trackingMap with Gson while a file is set; onStopTest writes the array and resets both.
 */
package com.dravivan.android.common.tracking.events

import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class MparticleEventSaver(
    private val fileManager: FileManager
) : MindfulFirer {

    private val gson = Gson()

    /**
     * Null outside a test; handleEvent uses it only as the switch that turns recording on or off.
     */
    private var file: File? = null

    private val eventJson = mutableListOf<String>()

    override fun initialize() {
        // Nothing to initialize for the file based saver
    }

    override fun updateSessionData() {
        // Nothing to update for the file based saver
    }

    override fun fire(eventName: String, event: ContractObject) {
        handleEvent(event)
    }

    // Events are only recorded while a test is running
    private fun handleEvent(event: ContractObject) {
        file?.let {
            eventJson.add(gson.toJson(event.trackingMap))
        }
    }

    override fun fire(eventName: String, events: List<ContractObject>) {
        events.forEach {
            handleEvent(it)
        }
    }

    fun onStartTest(name: String) {
        file = fileManager.getFile(name + JSON)
        eventJson.clear()
    }

    @Throws(IOException::class)
    fun onStopTest() {
        // If writeToFile throws, the buffer and file are left as they were, so events keep being
        // recorded.
        file?.let { fileManager.writeToFile(prepareJson(eventJson), it) }
        eventJson.clear()
        file = null
    }

    private fun prepareJson(events: List<String>): String {
        val builder = StringBuilder().append('[')
        if (events.isNotEmpty()) {
            // Commas go only between elements: events ["a","b"] become [a,b], and an empty list
            // gives [].
            for (event in events.dropLast(1)) {
                builder.append(event)
                builder.append(',')
            }
            builder.append(events.last())
        }
        builder.append(']')
        return builder.toString()
    }

    companion object {
        const val JSON = ".json"
    }
}
