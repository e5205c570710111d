package com.miralia.allalix.grpc

/**
 * `host:port` of the robot's standalone gRPC service (`:50052`).
 *
 * Text carries the host unbracketed; [toString] re-brackets it for IPv6 (`[::1]:50052`)
 * so the rendered endpoint stays a valid gRPC authority.
 */
data class RobotEndpoint(val host: String, val port: Int = DEFAULT_PORT) {
    /** The endpoint in `host:port` form, bracketing IPv6 literals. */
    override fun toString(): String = if (':' in host) "[$host]:$port" else "$host:$port"

    companion object {
        const val DEFAULT_PORT = 50052

        /**
         * Parses `host`, `host:port`, `[ipv6]`, or `[ipv6]:port`. A bare unbracketed IPv6
         * literal (multiple colons) is taken whole as the host with the default port. Returns
         * null for malformed or out-of-range input.
         */
        fun parse(input: String): RobotEndpoint? {
            val s = input.trim()
            if (s.isEmpty()) return null

            if (s.startsWith("[")) {
                val close = s.indexOf(']')
                // Rejects a missing ']' (-1) and an empty "[]" (close = 1).
                if (close < 2) return null
                val host = s.substring(1, close)
                return when (val rest = s.substring(close + 1)) {
                    "" -> RobotEndpoint(host)
                    else -> if (rest.startsWith(":")) {
                        rest.drop(1).toPortOrNull()?.let { RobotEndpoint(host, it) }
                    } else {
                        null
                    }
                }
            }

            // Two or more colons mean an unbracketed IPv6 literal, so "::1" becomes host "::1" on
            // port 50052.
            return when (s.count { it == ':' }) {
                0 -> RobotEndpoint(s)
                1 -> {
                    val (host, portText) = s.split(':')
                    // ":50052" fails on the empty host, and "host:" fails on the empty port.
                    if (host.isEmpty()) null else portText.toPortOrNull()?.let { RobotEndpoint(host, it) }
                }
                else -> RobotEndpoint(s)
            }
        }

        /**
         * Rejects port 0 and values above 65535, such as "70000".
         */
        private fun String.toPortOrNull(): Int? = toIntOrNull()?.takeIf { it in 1..65535 }
    }
}
