/*
 * Talks to a robot's mode endpoint by writing HTTP/1.0 requests over raw sockets. status tries
 * each port in order and returns the first one whose GET answers 200 with a body that
 * DogMode.parse accepts. switch POSTs the mode as JSON with the token header and maps the status
 * code to a SwitchResult. tcpUp only checks that a connection opens. Both HTTP calls go through
 * request, which reads until the peer closes or the size cap is reached, then hands the text to
 * parseResponse.
 */
package com.miralia.allalix.grpc

import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Control-mode client speaking plain HTTP/1.0 over a java.net.Socket:
 *
 *  - status is probed on each configured port in turn;
 *  - free verbs (GET status) and an `X-Allalix-Token`-gated POST switch.
 *
 * The token is passed in by the caller.
 */
class ModeClient(
    val ports: List<Int> = DEFAULT_PORTS,
    private val timeoutMs: Int = 1500,
) {
    /** Probe the ports once; the first port that answers status with a known mode wins. Null if none did. */
    fun status(host: String): Status? {
        for (p in ports) {
            // A connect failure, a timeout or a malformed response on one port moves on to the
            // next port instead of ending the probe.
            val r = runCatching { request(host, p, "GET", body = null, token = null) }.getOrNull() ?: continue
            if (r.code == 200) {
                val m = DogMode.parse(r.body) ?: continue
                return Status(p, m)
            }
        }
        return null
    }

    /** Ask the dog to switch to [mode]. */
    fun switch(
        host: String,
        port: Int,
        mode: String,
        token: String,
    ): SwitchResult {
        val r =
            try {
                request(host, port, "POST", body = """{"mode":"$mode"}""", token = token)
            } catch (e: Exception) {
                return SwitchResult.Failed(e.message ?: e.javaClass.simpleName)
            }

        // Kept local so the body is parsed only when a message is needed; it is null when
        // FlatJson.parse gives null or the error value is not a string.
        fun err(): String? = FlatJson.parse(r.body)?.get("error") as? String
        // Any other code becomes Failed: for example, a 500 with error string x reads "HTTP 500:
        // x", and a 500 without one reads just "HTTP 500".
        return when (r.code) {
            200, 202 -> SwitchResult.Accepted
            401, 403 -> SwitchResult.BadToken
            409, 503 -> SwitchResult.Refused(err() ?: "refused by the dog")
            else -> SwitchResult.Failed("HTTP ${r.code}${err()?.let { ": $it" } ?: ""}")
        }
    }

    /** TCP reachability probe. */
    fun tcpUp(
        host: String,
        port: Int,
    ): Boolean =
        try {
            Socket().use { it.connect(InetSocketAddress(host, port), timeoutMs) }
            true
        } catch (e: Exception) {
            false
        }

    data class Status(val port: Int, val mode: DogMode)

    internal data class Response(val code: Int, val body: String)

    internal fun request(
        host: String,
        port: Int,
        method: String,
        body: String?,
        token: String?,
    ): Response =
        Socket().use { s ->
            s.connect(InetSocketAddress(host, port), timeoutMs)
            /**
             * Reads use the same timeout as the connect, so a silent peer makes read throw instead
             * of blocking forever.
             */
            s.soTimeout = timeoutMs
            val payload = body?.toByteArray()
            val request =
                buildString {
                    append("$method $PATH HTTP/1.0\r\n")
                    // IPv6 literals are bracketed so the port suffix stays unambiguous; for
                    // example, ::1 on 22010 gives Host: [::1]:22010.
                    val hostHdr = if (host.contains(':')) "[$host]" else host
                    append("Host: $hostHdr:$port\r\n")
                    append("Accept: application/json\r\nConnection: close\r\n")
                    if (token != null) append("X-Allalix-Token: $token\r\n")
                    if (payload != null) append("Content-Type: application/json\r\nContent-Length: ${payload.size}\r\n")
                    append("\r\n")
                }
            s.getOutputStream().run {
                write(request.toByteArray(Charsets.ISO_8859_1))
                if (payload != null) write(payload)
                flush()
            }
            val out = ByteArrayOutputStream()
            val buf = ByteArray(4096)
            val ins = s.getInputStream()
            /**
             * Connection: close lets the peer end the body by closing the socket. The cap stops
             * the loop at 64 KiB, although a single read can overshoot it by up to 4096 bytes.
             */
            while (out.size() < MAX_RESPONSE) {
                val n = ins.read(buf)
                if (n < 0) break
                out.write(buf, 0, n)
            }
            parseResponse(out.toString(Charsets.UTF_8.name()))
        }

    companion object {
        const val PATH = "/allalix/mode"
        private const val MAX_RESPONSE = 64 * 1024

        /** Ports tried in order. */
        val DEFAULT_PORTS = listOf(22010, 22001)

        internal fun parseResponse(raw: String): Response {
            // Accepts bare LF separators as well as CRLF. With no separator at all, the whole text
            // becomes the head and the body is empty.
            val split = raw.indexOf("\r\n\r\n").let { if (it >= 0) it else raw.indexOf("\n\n") }
            val head = if (split >= 0) raw.substring(0, split) else raw
            val bodyRaw = if (split >= 0) raw.substring(split) else ""
            val firstLine = head.lineSequence().firstOrNull() ?: error("not an HTTP response")
            // The code is the second space-separated token, so "HTTP/1.0 409 Conflict" gives 409.
            // Anything else throws, which status skips and switch reports as Failed.
            val code = firstLine.split(' ').getOrNull(1)?.toIntOrNull() ?: error("not an HTTP response")
            return Response(code = code, body = bodyRaw.trimStart('\r', '\n'))
        }
    }
}
