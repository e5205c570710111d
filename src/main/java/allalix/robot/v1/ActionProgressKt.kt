package allalix.robot.v1

/**
 * ```
 * 실행 중 progress 이벤트. fsm_state(TRAVEL/SITTING/CALIBRATE)를 스트림 내내 실어
 * 에이전트 쪽에서 도착 판정을 한다. 모터 raw 는 여기 없음 — AxisFrame 에서 추출.
 * ```
 *
 * Protobuf type `allalix.robot.v1.ActionProgress`
 */
public object ActionProgressKt {
  /**
   * Every property reads and writes the private builder. The message is produced once, at
   * _build().
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ActionProgress.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ActionProgress.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ActionProgress = _builder.build()

    /**
     * `.allalix.robot.v1.Action action = 1;`
     */
    public var action: allalix.robot.v1.RobotOuterClass.Action
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        // Storing UNRECOGNIZED throws IllegalArgumentException; use actionValue to write a raw
        // number.
        _builder.setAction(value)
      }
    /**
     * `.allalix.robot.v1.Action action = 1;`
     */
    public var actionValue: kotlin.Int
      @JvmName("getActionValue")
      get() = _builder.getActionValue()
      @JvmName("setActionValue")
      set(value) {
        // Writes the raw number without checking it. An undefined value reads back from action as
        // UNRECOGNIZED.
        _builder.setActionValue(value)
      }
    /**
     * `.allalix.robot.v1.Action action = 1;`
     */
    public fun clearAction() {
      _builder.clearAction()
    }

    /**
     * ```
     * 동작이 움직이는 메인 모션.
     * ```
     *
     * `string main_motion = 2;`
     */
    public var mainMotion: kotlin.String
      @JvmName("getMainMotion")
      get() = _builder.getMainMotion()
      @JvmName("setMainMotion")
      set(value) {
        _builder.setMainMotion(value)
      }
    /**
     * ```
     * 동작이 움직이는 메인 모션.
     * ```
     *
     * `string main_motion = 2;`
     */
    public fun clearMainMotion() {
      _builder.clearMainMotion()
    }

    /**
     * ```
     * 실행 중 fsm_state — "TRAVEL" 이면 진행, "SITTING" 이면 도착.
     * ```
     *
     * `string fsm_state = 3;`
     */
    public var fsmState: kotlin.String
      @JvmName("getFsmState")
      get() = _builder.getFsmState()
      @JvmName("setFsmState")
      set(value) {
        // Compared as an exact string by the reader, so "SITTING" and "sitting" are different
        // states.
        _builder.setFsmState(value)
      }
    /**
     * ```
     * 실행 중 fsm_state — "TRAVEL" 이면 진행, "SITTING" 이면 도착.
     * ```
     *
     * `string fsm_state = 3;`
     */
    public fun clearFsmState() {
      _builder.clearFsmState()
    }

    /**
     * `bool is_final = 4;`
     */
    public var isFinal: kotlin.Boolean
      @JvmName("getIsFinal")
      get() = _builder.getIsFinal()
      @JvmName("setIsFinal")
      set(value) {
        // Defaults to false; an event that never sets it reads as not final.
        _builder.setIsFinal(value)
      }
    /**
     * `bool is_final = 4;`
     */
    public fun clearIsFinal() {
      _builder.clearIsFinal()
    }

    /**
     * `bool success = 5;`
     */
    public var success: kotlin.Boolean
      @JvmName("getSuccess")
      get() = _builder.getSuccess()
      @JvmName("setSuccess")
      set(value) {
        // Defaults to false, so an unset success reads the same as an explicit false.
        _builder.setSuccess(value)
      }
    /**
     * `bool success = 5;`
     */
    public fun clearSuccess() {
      _builder.clearSuccess()
    }

    /**
     * `string message = 6;`
     */
    public var message: kotlin.String
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        // An empty string means no message; it is also what clearMessage restores.
        _builder.setMessage(value)
      }
    /**
     * `string message = 6;`
     */
    public fun clearMessage() {
      _builder.clearMessage()
    }
  }
}
