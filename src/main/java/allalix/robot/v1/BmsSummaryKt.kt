/*
 * Gives BmsSummary a DSL scope in which percent, state, charging, currentRaw and voltageRaw are
 * read and written straight on a wrapped builder, with a clear method per field to restore its
 * default. Values pass through unchanged, because the Dsl adds no range checks or unit conversion.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.BmsSummary`
 */
object BmsSummaryKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.BmsSummary.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.BmsSummary.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.BmsSummary = _builder.build()

    /**
     * Stored as given, and no clamping or NaN check happens here.
     */
    var percent: kotlin.Float
      @JvmName("getPercent")
      get() = _builder.percent
      @JvmName("setPercent")
      set(value) {
        _builder.percent = value
      }
    fun clearPercent() {
      _builder.clearPercent()
    }

    /**
     * A plain Int rather than an enum type, so any value is accepted.
     */
    var state: kotlin.Int
      @JvmName("getState")
      get() = _builder.state
      @JvmName("setState")
      set(value) {
        _builder.state = value
      }
    fun clearState() {
      _builder.clearState()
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

    /**
     * Kept as the raw Int the message carries, and this scope applies no scaling, so any
     * conversion happens outside it.
     */
    var currentRaw: kotlin.Int
      @JvmName("getCurrentRaw")
      get() = _builder.currentRaw
      @JvmName("setCurrentRaw")
      set(value) {
        _builder.currentRaw = value
      }
    fun clearCurrentRaw() {
      _builder.clearCurrentRaw()
    }

    var voltageRaw: kotlin.Int
      @JvmName("getVoltageRaw")
      get() = _builder.voltageRaw
      @JvmName("setVoltageRaw")
      set(value) {
        _builder.voltageRaw = value
      }
    fun clearVoltageRaw() {
      _builder.clearVoltageRaw()
    }
  }
}
