/*
 * Wraps a Ble.WifiConfig.Builder so a block can set ssid, psk, hidden, priority and kind by
 * assignment. _create and _build bracket the block, and each property reads or writes the wrapped
 * builder at once, so an untouched field keeps the builder's value.
 */
package allalix.ble.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object WifiConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Ble.WifiConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Ble.WifiConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Ble.WifiConfig = _builder.build()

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

    var psk: kotlin.String
      @JvmName("getPsk")
      get() = _builder.getPsk()
      @JvmName("setPsk")
      set(value) {
        _builder.setPsk(value)
      }
    fun clearPsk() {
      _builder.clearPsk()
    }

    var hidden: kotlin.Boolean
      @JvmName("getHidden")
      get() = _builder.getHidden()
      @JvmName("setHidden")
      set(value) {
        _builder.setHidden(value)
      }
    fun clearHidden() {
      _builder.clearHidden()
    }

    var priority: kotlin.Int
      @JvmName("getPriority")
      get() = _builder.getPriority()
      @JvmName("setPriority")
      set(value) {
        _builder.setPriority(value)
      }
    fun clearPriority() {
      _builder.clearPriority()
    }

    /**
     * kind and kindValue are two views of one enum field. kindValue reads and writes the raw
     * number, so a number with no ProfileKind constant is kept and kind then reads as
     * UNRECOGNIZED. Assigning UNRECOGNIZED to kind makes the builder throw
     * IllegalArgumentException, and clearKind resets the number to 0.
     */
    var kind: allalix.ble.v1.Ble.ProfileKind
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    var kindValue: kotlin.Int
      @JvmName("getKindValue")
      get() = _builder.getKindValue()
      @JvmName("setKindValue")
      set(value) {
        _builder.setKindValue(value)
      }
    fun clearKind() {
      _builder.clearKind()
    }
  }
}
