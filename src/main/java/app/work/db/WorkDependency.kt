/*
 * Pairs a work spec id with the id it depends on.
 */
package app.work.db

class WorkDependency(
    val id: String,
    val prerequisiteId: String
)
