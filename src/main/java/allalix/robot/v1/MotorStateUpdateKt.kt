/*
 * Builds and edits MotorStateUpdate messages through a Kotlin receiver block. motorStateUpdate
 * starts a fresh builder, wraps it in Dsl, runs the block against it and then calls _build, so
 * every write in the block lands on one shared builder before the immutable message is produced.
 * Dsl keeps no state of its own, and each getter, setter, clear and has call forwards straight to
 * the wrapped builder. The two file annotations merge these top-level functions with the copy and
 * OrNull helpers of MotorStateUpdateKtKt.kt into the single JVM class MotorStateUpdateKtKt.
 */
@file:kotlin.jvm.JvmName("MotorStateUpdateKtKt")
@file:kotlin.jvm.JvmMultifileClass
package allalix.robot.v1

/**
 * Being public and inline, its body is copied into callers, which is why _create and _build must
 * be PublishedApi rather than plain internal. A new builder on each call means nothing carries
 * over between messages.
 */
@kotlin.jvm.JvmName("_initializemotorStateUpdate")
inline fun motorStateUpdate(block: MotorStateUpdateKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.MotorStateUpdate =
  MotorStateUpdateKt.Dsl._create(allalix.robot.v1.RobotOuterClass.MotorStateUpdate.newBuilder()).apply { block() }._build()
object MotorStateUpdateKt {
  // The private constructor means a Dsl only comes from _create. ProtoDslMarker stops a nested
  // message block from implicitly reaching this outer receiver's properties.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.MotorStateUpdate.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.MotorStateUpdate.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called once the block has finished, so the message carries every write the block made to the
     * shared builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.MotorStateUpdate = _builder.build()

     /**
      * This scalar has no has check here. clearUnixUs puts back the default, and reading that
      * default cannot tell an explicit 0 from a value never set.
      */
     var unixUs: kotlin.Long
      @JvmName("getUnixUs")
      get() = _builder.getUnixUs()
      @JvmName("setUnixUs")
      set(value) {
        _builder.setUnixUs(value)
      }
    fun clearUnixUs() {
      _builder.clearUnixUs()
    }

     /**
      * A read-only list view over the builder's motors. DslList offers no mutators, so changes go
      * through the extension functions below, and the MotorsProxy type argument binds those
      * functions to this field only. For example, motors += listOf(a, b) resolves to the Iterable
      * plusAssign, then addAll, then addAllMotors, which appends a and b after any motors already
      * present.
      */
     val motors: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getMotorsList()
      )
    /**
     * @param value The motors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addMotors")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.add(value: allalix.robot.v1.RobotOuterClass.Motor) {
      _builder.addMotors(value)
    }
    /**
     * @param value The motors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignMotors")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.Motor) {
      add(value)
    }
    /**
     * @param values The motors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllMotors")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.addAll(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.Motor>) {
      _builder.addAllMotors(values)
    }
    /**
     * @param values The motors to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllMotors")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.Motor>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The motors to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setMotors")
    operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.Motor) {
      // index must name an existing element. On an empty list, motors[0] = m fails rather than
      // appending, so new entries need add.
      _builder.setMotors(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearMotors")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Motor, MotorsProxy>.clear() {
      _builder.clearMotors()
    }

     /**
      * estopEcho and estopEchoValue read and write the same field. The enum form is for known
      * constants and the Int form for raw numbers, including numbers EstopEcho has no constant
      * for. clearEstopEcho resets both views.
      */
     var estopEcho: allalix.robot.v1.RobotOuterClass.EstopEcho
      @JvmName("getEstopEcho")
      get() = _builder.getEstopEcho()
      @JvmName("setEstopEcho")
      set(value) {
        _builder.setEstopEcho(value)
      }
     var estopEchoValue: kotlin.Int
      @JvmName("getEstopEchoValue")
      get() = _builder.getEstopEchoValue()
      @JvmName("setEstopEchoValue")
      set(value) {
        _builder.setEstopEchoValue(value)
      }
    fun clearEstopEcho() {
      _builder.clearEstopEcho()
    }

     var estopEngaged: kotlin.Boolean
      @JvmName("getEstopEngaged")
      get() = _builder.getEstopEngaged()
      @JvmName("setEstopEngaged")
      set(value) {
        _builder.setEstopEngaged(value)
      }
    fun clearEstopEngaged() {
      _builder.clearEstopEngaged()
    }

     /**
      * A message field with presence. Reading bms while it is unset yields the BmsSummary default
      * instance, not null, so use hasBms or bmsOrNull to tell the two cases apart.
      */
     var bms: allalix.robot.v1.RobotOuterClass.BmsSummary
      @JvmName("getBms")
      get() = _builder.getBms()
      @JvmName("setBms")
      set(value) {
        _builder.setBms(value)
      }
    fun clearBms() {
      _builder.clearBms()
    }
    /**
     * @return Whether the bms field is set.
     */
    fun hasBms(): kotlin.Boolean {
      return _builder.hasBms()
    }

     var estopMismatch: kotlin.Boolean
      @JvmName("getEstopMismatch")
      get() = _builder.getEstopMismatch()
      @JvmName("setEstopMismatch")
      set(value) {
        _builder.setEstopMismatch(value)
      }
    fun clearEstopMismatch() {
      _builder.clearEstopMismatch()
    }

     var stateAgeMs: kotlin.Int
      @JvmName("getStateAgeMs")
      get() = _builder.getStateAgeMs()
      @JvmName("setStateAgeMs")
      set(value) {
        _builder.setStateAgeMs(value)
      }
    fun clearStateAgeMs() {
      _builder.clearStateAgeMs()
    }

     /**
      * Follows the same pattern as motors. ControllerAlarmsProxy keeps these add, set and clear
      * overloads from applying to the motors list, even though both are DslList values.
      */
     val controllerAlarms: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getControllerAlarmsList()
      )
    /**
     * @param value The controllerAlarms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addControllerAlarms")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.add(value: allalix.robot.v1.RobotOuterClass.ControllerAlarm) {
      _builder.addControllerAlarms(value)
    }
    /**
     * @param value The controllerAlarms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignControllerAlarms")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.ControllerAlarm) {
      add(value)
    }
    /**
     * @param values The controllerAlarms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllControllerAlarms")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.addAll(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ControllerAlarm>) {
      _builder.addAllControllerAlarms(values)
    }
    /**
     * @param values The controllerAlarms to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllControllerAlarms")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ControllerAlarm>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The controllerAlarms to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setControllerAlarms")
    operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.ControllerAlarm) {
      _builder.setControllerAlarms(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearControllerAlarms")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ControllerAlarm, ControllerAlarmsProxy>.clear() {
      _builder.clearControllerAlarms()
    }

     /**
      * Like bms, an unset searchLight reads as the default SearchLightState, and hasSearchLight is
      * the presence check.
      */
     var searchLight: allalix.robot.v1.RobotOuterClass.SearchLightState
      @JvmName("getSearchLight")
      get() = _builder.getSearchLight()
      @JvmName("setSearchLight")
      set(value) {
        _builder.setSearchLight(value)
      }
    fun clearSearchLight() {
      _builder.clearSearchLight()
    }
    /**
     * @return Whether the searchLight field is set.
     */
    fun hasSearchLight(): kotlin.Boolean {
      return _builder.hasSearchLight()
    }

     /**
      * The setter takes only a non-null String, and clearEstopAlarm returns the field to its
      * default.
      */
     var estopAlarm: kotlin.String
      @JvmName("getEstopAlarm")
      get() = _builder.getEstopAlarm()
      @JvmName("setEstopAlarm")
      set(value) {
        _builder.setEstopAlarm(value)
      }
    fun clearEstopAlarm() {
      _builder.clearEstopAlarm()
    }

    /**
     * Both proxies are sealed with a private constructor, so no instance can ever exist. They
     * serve only as type arguments that tell the two lists' extension functions apart at compile
     * time.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    sealed class ControllerAlarmsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    sealed class MotorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
