package com.miralia.allalix.safety

import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import allalix.robot.v1.RobotOuterClass
import kotlinx.coroutines.flow.Flow

/**
 * Log chunk stream → zip. Chunks of one file arrive in order; a new file name
 * starts a new entry. Zip entry names are sanitized, since they come from the
 * server: absolute paths and `..` escapes are dropped. Returns what actually
 * landed, including the files reported as truncated.
 */
suspend fun writeLogZip(chunks: Flow<RobotOuterClass.LogChunk>, out: OutputStream): LogExportResult {
    var files = 0
    var bytes = 0L
    val truncated = mutableListOf<String>()
    var open: String? = null
    ZipOutputStream(out).use { zip ->
        chunks.collect { c ->
            if (open != c.file) {
                if (open != null) zip.closeEntry()
                // Repeated names, or names that sanitize alike, throw ZipException as duplicate
                // entries.
                zip.putNextEntry(ZipEntry(safeName(c.file)))
                open = c.file; files++
            }
            if (!c.data.isEmpty) {
                c.data.writeTo(zip)
                // Counts payload bytes before compression.
                bytes += c.data.size()
            }
            // Truncation is read only from the fileEnd chunk.
            if (c.fileEnd) { zip.closeEntry(); if (c.truncated) truncated += c.file; open = null }
        }
        // A file cut off without fileEnd stays in the zip but is not listed as truncated.
        if (open != null) zip.closeEntry()
    }
    return LogExportResult(files, bytes, truncated)
}

fun safeName(f: String): String {
    // "..\\a/./b" becomes "a/b"; ".." is dropped, not resolved.
    val parts = f.replace('\\', '/').split('/').filter { it.isNotEmpty() && it != "." && it != ".." }
    return parts.joinToString("/").ifEmpty { "unnamed" }
}
