/*
 * Wraps a Ble.WifiNetwork.Builder so a block can describe one network by assignment: its ssid,
 * signalPct, security, freqMhz and the known and current flags. wifiNetwork and copy in
 * WifiNetworkKtKt create the Dsl, run the block and then call _build, in that order. Every
 * property passes straight through to the builder, so a field the block leaves alone keeps the
 * builder's value.
 */
package allalix.ble.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object WifiNetworkKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Ble.WifiNetwork.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Ble.WifiNetwork.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Ble.WifiNetwork = _builder.build()

    var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.getSsid()
      @JvmName("setSsid")
      set(value) {
        _builder.setSsid(value)
      }
    fun clearSsid() {
      _builder.clearSsid()
    }

    var signalPct: kotlin.Int
      @JvmName("getSignalPct")
      get() = _builder.getSignalPct()
      @JvmName("setSignalPct")
      set(value) {
        _builder.setSignalPct(value)
      }
    fun clearSignalPct() {
      _builder.clearSignalPct()
    }

    /**
     * security and securityValue share one enum field. A number set through securityValue that has
     * no Security constant reads back from security as UNRECOGNIZED. Assigning UNRECOGNIZED to
     * security makes the builder throw IllegalArgumentException.
     */
    var security: allalix.ble.v1.Ble.Security
      @JvmName("getSecurity")
      get() = _builder.getSecurity()
      @JvmName("setSecurity")
      set(value) {
        _builder.setSecurity(value)
      }
    var securityValue: kotlin.Int
      @JvmName("getSecurityValue")
      get() = _builder.getSecurityValue()
      @JvmName("setSecurityValue")
      set(value) {
        _builder.setSecurityValue(value)
      }
    fun clearSecurity() {
      _builder.clearSecurity()
    }

    var freqMhz: kotlin.Int
      @JvmName("getFreqMhz")
      get() = _builder.getFreqMhz()
      @JvmName("setFreqMhz")
      set(value) {
        _builder.setFreqMhz(value)
      }
    fun clearFreqMhz() {
      _builder.clearFreqMhz()
    }

    var known: kotlin.Boolean
      @JvmName("getKnown")
      get() = _builder.getKnown()
      @JvmName("setKnown")
      set(value) {
        _builder.setKnown(value)
      }
    fun clearKnown() {
      _builder.clearKnown()
    }

    var current: kotlin.Boolean
      @JvmName("getCurrent")
      get() = _builder.getCurrent()
      @JvmName("setCurrent")
      set(value) {
        _builder.setCurrent(value)
      }
    fun clearCurrent() {
      _builder.clearCurrent()
    }
  }
}
