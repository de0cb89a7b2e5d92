package io.bidmachine.rendering.internal.repository

/** The suspend block that hands a reached [url] to the repository. */
class ReportUrlBlock(private val repository: EventRepository, private val url: String, completion: Any?, kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = repository.onReport(url)
}
