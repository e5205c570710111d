package com.miralia.allalix.video

/** The depacketizer's counters: RTP packets taken, sequence numbers missed, datagrams refused. */
class RtpStats {
    var packets = 0L
    var lost = 0L
    var bad = 0L
}
