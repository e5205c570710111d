/*
 * Offers a Kotlin DSL over RobotOuterClass.WifiModeState.Builder, used by wifiModeState and copy.
 * The block assigns properties that forward straight to the builder, and _build turns the
 * accumulated state into the message. Each enum field has two views of one stored number, a typed
 * one and a raw Int, so writing either replaces the other. The repeated ipv4 field is read as a
 * DslList and changed only through extension functions keyed by Ipv4Proxy.
 */
package allalix.robot.v1

/**
 * DSL for building [RobotOuterClass.WifiModeState] messages.
 */
public object WifiModeStateKt {
  /**
   * Because of ProtoDslMarker, code inside a nested DSL block needs an explicit receiver to reach
   * this outer Dsl's members.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RobotOuterClass.WifiModeState.Builder
  ) {
    public companion object {
      /**
       * Internal, but callable from the public inline wifiModeState and copy because of
       * PublishedApi; JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.WifiModeState.Builder): Dsl = Dsl(builder)
    }

    /**
     * Later assignments to the same Dsl do not reach a message already returned from here, since
     * built protobuf messages are immutable.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.WifiModeState = _builder.build()

    /**
     * Reading gives the enum constant for the stored number, or the generated UNRECOGNIZED
     * constant when no constant matches; in protobuf-java, passing UNRECOGNIZED to the setter
     * throws IllegalArgumentException.
     */
    public var mode: allalix.robot.v1.RobotOuterClass.WifiMode
      @JvmName("getMode")
      get() = _builder.getMode()
      @JvmName("setMode")
      set(value) {
        _builder.setMode(value)
      }
    /**
     * Shares storage with mode: if modeValue is set to 7 and no WifiMode constant has number 7,
     * mode reads back as UNRECOGNIZED while modeValue still reads 7.
     */
    public var modeValue: kotlin.Int
      @JvmName("getModeValue")
      get() = _builder.getModeValue()
      @JvmName("setModeValue")
      set(value) {
        _builder.setModeValue(value)
      }
    /**
     * Resets the shared number to 0, which changes both mode and modeValue.
     */
    public fun clearMode() {
      _builder.clearMode()
    }

    /**
     * target and targetValue follow the same shared-number rule as mode and modeValue.
     */
    public var target: allalix.robot.v1.RobotOuterClass.WifiMode
      @JvmName("getTarget")
      get() = _builder.getTarget()
      @JvmName("setTarget")
      set(value) {
        _builder.setTarget(value)
      }
    public var targetValue: kotlin.Int
      @JvmName("getTargetValue")
      get() = _builder.getTargetValue()
      @JvmName("setTargetValue")
      set(value) {
        _builder.setTargetValue(value)
      }
    public fun clearTarget() {
      _builder.clearTarget()
    }

    public var stationSsid: kotlin.String
      @JvmName("getStationSsid")
      get() = _builder.getStationSsid()
      @JvmName("setStationSsid")
      set(value) {
        _builder.setStationSsid(value)
      }
    public fun clearStationSsid() {
      _builder.clearStationSsid()
    }

    public var apSsid: kotlin.String
      @JvmName("getApSsid")
      get() = _builder.getApSsid()
      @JvmName("setApSsid")
      set(value) {
        _builder.setApSsid(value)
      }
    public fun clearApSsid() {
      _builder.clearApSsid()
    }

    /**
     * Repeated `ipv4` values; the list extensions below write through to the builder.
     */
    public val ipv4: com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>
      /**
       * Each read wraps whatever getIpv4List returns in a fresh DslList, and the wrapper holds no
       * state of its own.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIpv4List()
      )
    /**
     * A member extension usable only on ipv4 within this Dsl, which appends through addIpv4. The
     * JvmName matters because the receiver type erases to plain DslList on the JVM.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.add(value: kotlin.String) {
      _builder.addIpv4(value)
    }
    /**
     * Lets `ipv4 += value` append a single entry.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIpv4")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends every element in iteration order; an empty iterable leaves the list unchanged.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIpv4(values)
    }
    /**
     * Overload for `ipv4 += values`: if the list holds one entry and values holds two strings, the
     * list ends with three entries.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIpv4")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Replaces an existing entry: with two entries, ipv4[1] = value replaces the second, while
     * ipv4[2] throws IndexOutOfBoundsException instead of growing the list.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIpv4")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setIpv4(index, value)
    }
    /**
     * Empties only the ipv4 list and leaves every other field as it was.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Dsl.Ipv4Proxy>.clear() {
      _builder.clearIpv4()}

    public var enabled: kotlin.Boolean
      @JvmName("getEnabled")
      get() = _builder.getEnabled()
      @JvmName("setEnabled")
      set(value) {
        _builder.setEnabled(value)
      }
    public fun clearEnabled() {
      _builder.clearEnabled()
    }

    public var disabledReason: kotlin.String
      @JvmName("getDisabledReason")
      get() = _builder.getDisabledReason()
      @JvmName("setDisabledReason")
      set(value) {
        _builder.setDisabledReason(value)
      }
    public fun clearDisabledReason() {
      _builder.clearDisabledReason()
    }

    public var confirmRemainingS: kotlin.Int
      @JvmName("getConfirmRemainingS")
      get() = _builder.getConfirmRemainingS()
      @JvmName("setConfirmRemainingS")
      set(value) {
        _builder.setConfirmRemainingS(value)
      }
    public fun clearConfirmRemainingS() {
      _builder.clearConfirmRemainingS()
    }

    public var lastError: kotlin.String
      @JvmName("getLastError")
      get() = _builder.getLastError()
      @JvmName("setLastError")
      set(value) {
        _builder.setLastError(value)
      }
    public fun clearLastError() {
      _builder.clearLastError()
    }

    public var rolledBack: kotlin.Boolean
      @JvmName("getRolledBack")
      get() = _builder.getRolledBack()
      @JvmName("setRolledBack")
      set(value) {
        _builder.setRolledBack(value)
      }
    public fun clearRolledBack() {
      _builder.clearRolledBack()
    }

    public var grpcPort: kotlin.Int
      @JvmName("getGrpcPort")
      get() = _builder.getGrpcPort()
      @JvmName("setGrpcPort")
      set(value) {
        _builder.setGrpcPort(value)
      }
    public fun clearGrpcPort() {
      _builder.clearGrpcPort()
    }

    public var apConfirmed: kotlin.Boolean
      @JvmName("getApConfirmed")
      get() = _builder.getApConfirmed()
      @JvmName("setApConfirmed")
      set(value) {
        _builder.setApConfirmed(value)
      }
    public fun clearApConfirmed() {
      _builder.clearApConfirmed()
    }

    /**
     * The pairs lastErrorCode and lastErrorCodeValue, uplink and uplinkValue, and internet and
     * internetValue each share one stored number, as mode and modeValue do.
     */
    public var lastErrorCode: allalix.robot.v1.RobotOuterClass.WifiError
      @JvmName("getLastErrorCode")
      get() = _builder.getLastErrorCode()
      @JvmName("setLastErrorCode")
      set(value) {
        _builder.setLastErrorCode(value)
      }
    public var lastErrorCodeValue: kotlin.Int
      @JvmName("getLastErrorCodeValue")
      get() = _builder.getLastErrorCodeValue()
      @JvmName("setLastErrorCodeValue")
      set(value) {
        _builder.setLastErrorCodeValue(value)
      }
    public fun clearLastErrorCode() {
      _builder.clearLastErrorCode()
    }

    public var uplink: allalix.robot.v1.RobotOuterClass.Uplink
      @JvmName("getUplink")
      get() = _builder.getUplink()
      @JvmName("setUplink")
      set(value) {
        _builder.setUplink(value)
      }
    public var uplinkValue: kotlin.Int
      @JvmName("getUplinkValue")
      get() = _builder.getUplinkValue()
      @JvmName("setUplinkValue")
      set(value) {
        _builder.setUplinkValue(value)
      }
    public fun clearUplink() {
      _builder.clearUplink()
    }

    public var metered: kotlin.Boolean
      @JvmName("getMetered")
      get() = _builder.getMetered()
      @JvmName("setMetered")
      set(value) {
        _builder.setMetered(value)
      }
    public fun clearMetered() {
      _builder.clearMetered()
    }

    public var internet: allalix.robot.v1.RobotOuterClass.InternetState
      @JvmName("getInternet")
      get() = _builder.getInternet()
      @JvmName("setInternet")
      set(value) {
        _builder.setInternet(value)
      }
    public var internetValue: kotlin.Int
      @JvmName("getInternetValue")
      get() = _builder.getInternetValue()
      @JvmName("setInternetValue")
      set(value) {
        _builder.setInternetValue(value)
      }
    public fun clearInternet() {
      _builder.clearInternet()
    }

    /**
     * Held as a Long, so values beyond the Int range are kept; clearing resets it to 0.
     */
    public var internetCheckedUnixS: kotlin.Long
      @JvmName("getInternetCheckedUnixS")
      get() = _builder.getInternetCheckedUnixS()
      @JvmName("setInternetCheckedUnixS")
      set(value) {
        _builder.setInternetCheckedUnixS(value)
      }
    public fun clearInternetCheckedUnixS() {
      _builder.clearInternetCheckedUnixS()
    }

    /**
     * Never instantiated; it exists only as the second DslList type argument, which ties the ipv4
     * extensions to this field.
     */
    public class Ipv4Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
