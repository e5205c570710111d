/*
 * Wraps a mutable MotionState protobuf builder in a Kotlin DSL, so that a message can be built or
 * copied in a block of property assignments. The motionState and copy functions in MotionStateKtKt
 * pass a fresh or pre-filled builder to Dsl._create, run the caller's block on the Dsl, then call
 * _build. Every property getter, setter and clear call goes straight to that one shared builder,
 * and the Dsl keeps no state of its own. Enum fields have two views of the same stored number, and
 * each repeated field is changed through extension functions that only resolve on its own DslList
 * type.
 */
package allalix.robot.v1

/**
 * Acts only as a namespace for the nested Dsl, and holds no state.
 */
public object MotionStateKt {
  /**
   * The opt-in allows use of protobuf-kotlin members marked for generated code. ProtoDslMarker is
   * a DslMarker, so inside a nested DSL block this receiver is not reachable implicitly and must
   * be named.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.MotionState.Builder,
  ) {
    /**
     * Because the constructor is private, _create is the only way to obtain a Dsl.
     */
    public companion object {
      /**
       * Wraps the given builder without copying it, so every change made through the Dsl lands in
       * that builder. PublishedApi lets the public inline motionState and copy functions call this
       * internal function, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.MotionState.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a MotionState from the builder's current contents. The builder stays
     * attached afterwards, so later changes do not alter a message that was already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.MotionState = _builder.build()

    /**
     * <code>string fsm_state;</code>
     */
    public var fsmState: kotlin.String
      /**
       * Reads the builder directly, so a field that was never set comes back as the proto3
       * default, an empty string.
       */
      @JvmName("getFsmState")
      get() = _builder.getFsmState()
      @JvmName("setFsmState")
      set(value) {
        _builder.setFsmState(value)
      }
    /**
     * <code>string fsm_state;</code>
     */
    public fun clearFsmState() {
      // Resets the field to the empty string. Proto3 does not write default values to the wire, so
      // a cleared field and one never set look the same to a reader.
      _builder.clearFsmState()
    }

    /**
     * <code>int32 speed_ratio;</code>
     */
    public var speedRatio: kotlin.Int
      /**
       * Any Int is accepted here, including negatives, because no range check exists on this path.
       */
      @JvmName("getSpeedRatio")
      get() = _builder.getSpeedRatio()
      @JvmName("setSpeedRatio")
      set(value) {
        _builder.setSpeedRatio(value)
      }
    /**
     * <code>int32 speed_ratio;</code>
     */
    public fun clearSpeedRatio() {
      _builder.clearSpeedRatio()
    }

    /**
     * <code>bool busy;</code>
     */
    public var busy: kotlin.Boolean
      /**
       * Reads false when the field is unset or cleared, so an explicit false cannot be told apart
       * from absence.
       */
      @JvmName("getBusy")
      get() = _builder.getBusy()
      @JvmName("setBusy")
      set(value) {
        _builder.setBusy(value)
      }
    /**
     * <code>bool busy;</code>
     */
    public fun clearBusy() {
      _builder.clearBusy()
    }

    /**
     * <code>.Action running_action;</code>
     */
    public var runningAction: allalix.robot.v1.RobotOuterClass.Action
      /**
       * Enum view of the stored number. If the number has no matching Action constant, for example
       * after runningActionValue = 999, this reads UNRECOGNIZED.
       */
      @JvmName("getRunningAction")
      get() = _builder.getRunningAction()
      @JvmName("setRunningAction")
      set(value) {
        // protobuf-java stores value.getNumber(), which throws for UNRECOGNIZED, so writing the
        // UNRECOGNIZED constant read from the getter fails. Use runningActionValue to carry
        // unknown numbers.
        _builder.setRunningAction(value)
      }

    /**
     * <code>.Action running_action;</code>
     */
    public var runningActionValue: kotlin.Int
      /**
       * Raw numeric view of the same field as runningAction. Setting 999 reads back as 999 here,
       * while runningAction shows UNRECOGNIZED.
       */
      @JvmName("getRunningActionValue")
      get() = _builder.getRunningActionValue()
      @JvmName("setRunningActionValue")
      set(value) {
        _builder.setRunningActionValue(value)
      }
    /**
     * <code>.Action running_action;</code>
     */
    public fun clearRunningAction() {
      // Clears the one underlying field, so both runningAction and runningActionValue reset to the
      // number 0.
      _builder.clearRunningAction()
    }

    /**
     * <code>bool teleop_active;</code>
     */
    public var teleopActive: kotlin.Boolean
      @JvmName("getTeleopActive")
      get() = _builder.getTeleopActive()
      @JvmName("setTeleopActive")
      set(value) {
        _builder.setTeleopActive(value)
      }
    /**
     * <code>bool teleop_active;</code>
     */
    public fun clearTeleopActive() {
      _builder.clearTeleopActive()
    }

    /**
     * <code>bool motion_available;</code>
     */
    public var motionAvailable: kotlin.Boolean
      @JvmName("getMotionAvailable")
      get() = _builder.getMotionAvailable()
      @JvmName("setMotionAvailable")
      set(value) {
        // motionAvailable and unavailableReason are separate fields. Setting one does not set or
        // clear the other.
        _builder.setMotionAvailable(value)
      }
    /**
     * <code>bool motion_available;</code>
     */
    public fun clearMotionAvailable() {
      _builder.clearMotionAvailable()
    }

    /**
     * <code>string unavailable_reason;</code>
     */
    public var unavailableReason: kotlin.String
      @JvmName("getUnavailableReason")
      get() = _builder.getUnavailableReason()
      @JvmName("setUnavailableReason")
      set(value) {
        _builder.setUnavailableReason(value)
      }
    /**
     * <code>string unavailable_reason;</code>
     */
    public fun clearUnavailableReason() {
      _builder.clearUnavailableReason()
    }

    /**
     * <code>int64 state_unix_us;</code>
     */
    public var stateUnixUs: kotlin.Long
      /**
       * Stores the full signed 64-bit range as given, with no unit conversion or clamping here.
       */
      @JvmName("getStateUnixUs")
      get() = _builder.getStateUnixUs()
      @JvmName("setStateUnixUs")
      set(value) {
        _builder.setStateUnixUs(value)
      }
    /**
     * <code>int64 state_unix_us;</code>
     */
    public fun clearStateUnixUs() {
      _builder.clearStateUnixUs()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * <code>repeated .ActionInfo actions;</code>
     */
     public val actions: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>
      /**
       * Each read wraps the builder's current actions list in a new DslList. Changes go through
       * the extension functions below, which mutate the builder rather than the wrapper.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getActionsList()
      )
    /**
     * <code>repeated .ActionInfo actions;</code>
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.add(value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      /**
       * Appends to the end of the builder's list. Duplicate entries are kept, so adding the same
       * ActionInfo twice gives two elements.
       */
      _builder.addActions(value)
    }
    /**
     * <code>repeated .ActionInfo actions;</code>
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      // Inline operator that simply delegates to add, so `actions += info` behaves the same as
      // `actions.add(info)`.
      add(value)
    }
    /**
     * <code>repeated .ActionInfo actions;</code>
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.addAll(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ActionInfo>) {
      // Appends every element in the Iterable's order after the existing ones. An empty Iterable
      // leaves the list unchanged.
      _builder.addAllActions(values)
    }
    /**
     * <code>repeated .ActionInfo actions;</code>
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ActionInfo>) {
      // Kotlin picks this overload when the right-hand side is an Iterable, so `actions +=
      // listOf(a, b)` appends two elements rather than one.
      addAll(values)
    }
    /**
     * <code>repeated .ActionInfo actions;</code>
     * @param index The index to set the value at.
     * @param value The actions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setActions")
    public operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      // Replaces the element at index in the builder. The index must lie within the current size,
      // so with 2 elements index 2 fails instead of appending.
      _builder.setActions(index, value)
    }
    /**
     * <code>repeated .ActionInfo actions;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.clear() {
      // Empties only the actions field. The ActionsProxy type argument keeps this clear from
      // resolving on allowedActions, which has its own clear.
      _builder.clearActions()
    }


    /**
     * `int32 speed_level;`
     */
    public var speedLevel: kotlin.Int
      @JvmName("getSpeedLevel")
      get() = _builder.getSpeedLevel()
      @JvmName("setSpeedLevel")
      set(value) {
        // speedLevel and speedRatio are independent fields, and nothing here keeps them
        // consistent.
        _builder.setSpeedLevel(value)
      }
    /**
     * `int32 speed_level;`
     */
    public fun clearSpeedLevel() {
      _builder.clearSpeedLevel()
    }

    /**
     * `float max_vx;`
     */
    public var maxVx: kotlin.Float
      @JvmName("getMaxVx")
      get() = _builder.getMaxVx()
      @JvmName("setMaxVx")
      set(value) {
        // Floats default to 0.0f when unset. NaN and negative values pass through unchecked.
        _builder.setMaxVx(value)
      }
    /**
     * `float max_vx;`
     */
    public fun clearMaxVx() {
      _builder.clearMaxVx()
    }

    /**
     * `float max_vy;`
     */
    public var maxVy: kotlin.Float
      @JvmName("getMaxVy")
      get() = _builder.getMaxVy()
      @JvmName("setMaxVy")
      set(value) {
        _builder.setMaxVy(value)
      }
    /**
     * `float max_vy;`
     */
    public fun clearMaxVy() {
      _builder.clearMaxVy()
    }

    /**
     * `float max_vyaw;`
     */
    public var maxVyaw: kotlin.Float
      @JvmName("getMaxVyaw")
      get() = _builder.getMaxVyaw()
      @JvmName("setMaxVyaw")
      set(value) {
        _builder.setMaxVyaw(value)
      }
    /**
     * `float max_vyaw;`
     */
    public fun clearMaxVyaw() {
      _builder.clearMaxVyaw()
    }

    /**
     * `float max_reverse_vx;`
     */
    public var maxReverseVx: kotlin.Float
      @JvmName("getMaxReverseVx")
      get() = _builder.getMaxReverseVx()
      @JvmName("setMaxReverseVx")
      set(value) {
        _builder.setMaxReverseVx(value)
      }
    /**
     * `float max_reverse_vx;`
     */
    public fun clearMaxReverseVx() {
      _builder.clearMaxReverseVx()
    }

    /**
     * `string obstacle_avoidance_unavailable;`
     */
    public var obstacleAvoidanceUnavailable: kotlin.String
      @JvmName("getObstacleAvoidanceUnavailable")
      get() = _builder.getObstacleAvoidanceUnavailable()
      @JvmName("setObstacleAvoidanceUnavailable")
      set(value) {
        // A string field, separate from the obstacleAvoidance and obstacleAvoidanceKnown booleans
        // below.
        _builder.setObstacleAvoidanceUnavailable(value)
      }
    /**
     * `string obstacle_avoidance_unavailable;`
     */
    public fun clearObstacleAvoidanceUnavailable() {
      _builder.clearObstacleAvoidanceUnavailable()
    }

    /**
     * `string knee_mode;`
     */
    public var kneeMode: kotlin.String
      @JvmName("getKneeMode")
      get() = _builder.getKneeMode()
      @JvmName("setKneeMode")
      set(value) {
        _builder.setKneeMode(value)
      }
    /**
     * `string knee_mode;`
     */
    public fun clearKneeMode() {
      _builder.clearKneeMode()
    }

    /**
     * `float max_distance_m;`
     */
    public var maxDistanceM: kotlin.Float
      @JvmName("getMaxDistanceM")
      get() = _builder.getMaxDistanceM()
      @JvmName("setMaxDistanceM")
      set(value) {
        _builder.setMaxDistanceM(value)
      }
    /**
     * `float max_distance_m;`
     */
    public fun clearMaxDistanceM() {
      _builder.clearMaxDistanceM()
    }

    /**
     * `float max_angle_deg;`
     */
    public var maxAngleDeg: kotlin.Float
      @JvmName("getMaxAngleDeg")
      get() = _builder.getMaxAngleDeg()
      @JvmName("setMaxAngleDeg")
      set(value) {
        _builder.setMaxAngleDeg(value)
      }
    /**
     * `float max_angle_deg;`
     */
    public fun clearMaxAngleDeg() {
      _builder.clearMaxAngleDeg()
    }

    /**
     * `bool obstacle_avoidance;`
     */
    public var obstacleAvoidance: kotlin.Boolean
      @JvmName("getObstacleAvoidance")
      get() = _builder.getObstacleAvoidance()
      @JvmName("setObstacleAvoidance")
      set(value) {
        // Because false is also the default, obstacleAvoidanceKnown is a separate field. Writing
        // this one never changes that one.
        _builder.setObstacleAvoidance(value)
      }
    /**
     * `bool obstacle_avoidance;`
     */
    public fun clearObstacleAvoidance() {
      _builder.clearObstacleAvoidance()
    }

    /**
     * `bool obstacle_avoidance_known;`
     */
    public var obstacleAvoidanceKnown: kotlin.Boolean
      @JvmName("getObstacleAvoidanceKnown")
      get() = _builder.getObstacleAvoidanceKnown()
      @JvmName("setObstacleAvoidanceKnown")
      set(value) {
        _builder.setObstacleAvoidanceKnown(value)
      }
    /**
     * `bool obstacle_avoidance_known;`
     */
    public fun clearObstacleAvoidanceKnown() {
      _builder.clearObstacleAvoidanceKnown()
    }

    /**
     * `.SpeedMode speed_mode;`
     */
    public var speedMode: allalix.robot.v1.RobotOuterClass.SpeedMode
      /**
       * Kotlin property syntax on the Java getter, equivalent to getSpeedMode(), including
       * UNRECOGNIZED for unknown numbers.
       */
      @JvmName("getSpeedMode")
      get() = _builder.speedMode
      @JvmName("setSpeedMode")
      set(value) {
        _builder.speedMode = value
      }
    /**
     * `.SpeedMode speed_mode;`
     */
    public var speedModeValue: kotlin.Int
      @JvmName("getSpeedModeValue")
      get() = _builder.speedModeValue
      @JvmName("setSpeedModeValue")
      set(value) {
        // Raw number of speedMode. Numbers without a SpeedMode constant are kept here.
        _builder.speedModeValue = value
      }
    /**
     * `.SpeedMode speed_mode;`
     */
    public fun clearSpeedMode() {
      // Resets the single stored number, so both speedMode and speedModeValue read 0 afterwards.
      _builder.clearSpeedMode()
    }

    /**
     * `int32 max_speed_ratio;`
     */
    public var maxSpeedRatio: kotlin.Int
      @JvmName("getMaxSpeedRatio")
      get() = _builder.getMaxSpeedRatio()
      @JvmName("setMaxSpeedRatio")
      set(value) {
        // No relation to speedRatio or mainSpeedRatio is enforced, so a speedRatio above
        // maxSpeedRatio is stored as given.
        _builder.setMaxSpeedRatio(value)
      }
    /**
     * `int32 max_speed_ratio;`
     */
    public fun clearMaxSpeedRatio() {
      _builder.clearMaxSpeedRatio()
    }

    /**
     * `int32 main_speed_ratio;`
     */
    public var mainSpeedRatio: kotlin.Int
      @JvmName("getMainSpeedRatio")
      get() = _builder.getMainSpeedRatio()
      @JvmName("setMainSpeedRatio")
      set(value) {
        _builder.setMainSpeedRatio(value)
      }
    /**
     * `int32 main_speed_ratio;`
     */
    public fun clearMainSpeedRatio() {
      _builder.clearMainSpeedRatio()
    }

    /**
     * `.SpeedMode main_speed_mode;`
     */
    public var mainSpeedMode: allalix.robot.v1.RobotOuterClass.SpeedMode
      @JvmName("getMainSpeedMode")
      get() = _builder.mainSpeedMode
      @JvmName("setMainSpeedMode")
      set(value) {
        // mainSpeedMode is a separate field from speedMode, and setting one leaves the other
        // unchanged.
        _builder.mainSpeedMode = value
      }
    /**
     * `.SpeedMode main_speed_mode;`
     */
    public var mainSpeedModeValue: kotlin.Int
      @JvmName("getMainSpeedModeValue")
      get() = _builder.mainSpeedModeValue
      @JvmName("setMainSpeedModeValue")
      set(value) {
        _builder.mainSpeedModeValue = value
      }
    /**
     * `.SpeedMode main_speed_mode;`
     */
    public fun clearMainSpeedMode() {
      _builder.clearMainSpeedMode()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class AllowedActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * `repeated .Action allowed_actions;`
     */
     public val allowedActions: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>
      /**
       * Each read wraps the builder's current allowed_actions list in a new DslList, with elements
       * seen as Action constants.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAllowedActionsList()
      )
    /**
     * `repeated .Action allowed_actions;`
     * @param value The allowedActions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllowedActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.add(value: allalix.robot.v1.RobotOuterClass.Action) {
      /**
       * Stores value.getNumber(), so adding UNRECOGNIZED fails the same way the runningAction
       * setter does.
       */
      _builder.addAllowedActions(value)
    }
    /**
     * `repeated .Action allowed_actions;`
     * @param value The allowedActions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllowedActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.Action) {
      add(value)
    }
    /**
     * `repeated .Action allowed_actions;`
     * @param values The allowedActions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllAllowedActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.addAll(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.Action>) {
      // Appends in iteration order. Repeated Action values are kept, not merged.
      _builder.addAllAllowedActions(values)
    }
    /**
     * `repeated .Action allowed_actions;`
     * @param values The allowedActions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllAllowedActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.Action>) {
      addAll(values)
    }
    /**
     * `repeated .Action allowed_actions;`
     * @param index The index to set the value at.
     * @param value The allowedActions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setAllowedActions")
    public operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.Action) {
      // Replaces one element. The index must be below the current size.
      _builder.setAllowedActions(index, value)
    }
    /**
     * `repeated .Action allowed_actions;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearAllowedActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Action, AllowedActionsProxy>.clear() {
      // Empties allowed_actions only, and the actions list is untouched.
      _builder.clearAllowedActions()
    }

  }
}
