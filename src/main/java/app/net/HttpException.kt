/*
 * Runtime exception for two failures: an HTTP response that failed, or a named step that threw.
 * kind records which constructor ran and controls what cause returns.
 */
package app.net

import okhttp3.Response as HttpResponse

class HttpException:RuntimeException
{
    // 1 when detail holds the throwable reported as the cause
    @JvmField val kind:Int
    // Holds the Response when kind is 0, or the throwable, possibly null, when kind is 1.
    @JvmField var detail:Any?

    constructor(
        response: HttpResponse,
    ):super("HTTP ${response.code}: ${response.message}")
    {
        // With kind 0, cause falls through to super.cause, which no constructor here sets; the
        // message reads like "HTTP 404: Not Found".
        kind = 0
        detail = response
    }
    // With a null e the message is just name, such as "db"; otherwise it is "Exception while
    // initializing db: " followed by e's toString.
    constructor(name:String,e:Throwable?
    ):super(if(e==null) name else "Exception while initializing $name: $e")
    {
        kind = 1
        detail = e
    }

    override val cause:Throwable?
        get() = when(kind)
        {
            // cause is read from detail on each access, so reassigning detail changes the reported
            // cause.
            1 -> detail as Throwable?
            else -> super.cause
        }

}
