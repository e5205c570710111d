/*
 * Lets a Kotlin block set the present, powered, blocked and address fields of a Bluetooth message
 * by forwarding every property access to one wrapped builder. _build then produces the immutable
 * message from whatever the block left there.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.Bluetooth`
 */
object BluetoothKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.Bluetooth.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.Bluetooth.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.Bluetooth = _builder.build()

    var present: kotlin.Boolean
      @JvmName("getPresent")
      get() = _builder.present
      @JvmName("setPresent")
      set(value) {
        _builder.present = value
      }
    fun clearPresent() {
      _builder.clearPresent()
    }

    var powered: kotlin.Boolean
      @JvmName("getPowered")
      get() = _builder.powered
      @JvmName("setPowered")
      set(value) {
        _builder.powered = value
      }
    fun clearPowered() {
      _builder.clearPowered()
    }

    var blocked: kotlin.Boolean
      @JvmName("getBlocked")
      get() = _builder.blocked
      @JvmName("setBlocked")
      set(value) {
        _builder.blocked = value
      }
    /**
     * Resets blocked to false, the same value an untouched builder reports.
     */
    fun clearBlocked() {
      _builder.clearBlocked()
    }

    var address: kotlin.String
      @JvmName("getAddress")
      get() = _builder.address
      @JvmName("setAddress")
      set(value) {
        _builder.address = value
      }
    fun clearAddress() {
      _builder.clearAddress()
    }
  }
}
