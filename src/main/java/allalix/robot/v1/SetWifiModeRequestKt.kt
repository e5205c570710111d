/*
 * Builds SetWifiModeRequest messages through a Kotlin DSL in which each property reads or writes
 * one wrapped builder, and the block's changes become the built message. setWifiModeRequest starts
 * from an empty builder, so a field the block skips keeps its default: enum number 0 for mode and
 * 0 for confirmTimeoutS.
 */
@file:kotlin.jvm.JvmName("SetWifiModeRequestKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SetWifiModeRequest`
 */
@kotlin.jvm.JvmName("_initializesetWifiModeRequest")
public inline fun setWifiModeRequest(block: allalix.robot.v1.SetWifiModeRequestKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetWifiModeRequest =
  allalix.robot.v1.SetWifiModeRequestKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetWifiModeRequest.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SetWifiModeRequestKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetWifiModeRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetWifiModeRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetWifiModeRequest = _builder.build()

    /**
     * mode and modeValue share one stored number, so writing modeValue with a number no WifiMode
     * constant has keeps it as is, and mode then reads back as UNRECOGNIZED.
     */
    public var mode: allalix.robot.v1.RobotOuterClass.WifiMode
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        _builder.setMode(value)
      }
    /**
     * Raw enum number of [mode].
     */
    public var modeValue: kotlin.Int
      @JvmName("getModeValue")
      get() = _builder.getModeValue()
      @JvmName("setModeValue")
      set(value) {
        _builder.setModeValue(value)
      }
    /**
     * Clears that shared number, so modeValue reads 0 afterward and mode reads the constant
     * numbered 0.
     */
    public fun clearMode() {
      _builder.clearMode()
    }

    /**
     * Confirmation timeout, in seconds.
     */
    public var confirmTimeoutS: kotlin.Int
      @JvmName("getConfirmTimeoutS")
      get() = _builder.getConfirmTimeoutS()
      @JvmName("setConfirmTimeoutS")
      set(value) {
        _builder.setConfirmTimeoutS(value)
      }
    /**
     * Confirmation timeout, in seconds.
     */
    public fun clearConfirmTimeoutS() {
      _builder.clearConfirmTimeoutS()
    }
  }
}
