package pingback

import android.net.Uri
import com.giphy.sdk.analytics.models.SessionsRequestData
import com.giphy.sdk.analytics.network.response.PingbackResponse
import java.io.IOException
import java.io.InterruptedIOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable

/**
 * Callable that sends one pingback request on the calling thread, returning whatever the client
 * parses from the response and rethrowing any failure.
 */
internal class PingbackRequest(
        private val serverUrl: Uri,
        private val queryParams: HashMap<String, String>?,
        private val headers: LinkedHashMap<String, String>?,
        private val requestBody: SessionsRequestData?,
        private val client: PingbackClient
): Callable<Any?> {

    private val method = Method.POST
    private val pingbackPath: String? = "v2/pingback"
    private  val responseClass = PingbackResponse::class.java

    @Throws(ResponseException::class, IOException::class, IllegalAccessException::class, InstantiationException::class)
    override fun call(): Any? {
        var url: URL? = null
        var urlConnection: HttpURLConnection? = null

        try {
            val builtUri = with(serverUrl.buildUpon()) {
                // Encoded path is appended unchanged after any path already in the server URL, so
                // it is not escaped again.
                pingbackPath?.let { appendEncodedPath(it) }

                // A null map adds no query string; HashMap iteration gives no fixed parameter
                // order.
                queryParams?.forEach {
                    appendQueryParameter(it.key, it.value)
                }

                build()
            }

            url = URL(builtUri.toString())

            urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.apply {
                requestMethod = method.string

                // Request properties must be set before connect(), which HttpURLConnection
                // otherwise rejects with IllegalStateException.
                headers?.forEach {
                    setRequestProperty(it.key, it.value)
                }

                when (method) {
                    Method.POST -> {
                        // doOutput must be enabled before connecting so the output stream below
                        // can be opened.
                        doOutput = true
                        connect()

                        // The body is serialized to JSON with the shared Gson instance; a null
                        // body writes nothing.
                        requestBody?.let { body ->
                            outputStream.write(PingbackClient.GSON_INSTANCE.toJson(body).toByteArray())
                        }
                    }

                    else -> connect()
                }
            }

            // The client reads the connection's response and maps it to PingbackResponse.
            val result = client.readResponse(url, urlConnection, responseClass)

            urlConnection.disconnect()

            return result
        } catch (e: Throwable) {
            try {
                if (e !is InterruptedIOException && e !is InterruptedException) {
                    // The URL is null when building it threw; its text is built but not reported.
                    url?.toString()
                }
                throw e
            } finally {
                // Disconnect runs on every failure path, even while the original exception is
                // rethrown.
                urlConnection?.disconnect()
            }
        }
    }
}
