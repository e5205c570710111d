package allalix.robot.v1

/**
 * ```
 * 한 동작의 depth-1 상태. 에이전트가 이 한 건만으로 판단한다 (axis 비교·코드 수십 줄 없음).
 * ```
 *
 * Protobuf type `allalix.robot.v1.ActionInfo`
 */
public object ActionInfoKt {
  /**
   * All fields go through the private builder. Unset strings read "", unset bools read false, and
   * unset enums read their zero constant.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ActionInfo.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ActionInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ActionInfo = _builder.build()

    /**
     * `.allalix.robot.v1.Action action = 1;`
     */
    public var action: allalix.robot.v1.RobotOuterClass.Action
      @JvmName("getAction")
      get() = _builder.getAction()
      @JvmName("setAction")
      set(value) {
        // Stores the enum's number. Passing UNRECOGNIZED makes the builder throw
        // IllegalArgumentException.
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
        // Accepts any Int, including numbers Action does not define. The action getter then
        // returns UNRECOGNIZED instead of failing.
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
     * 사람용 라벨.
     * ```
     *
     * `string label = 2;`
     */
    public var label: kotlin.String
      @JvmName("getLabel")
      get() = _builder.getLabel()
      @JvmName("setLabel")
      set(value) {
        _builder.setLabel(value)
      }
    /**
     * ```
     * 사람용 라벨.
     * ```
     *
     * `string label = 2;`
     */
    public fun clearLabel() {
      _builder.clearLabel()
    }

    /**
     * `.allalix.robot.v1.ActionClass class = 3;`
     */
    public var class_: allalix.robot.v1.RobotOuterClass.ActionClass
      @JvmName("getClass_")
      get() = _builder.getClass_()
      @JvmName("setClass_")
      set(value) {
        // class_ and class_Value write the same field, so the last assignment wins.
        _builder.setClass_(value)
      }
    /**
     * `.allalix.robot.v1.ActionClass class = 3;`
     */
    public var class_Value: kotlin.Int
      @JvmName("getClass_Value")
      get() = _builder.getClass_Value()
      @JvmName("setClass_Value")
      set(value) {
        // Any Int is accepted here. A number with no ActionClass constant reads back as
        // UNRECOGNIZED.
        _builder.setClass_Value(value)
      }
    /**
     * `.allalix.robot.v1.ActionClass class = 3;`
     */
    public fun clearClass_() {
      _builder.clearClass_()
    }

    /**
     * ```
     * 지금 요청하면 성공할 만한가 (게이팅 통과).
     * ```
     *
     * `bool allowed_now = 4;`
     */
    public var allowedNow: kotlin.Boolean
      @JvmName("getAllowedNow")
      get() = _builder.getAllowedNow()
      @JvmName("setAllowedNow")
      set(value) {
        // Defaults to false, so an entry whose flag was never set reads as not allowed.
        _builder.setAllowedNow(value)
      }
    /**
     * ```
     * 지금 요청하면 성공할 만한가 (게이팅 통과).
     * ```
     *
     * `bool allowed_now = 4;`
     */
    public fun clearAllowedNow() {
      _builder.clearAllowedNow()
    }

    /**
     * ```
     * 지금 안 되면 왜 — 계약화된 차단 사유 하나.
     * ```
     *
     * `.allalix.robot.v1.ActionBlock block = 5;`
     */
    public var block: allalix.robot.v1.RobotOuterClass.ActionBlock
      @JvmName("getBlock")
      get() = _builder.getBlock()
      @JvmName("setBlock")
      set(value) {
        // block and blockValue share one field, so the last assignment wins. Passing UNRECOGNIZED
        // throws.
        _builder.setBlock(value)
      }
    /**
     * ```
     * 지금 안 되면 왜 — 계약화된 차단 사유 하나.
     * ```
     *
     * `.allalix.robot.v1.ActionBlock block = 5;`
     */
    public var blockValue: kotlin.Int
      @JvmName("getBlockValue")
      get() = _builder.getBlockValue()
      @JvmName("setBlockValue")
      set(value) {
        // A number outside ActionBlock is stored as is and reads back as UNRECOGNIZED from block.
        _builder.setBlockValue(value)
      }
    /**
     * ```
     * 지금 안 되면 왜 — 계약화된 차단 사유 하나.
     * ```
     *
     * `.allalix.robot.v1.ActionBlock block = 5;`
     */
    public fun clearBlock() {
      _builder.clearBlock()
    }

    /**
     * ```
     * block 의 serve 보충 설명 (예: "sit 상태", "TRAVEL").
     * ```
     *
     * `string reason = 6;`
     */
    public var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        // Free text for display; an empty string means no explanation was given.
        _builder.setReason(value)
      }
    /**
     * ```
     * block 의 serve 보충 설명 (예: "sit 상태", "TRAVEL").
     * ```
     *
     * `string reason = 6;`
     */
    public fun clearReason() {
      _builder.clearReason()
    }

    /**
     * ```
     * dock_checkin 처럼 confirm 필요.
     * ```
     *
     * `bool needs_confirm = 7;`
     */
    public var needsConfirm: kotlin.Boolean
      @JvmName("getNeedsConfirm")
      get() = _builder.getNeedsConfirm()
      @JvmName("setNeedsConfirm")
      set(value) {
        // Defaults to false, so an unset entry reads as needing no confirmation.
        _builder.setNeedsConfirm(value)
      }
    /**
     * ```
     * dock_checkin 처럼 confirm 필요.
     * ```
     *
     * `bool needs_confirm = 7;`
     */
    public fun clearNeedsConfirm() {
      _builder.clearNeedsConfirm()
    }

    /**
     * ```
     * stop 이 의미가 있으면 true. reset 은 false.
     * ```
     *
     * `bool stoppable = 8;`
     */
    public var stoppable: kotlin.Boolean
      @JvmName("getStoppable")
      get() = _builder.getStoppable()
      @JvmName("setStoppable")
      set(value) {
        // Defaults to false, so an unset entry reads as not stoppable.
        _builder.setStoppable(value)
      }
    /**
     * ```
     * stop 이 의미가 있으면 true. reset 은 false.
     * ```
     *
     * `bool stoppable = 8;`
     */
    public fun clearStoppable() {
      _builder.clearStoppable()
    }

    /**
     * ```
     * 벤더 액션 번호. GRAB=1 ~ CHECKIN=17. 미지원이면 0.
     * ```
     *
     * `int32 vendor_id = 9;`
     */
    public var vendorId: kotlin.Int
      @JvmName("getVendorId")
      get() = _builder.getVendorId()
      @JvmName("setVendorId")
      set(value) {
        // 0 is also the proto3 default, so an unset vendorId reads the same as "not supported".
        _builder.setVendorId(value)
      }
    /**
     * ```
     * 벤더 액션 번호. GRAB=1 ~ CHECKIN=17. 미지원이면 0.
     * ```
     *
     * `int32 vendor_id = 9;`
     */
    public fun clearVendorId() {
      _builder.clearVendorId()
    }

    /**
     * ```
     * 이 액션이 가는 fsm_state. 에이전트가 도착 예측할 때.
     * ```
     *
     * `string target_state = 10;`
     */
    public var targetState: kotlin.String
      @JvmName("getTargetState")
      get() = _builder.getTargetState()
      @JvmName("setTargetState")
      set(value) {
        // Not checked against fsmState values. An empty string means no target state was given.
        _builder.setTargetState(value)
      }
    /**
     * ```
     * 이 액션이 가는 fsm_state. 에이전트가 도착 예측할 때.
     * ```
     *
     * `string target_state = 10;`
     */
    public fun clearTargetState() {
      _builder.clearTargetState()
    }

    /**
     * ```
     * 사람용 한 줄.
     * ```
     *
     * `string description = 11;`
     */
    public var description: kotlin.String
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    /**
     * ```
     * 사람용 한 줄.
     * ```
     *
     * `string description = 11;`
     */
    public fun clearDescription() {
      _builder.clearDescription()
    }

    /**
     * ```
     * 위험 동작이면 경고 (예: slow_walkway 는 주행 중단).
     * ```
     *
     * `string warning = 12;`
     */
    public var warning: kotlin.String
      @JvmName("getWarning")
      get() = _builder.getWarning()
      @JvmName("setWarning")
      set(value) {
        _builder.setWarning(value)
      }
    /**
     * ```
     * 위험 동작이면 경고 (예: slow_walkway 는 주행 중단).
     * ```
     *
     * `string warning = 12;`
     */
    public fun clearWarning() {
      _builder.clearWarning()
    }
  }
}
