/*
 * Wraps a Ble.WifiScanRequest.Builder whose only field is the rescan flag. The Dsl is created and
 * built by the functions in WifiScanRequestKtKt. rescan reads false until the block sets it, and
 * clearRescan puts it back to false.
 */
package allalix.ble.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object WifiScanRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Ble.WifiScanRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Ble.WifiScanRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Ble.WifiScanRequest = _builder.build()

    var rescan: kotlin.Boolean
      @JvmName("getRescan")
      get() = _builder.getRescan()
      @JvmName("setRescan")
      set(value) {
        _builder.setRescan(value)
      }
    fun clearRescan() {
      _builder.clearRescan()
    }
  }
}
