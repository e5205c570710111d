/*
 * Saves robot camera recordings and snapshots to shared storage under Movies/allalix and
 * Pictures/allalix. Each item is first inserted as a pending MediaStore row, then written through
 * the content resolver, then published by clearing IS_PENDING; if writing fails, the row is
 * deleted instead. For video, segmentOpener returns a callback that makes one MuxerSegmentWriter
 * per segment. That writer's completion callback closes the descriptor and then publishes or
 * deletes the row.
 */
package com.miralia.allalix.data

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import com.miralia.allalix.video.MuxerSegmentWriter
import com.miralia.allalix.video.SegmentStart
import com.miralia.allalix.video.SegmentWriter

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MediaSaver(context: Context) {
    private val cr = context.applicationContext.contentResolver

    /** Per-stream segment callback: the row is created at segment start and published when the segment completes. */
    fun segmentOpener(robot: String, startedAt: Date = Date()): (SegmentStart) -> SegmentWriter = { s ->
        val cam = when (s.ssrc) {
            // SSRC 1 and 2 get camera names and any other SSRC is embedded, so 7 gives cam7;
            // segments after the first add their index, so a second front segment ends in
            // -front-2.mp4.
            1L -> "front"; 2L -> "back"; else -> "cam${s.ssrc}"
        }
        val name = "allalix-${safe(robot)}-${stamp(startedAt)}-$cam" +
            (if (s.index > 1) "-${s.index}" else "") + ".mp4"
        val uri = insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            name, "video/mp4", Environment.DIRECTORY_MOVIES)
        // Samples are written straight to the pending row's file descriptor.
        val pfd = try { cr.openFileDescriptor(uri, "rw") ?: error("no file descriptor") }
        catch (e: Exception) { cr.delete(uri, null, null); throw e }
        try {
            MuxerSegmentWriter(pfd.fileDescriptor, s) { samples, _ ->
                runCatching { pfd.close() }
                // Empty segments are removed instead of published.
                if (samples > 0) publish(uri) else cr.delete(uri, null, null)
            }
        } catch (e: Exception) { // writer construction failed: release the descriptor and the row
            // Without this cleanup, a failed writer would leave a pending row and an open
            // descriptor behind; the rethrow still reports the failure to the caller.
            runCatching { pfd.close() }
            cr.delete(uri, null, null)
            throw e
        }
    }

    @Throws(IOException::class)
    fun saveSnapshot(robot: String, camera: String, bitmap: Bitmap, at: Date = Date()): String {
        val name = "allalix-${safe(robot)}-${stamp(at)}-$camera.jpg"
        val uri = insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
            name, "image/jpeg", Environment.DIRECTORY_PICTURES)
        try {
            cr.openOutputStream(uri)!!.use {
                // A false return from compress at quality 95 becomes an exception, so the catch
                // below deletes the pending row.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it))
                    error("JPEG encode failed")
            }
            publish(uri); return name
        } catch (e: Exception) { cr.delete(uri, null, null); throw e }
    }

    private fun insert(collection: Uri, name: String, mime: String, dir: String) =
        cr.insert(collection, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$dir/allalix")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }) ?: error("MediaStore refused $name")

    private fun publish(uri: Uri) {
        cr.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
    }

    /**
     * Locale.ROOT keeps the digits in the stamp the same whatever the device locale.
     */
    private fun stamp(d: Date) =
        SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(d)
    /**
     * Each disallowed character becomes an underscore and the result is capped at 40 characters,
     * so "Rex 2!" becomes "Rex_2_"; an empty result falls back to "robot".
     */
    private fun safe(s: String) = s.replace(Regex("[^A-Za-z0-9._-]"), "_").take(40).ifEmpty { "robot" }
}
