/*
 * Exposes the ReceiverReport builder as a Kotlin DSL with properties for a client name, display
 * size, limits named maxWidth, maxHeight, maxFps and maxKbps, decoder settings, and measured
 * latency, decode time, frame rate and drop and reset counts. The receiverReport and copy
 * functions in ReceiverReportKtKt obtain a Dsl through _create, run the caller's block against the
 * single wrapped builder, and call _build once at the end. Every getter and setter goes straight
 * to that builder, so reads inside the block see earlier writes.
 */
package allalix.robot.v1

public object ReceiverReportKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ReceiverReport.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ReceiverReport.Builder): Dsl = Dsl(builder)
    }

    /**
     * build returns an immutable message, so later writes through the same builder leave an
     * already-returned report unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ReceiverReport = _builder.build()

    /**
     * client is a non-null Kotlin String, so the builder never receives null from this setter.
     * clearClient resets it to the empty string.
     */
    public var client: kotlin.String
      @JvmName("getClient")
      get() = _builder.getClient()
      @JvmName("setClient")
      set(value) {
        _builder.setClient(value)
      }
    public fun clearClient() {
      _builder.clearClient()
    }

    /**
     * The Int fields have no has-check in this DSL, so a stored 0 cannot be told apart from a
     * field that was never set or was cleared.
     */
    public var displayWidth: kotlin.Int
      @JvmName("getDisplayWidth")
      get() = _builder.getDisplayWidth()
      @JvmName("setDisplayWidth")
      set(value) {
        _builder.setDisplayWidth(value)
      }
    public fun clearDisplayWidth() {
      _builder.clearDisplayWidth()
    }

    public var displayHeight: kotlin.Int
      @JvmName("getDisplayHeight")
      get() = _builder.getDisplayHeight()
      @JvmName("setDisplayHeight")
      set(value) {
        _builder.setDisplayHeight(value)
      }
    public fun clearDisplayHeight() {
      _builder.clearDisplayHeight()
    }

    public var maxWidth: kotlin.Int
      @JvmName("getMaxWidth")
      get() = _builder.getMaxWidth()
      @JvmName("setMaxWidth")
      set(value) {
        _builder.setMaxWidth(value)
      }
    public fun clearMaxWidth() {
      _builder.clearMaxWidth()
    }

    public var maxHeight: kotlin.Int
      @JvmName("getMaxHeight")
      get() = _builder.getMaxHeight()
      @JvmName("setMaxHeight")
      set(value) {
        _builder.setMaxHeight(value)
      }
    public fun clearMaxHeight() {
      _builder.clearMaxHeight()
    }

    public var maxFps: kotlin.Int
      @JvmName("getMaxFps")
      get() = _builder.getMaxFps()
      @JvmName("setMaxFps")
      set(value) {
        _builder.setMaxFps(value)
      }
    public fun clearMaxFps() {
      _builder.clearMaxFps()
    }

    public var maxKbps: kotlin.Int
      @JvmName("getMaxKbps")
      get() = _builder.getMaxKbps()
      @JvmName("setMaxKbps")
      set(value) {
        _builder.setMaxKbps(value)
      }
    public fun clearMaxKbps() {
      _builder.clearMaxKbps()
    }

    public var decoder: kotlin.String
      @JvmName("getDecoder")
      get() = _builder.getDecoder()
      @JvmName("setDecoder")
      set(value) {
        _builder.setDecoder(value)
      }
    public fun clearDecoder() {
      _builder.clearDecoder()
    }

    public var hwDecode: kotlin.Boolean
      @JvmName("getHwDecode")
      get() = _builder.getHwDecode()
      @JvmName("setHwDecode")
      set(value) {
        _builder.setHwDecode(value)
      }
    public fun clearHwDecode() {
      _builder.clearHwDecode()
    }

    /**
     * ssrc is held in a signed Kotlin Int. Any 32-bit value with the top bit set therefore reads
     * back as negative; for example, bit pattern 0x80000000 appears as -2147483648.
     */
    public var ssrc: kotlin.Int
      @JvmName("getSsrc")
      get() = _builder.getSsrc()
      @JvmName("setSsrc")
      set(value) {
        _builder.setSsrc(value)
      }
    public fun clearSsrc() {
      _builder.clearSsrc()
    }

    /**
     * The Float fields clear to 0.0f, and an unset field also reads as 0.0f. A zero latency
     * therefore cannot by itself mark a missing measurement.
     */
    public var latencyMsP50: kotlin.Float
      @JvmName("getLatencyMsP50")
      get() = _builder.getLatencyMsP50()
      @JvmName("setLatencyMsP50")
      set(value) {
        _builder.setLatencyMsP50(value)
      }
    public fun clearLatencyMsP50() {
      _builder.clearLatencyMsP50()
    }

    public var latencyMsP95: kotlin.Float
      @JvmName("getLatencyMsP95")
      get() = _builder.getLatencyMsP95()
      @JvmName("setLatencyMsP95")
      set(value) {
        _builder.setLatencyMsP95(value)
      }
    public fun clearLatencyMsP95() {
      _builder.clearLatencyMsP95()
    }

    public var decodeMs: kotlin.Float
      @JvmName("getDecodeMs")
      get() = _builder.getDecodeMs()
      @JvmName("setDecodeMs")
      set(value) {
        _builder.setDecodeMs(value)
      }
    public fun clearDecodeMs() {
      _builder.clearDecodeMs()
    }

    public var displayedFps: kotlin.Float
      @JvmName("getDisplayedFps")
      get() = _builder.getDisplayedFps()
      @JvmName("setDisplayedFps")
      set(value) {
        _builder.setDisplayedFps(value)
      }
    public fun clearDisplayedFps() {
      _builder.clearDisplayedFps()
    }

    public var droppedFrames: kotlin.Int
      @JvmName("getDroppedFrames")
      get() = _builder.getDroppedFrames()
      @JvmName("setDroppedFrames")
      set(value) {
        _builder.setDroppedFrames(value)
      }
    public fun clearDroppedFrames() {
      _builder.clearDroppedFrames()
    }

    /**
     * The counts are plain setters with no accumulation. The caller supplies the full value, and a
     * second write replaces the first.
     */
    public var decoderResets: kotlin.Int
      @JvmName("getDecoderResets")
      get() = _builder.getDecoderResets()
      @JvmName("setDecoderResets")
      set(value) {
        _builder.setDecoderResets(value)
      }
    public fun clearDecoderResets() {
      _builder.clearDecoderResets()
    }
  }
}
