/*
 * Wraps a RobotOuterClass.WifiLink.Builder in a Kotlin DSL, where each property reads and writes
 * the builder field of the same name and each clear call resets that field to its default. Callers
 * get a Dsl only through _create, change it inside a block, and finish with _build, which returns
 * the built message.
 */
package allalix.robot.v1

/**
 * DSL for building [RobotOuterClass.WifiLink] messages.
 */
public object WifiLinkKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching this outer Dsl's properties.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RobotOuterClass.WifiLink.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, and JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.WifiLink.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the same builder the setters wrote to, so every assignment made in the block is
     * included.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.WifiLink = _builder.build()

    /**
     * Maps onto the builder's getInterface, setInterface and clearInterface, while the JVM names
     * keep the trailing underscore.
     */
    public var interface_: kotlin.String
      @JvmName("getInterface_")
      get() = _builder.getInterface()
      @JvmName("setInterface_")
      set(value) {
        _builder.setInterface(value)
      }
    public fun clearInterface_() {
      _builder.clearInterface()
    }

    public var connected: kotlin.Boolean
      @JvmName("getConnected")
      get() = _builder.getConnected()
      @JvmName("setConnected")
      set(value) {
        _builder.setConnected(value)
      }
    public fun clearConnected() {
      _builder.clearConnected()
    }

    public var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.getSsid()
      @JvmName("setSsid")
      set(value) {
        _builder.setSsid(value)
      }
    public fun clearSsid() {
      _builder.clearSsid()
    }

    public var bssid: kotlin.String
      @JvmName("getBssid")
      get() = _builder.getBssid()
      @JvmName("setBssid")
      set(value) {
        _builder.setBssid(value)
      }
    public fun clearBssid() {
      _builder.clearBssid()
    }

    /**
     * Stored exactly as given, with no range check in this DSL for this or the other Int and Float
     * fields.
     */
    public var freqMhz: kotlin.Int
      @JvmName("getFreqMhz")
      get() = _builder.getFreqMhz()
      @JvmName("setFreqMhz")
      set(value) {
        _builder.setFreqMhz(value)
      }
    public fun clearFreqMhz() {
      _builder.clearFreqMhz()
    }

    public var channel: kotlin.Int
      @JvmName("getChannel")
      get() = _builder.getChannel()
      @JvmName("setChannel")
      set(value) {
        _builder.setChannel(value)
      }
    public fun clearChannel() {
      _builder.clearChannel()
    }

    public var signalDbm: kotlin.Int
      @JvmName("getSignalDbm")
      get() = _builder.getSignalDbm()
      @JvmName("setSignalDbm")
      set(value) {
        _builder.setSignalDbm(value)
      }
    public fun clearSignalDbm() {
      _builder.clearSignalDbm()
    }

    public var txMbps: kotlin.Float
      @JvmName("getTxMbps")
      get() = _builder.getTxMbps()
      @JvmName("setTxMbps")
      set(value) {
        _builder.setTxMbps(value)
      }
    public fun clearTxMbps() {
      _builder.clearTxMbps()
    }

    public var rxMbps: kotlin.Float
      @JvmName("getRxMbps")
      get() = _builder.getRxMbps()
      @JvmName("setRxMbps")
      set(value) {
        _builder.setRxMbps(value)
      }
    public fun clearRxMbps() {
      _builder.clearRxMbps()
    }

    /**
     * Clearing mode or any other String field here leaves the empty string, not null.
     */
    public var mode: kotlin.String
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        _builder.setMode(value)
      }
    public fun clearMode() {
      _builder.clearMode()
    }
  }
}
