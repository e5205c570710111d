package com.miralia.allalix.video

/**
 * H.264 bitstream helpers: Annex-B NAL splitting and SPS resolution extraction.
 */
object H264 {
    const val NAL_SLICE = 1
    const val NAL_IDR = 5
    const val NAL_SEI = 6
    const val NAL_SPS = 7
    const val NAL_PPS = 8
    const val NAL_AUD = 9

    /** One NAL unit: [type] = nal_unit_type (low 5 bits of the first byte), [start]..[end) = the NAL bytes including its header byte. */
    data class Nal(val type: Int, val start: Int, val end: Int)

    /** Split an Annex-B access unit (`00 00 [00] 01 <NAL>` repeated) into its NAL units (zero bytes before the next start code stripped). */
    fun nals(b: ByteArray): List<Nal> {
        val starts = ArrayList<Int>() // index of the NAL header byte per unit
        var i = 0
        /**
         * Four-byte start codes match on their last three bytes, which leaves one zero at the end
         * of the preceding NAL.
         */
        while (i + 2 < b.size) {
            if (b[i].toInt() == 0 && b[i + 1].toInt() == 0 && b[i + 2].toInt() == 1) {
                starts.add(i + 3)
                i += 3
            } else {
                i++
            }
        }
        val out = ArrayList<Nal>(starts.size)
        for (k in starts.indices) {
            var s = starts[k]
            var e = if (k + 1 < starts.size) starts[k + 1] - 3 else b.size
            // Only NALs followed by another start code are trimmed. Trailing zeros of the last NAL
            // are kept.
            while (e > s && b[e - 1].toInt() == 0 && k + 1 < starts.size) e-- // strip 4-byte-start-code leading zeros
            if (e > s) out.add(Nal(b[s].toInt() and 0x1F, s, e))
        }
        return out
    }

    /** Re-emit one access unit in canonical Annex-B (4-byte `00 00 00 01` before each NAL). */
    fun annexB(b: ByteArray, nals: List<Nal>): ByteArray {
        // Example: NALs of 10 and 3 bytes need 4+10+4+3 = 21 bytes.
        val size = nals.sumOf { 4 + (it.end - it.start) }
        val out = ByteArray(size)
        var o = 0
        for (n in nals) {
            // The first three bytes of each start code are already zero because the array is
            // fresh.
            out[o + 3] = 1; o += 4
            System.arraycopy(b, n.start, out, o, n.end - n.start)
            o += n.end - n.start
        }
        return out
    }

    data class Size(val width: Int, val height: Int)

    /** Coded luma resolution from an SPS NAL **including its header byte** (NAL type must be 7), or null on garbage. */
    fun spsSize(nal: ByteArray): Size? = runCatching {
        val r = Bits(unescape(nal, 1))
        val profile = r.readBits(8)
        r.readBits(8) // constraint flags
        r.readBits(8) // level
        r.readExpGolombUnsigned() // sps id
        val chroma: Int
        var scd = false // separate_colour_plane_flag
        if (profile in HIGH_PROFILES) {
            chroma = r.readExpGolombUnsigned()
            if (chroma == 3) scd = r.readBits(1) == 1
            r.readExpGolombUnsigned() // bit_depth_luma - 8
            r.readExpGolombUnsigned() // bit_depth_chroma - 8
            r.readBits(1) // qpprime_y_zero_transform_bypass
            if (r.readBits(1) == 1) { // seq_scaling_matrix_present
                val lists = if (chroma == 3) 12 else 8
                for (i in 0 until lists) {
                    if (r.readBits(1) == 1) skipScalingList(r, if (i < 6) 16 else 64)
                }
            }
        } else {
            chroma = 1 // 4:2:0 for baseline/main/…
        }
        r.readExpGolombUnsigned() // log2_max_frame_num - 4
        when (r.readExpGolombUnsigned()) {
            // pic_order_cnt_type 2 has no extra fields.
            0 -> r.readExpGolombUnsigned()
            1 -> { r.readBits(1); r.readExpGolombSigned(); r.readExpGolombSigned()
                   val n = r.readExpGolombUnsigned(); repeat(n) { r.readExpGolombSigned() } }
        }
        r.readExpGolombUnsigned() // max_num_ref_frames
        r.readBits(1) // gaps_in_frame_num_allowed
        /**
         * Example: pic_width_in_mbs_minus1 = 119 gives 1920.
         */
        var w = (r.readExpGolombUnsigned() + 1) * 16
        val mbH = r.readExpGolombUnsigned() + 1
        val frameFlag = r.readBits(1) // frame_mbs_only_flag
        if (frameFlag == 0) r.readBits(1) // mb_adaptive_frame_field
        r.readBits(1) // direct_8x8_inference
        /**
         * When frame_mbs_only is 0, each map unit covers two macroblock rows.
         */
        var h = mbH * (2 - frameFlag) * 16
        if (r.readBits(1) == 1) { // frame_cropping — convert MB crop units to luma px
            val (cl, cr, ct, cb) = intArrayOf(r.readExpGolombUnsigned(), r.readExpGolombUnsigned(),
                                              r.readExpGolombUnsigned(), r.readExpGolombUnsigned())
            // A separate colour plane makes ChromaArrayType 0, so crop units are single pixels.
            val ct2 = if (scd) 0 else chroma
            val subW = if (ct2 == 0 || chroma == 3) 1 else 2
            val subH = (if (ct2 == 0 || chroma != 1) 1 else 2) * (2 - frameFlag)
            w -= (cl + cr) * subW
            // Example: 1080p 4:2:0 codes 68 rows (1088) with crop bottom 4 and subH 2, so 1088 − 8
            // = 1080.
            h -= (ct + cb) * subH
        }
        if (w in 16..8192 && h in 16..8192) Size(w, h) else null
    }.getOrNull()

    private fun skipScalingList(r: Bits, size: Int) {
        var last = 8; var next = 8
        repeat(size) {
            // delta_scale is accumulated modulo 256.
            if (next != 0) next = (r.readExpGolombSigned() + last + 256) % 256
            if (next != 0) last = next
        }
    }

    /** Strip Annex-B emulation-prevention bytes (00 00 03 → 00 00) from [from] on. */
    private fun unescape(b: ByteArray, from: Int): ByteArray {
        val out = ByteArray(b.size - from)
        var o = 0
        var zeros = 0
        for (idx in from until b.size) {
            val v = b[idx].toInt() and 0xFF
            // The 03 is dropped and the zero count resets, so 00 00 03 00 00 03 loses both 03
            // bytes.
            if (zeros >= 2 && v == 3) { zeros = 0; continue }
            if (v == 0) zeros++ else zeros = 0
            out[o++] = b[idx]
        }
        return out.copyOf(o)
    }

    /** MSB-first bit reader over a byte array. */
    private class Bits(private val b: ByteArray) {
        private var pos = 0

        fun readBits(n: Int): Int {
            var v = 0
            repeat(n) {
                require(pos < b.size * 8) { "SPS truncated" }
                v = (v shl 1) or ((b[pos ushr 3].toInt() ushr (7 - (pos and 7))) and 1)
                pos++
            }
            return v
        }

        fun readExpGolombUnsigned(): Int {
            var zeros = 0
            while (true) {
                // A Long shift avoids overflow at zeros = 31. Example: 00111 has two zeros and
                // suffix 3, so (4−1)+3 = 6.
                if (readBits(1) != 0) return ((1L shl zeros) - 1 + readBits(zeros)).toInt()
                zeros++
                require(zeros < 32) { "bad exp-Golomb" }
            }
        }

        fun readExpGolombSigned(): Int = readExpGolombUnsigned()
            .let { k -> if (k and 1 == 1) (k + 1) / 2 else -(k / 2) }
    }

    // profile_idc values carrying the chroma_format_idc/bit-depth/scaling-matrix block.
    private val HIGH_PROFILES = setOf(100, 110, 122, 244, 44, 83, 86, 118, 128, 138, 139, 134, 135)
}
