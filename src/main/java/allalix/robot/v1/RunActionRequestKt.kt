/*
 * Provides a Kotlin builder DSL for RunActionRequest messages: runActionRequest starts from an
 * empty builder and copy from an existing message, and both pass a Dsl over that builder to the
 * block before building. Each property forwards to one builder field, with action reachable both
 * as an enum and as its raw number.
 */
package allalix.robot.v1

/**
 * Fields the block never assigns come out as protobuf defaults, for example 0.0 for distanceM and
 * false for confirmed.
 */
@kotlin.jvm.JvmName("_initializerunActionRequest")
inline fun runActionRequest(block: RunActionRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RunActionRequest =
  RunActionRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.RunActionRequest.newBuilder()).apply { block() }._build()
object RunActionRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.RunActionRequest.Builder
  ) {
    companion object {
      /**
       * Marked PublishedApi so the inline builders in this file may call it from outside the
       * module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.RunActionRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.RunActionRequest = _builder.build()

     /**
      * Reading action when the stored number has no matching enum constant yields UNRECOGNIZED
      * instead of failing.
      */
     var action: allalix.robot.v1.RobotOuterClass.Action
      @JvmName("getAction")
      get() = _builder.action
      @JvmName("setAction")
      set(value) {
        _builder.action = value
      }
     /**
      * Shares one field with action: writing 3 here and then reading actionValue gives 3, while
      * action gives the constant numbered 3, or UNRECOGNIZED if none exists.
      */
     var actionValue: kotlin.Int
      @JvmName("getActionValue")
      get() = _builder.actionValue
      @JvmName("setActionValue")
      set(value) {
        _builder.actionValue = value
      }
    /**
     * One clear covers both views, since action and actionValue are the same field.
     */
    fun clearAction() {
      _builder.clearAction()
    }

     var distanceM: kotlin.Float
      @JvmName("getDistanceM")
      get() = _builder.distanceM
      @JvmName("setDistanceM")
      set(value) {
        _builder.distanceM = value
      }
    fun clearDistanceM() {
      _builder.clearDistanceM()
    }

     var angleDeg: kotlin.Float
      @JvmName("getAngleDeg")
      get() = _builder.angleDeg
      @JvmName("setAngleDeg")
      set(value) {
        _builder.angleDeg = value
      }
    fun clearAngleDeg() {
      _builder.clearAngleDeg()
    }

     /**
      * direction is a plain Int here, not an enum, so any value is accepted as is.
      */
     var direction: kotlin.Int
      @JvmName("getDirection")
      get() = _builder.direction
      @JvmName("setDirection")
      set(value) {
        _builder.direction = value
      }
    fun clearDirection() {
      _builder.clearDirection()
    }

     var durationS: kotlin.Float
      @JvmName("getDurationS")
      get() = _builder.durationS
      @JvmName("setDurationS")
      set(value) {
        _builder.durationS = value
      }
    fun clearDurationS() {
      _builder.clearDurationS()
    }

     var heightM: kotlin.Float
      @JvmName("getHeightM")
      get() = _builder.heightM
      @JvmName("setHeightM")
      set(value) {
        _builder.heightM = value
      }
    fun clearHeightM() {
      _builder.clearHeightM()
    }

     /**
      * pitchDeg, rollDeg and yawDeg are three independent fields; setting one leaves the other two
      * untouched.
      */
     var pitchDeg: kotlin.Float
      @JvmName("getPitchDeg")
      get() = _builder.pitchDeg
      @JvmName("setPitchDeg")
      set(value) {
        _builder.pitchDeg = value
      }
    fun clearPitchDeg() {
      _builder.clearPitchDeg()
    }

     var rollDeg: kotlin.Float
      @JvmName("getRollDeg")
      get() = _builder.rollDeg
      @JvmName("setRollDeg")
      set(value) {
        _builder.rollDeg = value
      }
    fun clearRollDeg() {
      _builder.clearRollDeg()
    }

     var yawDeg: kotlin.Float
      @JvmName("getYawDeg")
      get() = _builder.yawDeg
      @JvmName("setYawDeg")
      set(value) {
        _builder.yawDeg = value
      }
    fun clearYawDeg() {
      _builder.clearYawDeg()
    }

     var confirmed: kotlin.Boolean
      @JvmName("getConfirmed")
      get() = _builder.confirmed
      @JvmName("setConfirmed")
      set(value) {
        _builder.confirmed = value
      }
    fun clearConfirmed() {
      _builder.clearConfirmed()
    }
  }
}
/**
 * Copies through toBuilder, so only the fields assigned in the block differ from the receiver,
 * which itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun allalix.robot.v1.RobotOuterClass.RunActionRequest.copy(block: allalix.robot.v1.RunActionRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.RunActionRequest =
  allalix.robot.v1.RunActionRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
