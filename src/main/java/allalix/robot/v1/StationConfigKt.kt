/*
 * Builds StationConfig messages, each one saved network, through a Kotlin DSL. stationConfig wraps
 * an empty builder in Dsl, and the block's assignments go straight to that builder before the
 * message is built from it. Fields the block skips keep their defaults: empty strings, false and
 * zero.
 */
@file:kotlin.jvm.JvmName("StationConfigKtKt")
@file:kotlin.jvm.JvmMultifileClass

package allalix.robot.v1

/**
 * One saved wifi network.
 *
 * Protobuf type `allalix.robot.v1.StationConfig`
 */
@kotlin.jvm.JvmName("_initializestationConfig")
public inline fun stationConfig(block: allalix.robot.v1.StationConfigKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.StationConfig =
  allalix.robot.v1.StationConfigKt.Dsl._create(allalix.robot.v1.RobotOuterClass.StationConfig.newBuilder()).apply { block() }._build()
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object StationConfigKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.StationConfig.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.StationConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Called by the inline stationConfig and copy functions after their block has run; with copy
     * the builder comes from toBuilder, so the message being copied is left as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.StationConfig = _builder.build()

    /**
     * Kotlin's non-null String keeps null out of the builder's setter; an empty string is accepted
     * and reads the same as a cleared field.
     */
    public var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.getSsid()
      @JvmName("setSsid")
      set(value) {
        _builder.setSsid(value)
      }
    public fun clearSsid() {
      _builder.clearSsid()
    }

    /**
     * The connection secret.
     */
    public var psk: kotlin.String
      @JvmName("getPsk")
      get() = _builder.getPsk()
      @JvmName("setPsk")
      set(value) {
        _builder.setPsk(value)
      }
    public fun clearPsk() {
      _builder.clearPsk()
    }

    /**
     * Whether the network's SSID is hidden.
     */
    public var hidden: kotlin.Boolean
      @JvmName("getHidden")
      get() = _builder.getHidden()
      @JvmName("setHidden")
      set(value) {
        _builder.setHidden(value)
      }
    /**
     * Whether the network's SSID is hidden.
     */
    public fun clearHidden() {
      _builder.clearHidden()
    }

    /**
     * kind and kindValue share one stored number, so a kindValue with no matching ProfileKind
     * constant makes kind read UNRECOGNIZED while kindValue still returns that number.
     */
    public var kind: allalix.ble.v1.Ble.ProfileKind
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    /**
     * Raw enum number of [kind].
     */
    public var kindValue: kotlin.Int
      @JvmName("getKindValue")
      get() = _builder.getKindValue()
      @JvmName("setKindValue")
      set(value) {
        _builder.setKindValue(value)
      }
    public fun clearKind() {
      _builder.clearKind()
    }

    /**
     * Connection priority.
     */
    public var priority: kotlin.Int
      @JvmName("getPriority")
      get() = _builder.getPriority()
      /**
       * Any Int is passed through unchecked, negative values included.
       */
      @JvmName("setPriority")
      set(value) {
        _builder.setPriority(value)
      }
    /**
     * Connection priority.
     */
    public fun clearPriority() {
      _builder.clearPriority()
    }
  }
}
