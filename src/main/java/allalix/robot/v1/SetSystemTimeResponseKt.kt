/*
 * Builds SetSystemTimeResponse messages through a Kotlin DSL. setSystemTimeResponse wraps an empty
 * builder in Dsl, runs the caller's block on it and builds the message from that builder. Each
 * property reads or writes that one builder, so fields the block leaves alone read back as their
 * defaults. JvmName with JvmMultifileClass merges this file and the copy extension's file into one
 * JVM facade class.
 */
@file:kotlin.jvm.JvmName("SetSystemTimeResponseKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

@kotlin.jvm.JvmName("_initializesetSystemTimeResponse")
public inline fun setSystemTimeResponse(block: allalix.robot.v1.SetSystemTimeResponseKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse =
  allalix.robot.v1.SetSystemTimeResponseKt.Dsl._create(allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SetSystemTimeResponseKt {
  // ProtoDslMarker is a DslMarker, so inside a nested message block this Dsl's members cannot be
  // reached implicitly.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline functions call this internal factory once inlined, and
       * JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SetSystemTimeResponse = _builder.build()

    public var applied: kotlin.Boolean
      @JvmName("getApplied")
      get() = _builder.getApplied()
      @JvmName("setApplied")
      set(value) {
        _builder.setApplied(value)
      }
    /**
     * Resets applied to its default, false, so a later read cannot tell a cleared field from one
     * that was never set.
     */
    public fun clearApplied() {
      _builder.clearApplied()
    }

    public var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    public fun clearReason() {
      _builder.clearReason()
    }

    public var ntpSynchronized: kotlin.Boolean
      @JvmName("getNtpSynchronized")
      get() = _builder.getNtpSynchronized()
      @JvmName("setNtpSynchronized")
      set(value) {
        _builder.setNtpSynchronized(value)
      }
    public fun clearNtpSynchronized() {
      _builder.clearNtpSynchronized()
    }

    public var offsetMs: kotlin.Long
      @JvmName("getOffsetMs")
      get() = _builder.getOffsetMs()
      @JvmName("setOffsetMs")
      set(value) {
        _builder.setOffsetMs(value)
      }
    public fun clearOffsetMs() {
      _builder.clearOffsetMs()
    }

    /**
     * The robot's current wall clock, in Unix milliseconds.
     */
    public var robotUnixMs: kotlin.Long
      @JvmName("getRobotUnixMs")
      get() = _builder.getRobotUnixMs()
      @JvmName("setRobotUnixMs")
      set(value) {
        _builder.setRobotUnixMs(value)
      }
    /**
     * The robot's current wall clock, in Unix milliseconds.
     */
    public fun clearRobotUnixMs() {
      _builder.clearRobotUnixMs()
    }
  }
}
