/*
 * Unchecked exception type, created with or without a message, with a fixed serialization ID.
 */
package us.zoom.zmsg.message.send.exception

class ExpectedError : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)

    companion object {
        private const val serialVersionUID = -5207826011468783817L
    }
}
