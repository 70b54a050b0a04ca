/*
 * Defines a RuntimeException whose constructors build messages prefixed with "DATATRACKING" from a
 * sender, a Retrofit response or a cause's message.
 */
package com.zensavo.moddatatracking.api.utils

import retrofit2.Response

class DataTrackingException : RuntimeException {
    constructor(sender: String, msg: String?, throwable: Throwable) : super("DATATRACKING = Sender: $sender / $msg / ${throwable.message}", throwable)
    /**
     * Delegates to the single-String constructor, which adds no further prefix, so the message is
     * used exactly as built here.
     */
    constructor(sender: String, response: Response<Void>) : this("DATATRACKING = Sender: $sender / $response")
    constructor(message: String?, throwable: Throwable?) : super("DATATRACKING = $message", throwable)
    constructor(message: String) : super(message)
}
