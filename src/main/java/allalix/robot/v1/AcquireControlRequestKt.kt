package allalix.robot.v1

/**
 * ```
 * Host 물리 키 / operator 가 에이전트에 확정 전달할 경우에만.
 * lease 획득 + FSM LIST 강제 전환 + 자동 모드 일시정지.
 * ```
 *
 * Protobuf type `allalix.robot.v1.AcquireControlRequest`
 */
public object AcquireControlRequestKt {
  /**
   * The private constructor and the DslMarker keep writes in one block aimed at this builder. A
   * nested lambda cannot quietly reach an outer receiver and set its fields.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.AcquireControlRequest.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builder functions call this internal factory.
       * JvmSynthetic keeps it out of sight for Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.AcquireControlRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.AcquireControlRequest = _builder.build()

    /**
     * ```
     *** 어느 UI/클라이언트가 잡았는지 (대시보드 표시용). ***
     * ```
     *
     * `string client_name = 1;`
     */
    public var clientName: kotlin.String
      @JvmName("getClientName")
      get() = _builder.getClientName()
      @JvmName("setClientName")
      set(value) {
        _builder.setClientName(value)
      }
    /**
     * ```
     *** 어느 UI/클라이언트가 잡았는지 (대시보드 표시용). ***
     * ```
     *
     * `string client_name = 1;`
     */
    public fun clearClientName() {
      // Clearing resets to the proto3 default, an empty string, which is not sent on the wire.
      _builder.clearClientName()
    }

    /**
     * ```
     *** true 면 다른 operator 의 수동 lease 도 강탈. ***
     * ```
     *
     * `bool take_over = 2;`
     */
    public var takeOver: kotlin.Boolean
      @JvmName("getTakeOver")
      get() = _builder.getTakeOver()
      @JvmName("setTakeOver")
      set(value) {
        // An unset takeOver reads false, so a request that never assigns it does not ask to take
        // over.
        _builder.setTakeOver(value)
      }
    /**
     * ```
     *** true 면 다른 operator 의 수동 lease 도 강탈. ***
     * ```
     *
     * `bool take_over = 2;`
     */
    public fun clearTakeOver() {
      _builder.clearTakeOver()
    }
  }
}
