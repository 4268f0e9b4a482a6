// Stand-in for Health Connect's androidx.health.connect.client.response.InsertRecordsResponse (not
// served): the ids of the inserted records.
package androidx.health.connect.client.response

class InsertRecordsResponse(val recordIdsList: List<String>)
