package allalix.robot.v1

/**
 * ```
 * 지금 이 로봇이 할 줄 아는 동작 목록. 에이전트가 바이어블에 따라 실시간으로 잘라
 * (게이팅) 내려준다 — TRAVEL 중엔 stand_up 이 빠지고, 실패 중엔 restart/reset 이
 * 열린다. 에이전트는 목록을 다시 안 불러도 된다.
 * ```
 *
 * Protobuf type `allalix.robot.v1.ActionCatalog`
 */
public object ActionCatalogKt {
  /**
   * Writes reach this message's builder through the members below. The DslMarker stops nested
   * blocks from writing to an outer receiver by accident.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ActionCatalog.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ActionCatalog.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ActionCatalog = _builder.build()

    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     */
     public val actions: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>
      /**
       * Each read wraps the builder's current actions list. Changes go through the add, set and
       * clear extensions below, which change the builder, not the wrapper.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getActionsList()
      )
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.add(value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      // Insertion order is kept, so the catalog lists actions in the order they are added here.
      _builder.addActions(value)
    }
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     * @param value The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      // `actions += info` goes through add, so it behaves exactly like add(info).
      add(value)
    }
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.addAll(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ActionInfo>) {
      // Appends after the existing entries and does not replace them. A null element inside values
      // makes the builder throw.
      _builder.addAllActions(values)
    }
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     * @param values The actions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllActions")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.robot.v1.RobotOuterClass.ActionInfo>) {
      addAll(values)
    }
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     * @param index The index to set the value at.
     * @param value The actions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setActions")
    public operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.ActionInfo) {
      // index must be below the current list size. Otherwise IndexOutOfBoundsException is thrown
      // and nothing is replaced.
      _builder.setActions(index, value)
    }
    /**
     * ```
     * 게이팅 후 — 지금 당장 성공할 만한 것만.
     * ```
     *
     * `repeated .allalix.robot.v1.ActionInfo actions = 1;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActions")
    public fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.ActionInfo, ActionsProxy>.clear() {
      // Empties the list. A catalog with zero actions is still a valid message.
      _builder.clearActions()
    }

    /**
     * `string fsm_state = 2;`
     */
    public var fsmState: kotlin.String
      @JvmName("getFsmState")
      get() = _builder.getFsmState()
      @JvmName("setFsmState")
      set(value) {
        // A plain string with no enum check; state names are matched exactly by whoever reads
        // them, so "TRAVEL" and "travel" differ.
        _builder.setFsmState(value)
      }
    /**
     * `string fsm_state = 2;`
     */
    public fun clearFsmState() {
      _builder.clearFsmState()
    }
    /**
     * The proxy type only tags DslList. These extensions then apply to the actions field and to no
     * other repeated field of the same element type.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
