package com.miralia.allalix.discovery

/** The TXT record of a robot's DNS-SD service: id, name, model, ver, cams, api. */
object Txt {
    /**
     * The service's TXT attributes as text. Keys are case-insensitive in DNS-SD, so they are
     * lower-cased; a key given without a value reads as "".
     */
    fun fromAttributes(attrs: Map<String, ByteArray?>): Map<String, String> =
        attrs.entries.associate { (k, v) -> k.lowercase() to (v?.toString(Charsets.UTF_8) ?: "") }

    /** A robot that names no api is taken as speaking [API]; one that names another is not. */
    fun apiCompatible(api: String?): Boolean = api.isNullOrBlank() || api.trim() == API

    /** The comma-separated camera names, blanks dropped. */
    fun cams(cams: String?): List<String> =
        cams.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
}
