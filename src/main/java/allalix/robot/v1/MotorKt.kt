/*
 * Gives a Kotlin DSL over a mutable Motor protobuf builder. The motor and copy functions in
 * MotorKtKt create the Dsl on a new builder or on a message's toBuilder() result, apply the
 * caller's block, then call _build. Every property reads, writes or clears the shared builder
 * directly, and mode is reachable both as a MotorMode constant and as its raw number.
 */
package allalix.robot.v1

/**
 * Serves only as a namespace for Dsl.
 */
public object MotorKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.Motor.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline motor and copy functions call this. The builder is
       * used as given, not copied.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.Motor.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a Motor from the builder's current contents. Later Dsl changes do not affect the
     * returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.Motor = _builder.build()

    /**
     * `int32 index;`
     */
    public var index: kotlin.Int
      @JvmName("getIndex")
      get() = _builder.getIndex()
      @JvmName("setIndex")
      set(value) {
        _builder.setIndex(value)
      }
    /**
     * `int32 index;`
     */
    public fun clearIndex() {
      _builder.clearIndex()
    }

    /**
     * `.MotorMode mode;`
     */
    public var mode: allalix.robot.v1.RobotOuterClass.MotorMode
      /**
       * Reads UNRECOGNIZED when the stored number has no MotorMode constant.
       */
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        // Writing UNRECOGNIZED fails because protobuf-java calls its getNumber(). Use modeValue to
        // keep unknown numbers.
        _builder.setMode(value)
      }

    /**
     * `.MotorMode mode;`
     */
    public var modeValue: kotlin.Int
      /**
       * Same field as mode. Setting 999 reads back as 999 here, and mode then shows UNRECOGNIZED.
       */
      @JvmName("getModeValue")
      get() = _builder.getModeValue()
      @JvmName("setModeValue")
      set(value) {
        _builder.setModeValue(value)
      }
    /**
     * `.MotorMode mode;`
     */
    public fun clearMode() {
      // Resets the shared number to 0, so mode and modeValue both change.
      _builder.clearMode()
    }

    /**
     * `int32 error_code;`
     */
    public var errorCode: kotlin.Int
      @JvmName("getErrorCode")
      get() = _builder.getErrorCode()
      /**
       * errorCode and lastErrorCode are independent fields. Setting one never copies into the
       * other.
       */
      @JvmName("setErrorCode")
      set(value) {
        _builder.setErrorCode(value)
      }
    /**
     * `int32 error_code;`
     */
    public fun clearErrorCode() {
      _builder.clearErrorCode()
    }

    /**
     * `int32 alarm_level;`
     */
    public var alarmLevel: kotlin.Int
      @JvmName("getAlarmLevel")
      get() = _builder.getAlarmLevel()
      @JvmName("setAlarmLevel")
      set(value) {
        _builder.setAlarmLevel(value)
      }
    /**
     * `int32 alarm_level;`
     */
    public fun clearAlarmLevel() {
      _builder.clearAlarmLevel()
    }

    /**
     * `string alarm;`
     */
    public var alarm: kotlin.String
      @JvmName("getAlarm")
      get() = _builder.getAlarm()
      @JvmName("setAlarm")
      set(value) {
        _builder.setAlarm(value)
      }
    /**
     * `string alarm;`
     */
    public fun clearAlarm() {
      _builder.clearAlarm()
    }

    /**
     * `bool is_virtual;`
     */
    public var isVirtual: kotlin.Boolean
      @JvmName("getIsVirtual")
      get() = _builder.getIsVirtual()
      @JvmName("setIsVirtual")
      set(value) {
        _builder.setIsVirtual(value)
      }
    /**
     * `bool is_virtual;`
     */
    public fun clearIsVirtual() {
      _builder.clearIsVirtual()
    }

    /**
     * `int32 motor_temp;`
     */
    public var motorTemp: kotlin.Int
      /**
       * Stored as a plain Int with no range check.
       */
      @JvmName("getMotorTemp")
      get() = _builder.getMotorTemp()
      @JvmName("setMotorTemp")
      set(value) {
        _builder.setMotorTemp(value)
      }
    /**
     * `int32 motor_temp;`
     */
    public fun clearMotorTemp() {
      _builder.clearMotorTemp()
    }

    /**
     * `bool enable_flag;`
     */
    public var enableFlag: kotlin.Boolean
      @JvmName("getEnableFlag")
      get() = _builder.getEnableFlag()
      @JvmName("setEnableFlag")
      set(value) {
        _builder.setEnableFlag(value)
      }
    /**
     * `bool enable_flag;`
     */
    public fun clearEnableFlag() {
      _builder.clearEnableFlag()
    }

    /**
     * `bool enable_flag_known;`
     */
    public var enableFlagKnown: kotlin.Boolean
      @JvmName("getEnableFlagKnown")
      get() = _builder.getEnableFlagKnown()
      @JvmName("setEnableFlagKnown")
      set(value) {
        // A separate field from enableFlag, since enableFlag alone reads false both when unset and
        // when explicitly false.
        _builder.setEnableFlagKnown(value)
      }
    /**
     * `bool enable_flag_known;`
     */
    public fun clearEnableFlagKnown() {
      _builder.clearEnableFlagKnown()
    }

    /**
     * `int32 last_error_code;`
     */
    public var lastErrorCode: kotlin.Int
      @JvmName("getLastErrorCode")
      get() = _builder.getLastErrorCode()
      @JvmName("setLastErrorCode")
      set(value) {
        _builder.setLastErrorCode(value)
      }
    /**
     * `int32 last_error_code;`
     */
    public fun clearLastErrorCode() {
      _builder.clearLastErrorCode()
    }

    /**
     * `string action;`
     */
    public var action: kotlin.String
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        _builder.setAction(value)
      }
    /**
     * `string action;`
     */
    public fun clearAction() {
      _builder.clearAction()
    }

    /**
     * `string action_short;`
     */
    public var actionShort: kotlin.String
      @JvmName("getActionShort")
      get() = _builder.getActionShort()
      @JvmName("setActionShort")
      set(value) {
        _builder.setActionShort(value)
      }
    /**
     * `string action_short;`
     */
    public fun clearActionShort() {
      // Clears only actionShort, while action keeps its value.
      _builder.clearActionShort()
    }
  }
}
