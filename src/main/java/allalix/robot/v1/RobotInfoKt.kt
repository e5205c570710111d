/*
 * Provides a Kotlin builder DSL for RobotInfo: robotInfo and copy each run the caller's block
 * against a Dsl wrapping one protobuf builder, then build an immutable message. Properties read
 * and write that builder directly, so a field set twice keeps the last value.
 */
package allalix.robot.v1

/**
 * Starts from an empty builder, so any field the block leaves untouched keeps its protobuf
 * default, such as an empty string or false.
 */
@kotlin.jvm.JvmName("_initializerobotInfo")
inline fun robotInfo(block: RobotInfoKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RobotInfo =
  RobotInfoKt.Dsl._create(allalix.robot.v1.RobotOuterClass.RobotInfo.newBuilder()).apply { block() }._build()
object RobotInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.RobotInfo.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory after inlining.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.RobotInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Later setter calls on this Dsl change only the builder, not a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.RobotInfo = _builder.build()

     var hostname: kotlin.String
      @JvmName("getHostname")
      get() = _builder.hostname
      @JvmName("setHostname")
      set(value) {
        _builder.hostname = value
      }
    /**
     * Resets hostname to its default, like every clear function here.
     */
    fun clearHostname() {
      _builder.clearHostname()
    }

     var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.version
      @JvmName("setVersion")
      set(value) {
        _builder.version = value
      }
    fun clearVersion() {
      _builder.clearVersion()
    }

     var batteryPercent: kotlin.Float
      @JvmName("getBatteryPercent")
      get() = _builder.batteryPercent
      @JvmName("setBatteryPercent")
      set(value) {
        _builder.batteryPercent = value
      }
    fun clearBatteryPercent() {
      _builder.clearBatteryPercent()
    }

     var charging: kotlin.Boolean
      @JvmName("getCharging")
      get() = _builder.charging
      @JvmName("setCharging")
      set(value) {
        _builder.charging = value
      }
    fun clearCharging() {
      _builder.clearCharging()
    }

     var batteryKnown: kotlin.Boolean
      @JvmName("getBatteryKnown")
      get() = _builder.batteryKnown
      @JvmName("setBatteryKnown")
      set(value) {
        _builder.batteryKnown = value
      }
    fun clearBatteryKnown() {
      _builder.clearBatteryKnown()
    }

     var model: kotlin.String
      @JvmName("getModel")
      get() = _builder.model
      @JvmName("setModel")
      set(value) {
        _builder.model = value
      }
    fun clearModel() {
      _builder.clearModel()
    }
  }
}
/**
 * Starts from toBuilder of the receiver, so fields the block does not touch keep their current
 * values and the original message is left as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.RobotInfo.copy(block: allalix.robot.v1.RobotInfoKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RobotInfo =
  allalix.robot.v1.RobotInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
