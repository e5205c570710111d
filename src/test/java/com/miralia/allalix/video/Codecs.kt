package com.miralia.allalix.video

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import java.nio.ByteBuffer
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * The codecs a phone has, put into Robolectric's codec list: a software H.264 decoder and the
 * Opus decoder and encoder, each with buffers big enough for a frame. Robolectric's codecs pass
 * their input through, so the app's own decoder, pipeline and audio code run around them.
 */
object Codecs {
    const val AVC_DECODER = "c2.android.avc.decoder"
    const val OPUS_DECODER = "c2.android.opus.decoder"
    const val OPUS_ENCODER = "c2.android.opus.encoder"

    fun register() {
        ShadowMediaCodecList.reset()
        val avc = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
            .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
            .setIsEncoder(false)
            .setProfileLevels(arrayOf(CodecProfileLevel().apply {
                profile = CodecProfileLevel.AVCProfileHigh; level = CodecProfileLevel.AVCLevel42
            }))
            .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
            .build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(AVC_DECODER)
            .setIsEncoder(false).setIsSoftwareOnly(true).setCapabilities(avc).build())
        for ((name, enc) in listOf(OPUS_DECODER to false, OPUS_ENCODER to true)) {
            val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_OPUS, 48_000, 1))
                .setIsEncoder(enc).build()
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name)
                .setIsEncoder(enc).setIsSoftwareOnly(true).setCapabilities(caps).build())
        }
        val big = ShadowMediaCodec.CodecConfig(2 shl 20, 2 shl 20, ::copy)
        val audio = ShadowMediaCodec.CodecConfig(8 shl 10, 8 shl 10, ::copy)
        // By name for createByCodecName, by type for createDecoderByType/createEncoderByType.
        ShadowMediaCodec.addDecoder(AVC_DECODER, big)
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, big)
        ShadowMediaCodec.addDecoder(OPUS_DECODER, audio)
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_OPUS, audio)
        ShadowMediaCodec.addEncoder(OPUS_ENCODER, audio)
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_OPUS, audio)
    }

    private fun copy(input: ByteBuffer, output: ByteBuffer) { output.put(input) }
}
