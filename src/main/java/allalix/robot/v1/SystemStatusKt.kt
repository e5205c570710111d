/*
 * Builds RobotOuterClass.SystemStatus messages through a Kotlin DSL: Dsl wraps one
 * SystemStatus.Builder and forwards every property and list operation to it. A caller must first
 * obtain a Dsl from _create, then apply edits, then call _build, which returns an immutable
 * message of whatever the builder holds at that moment. Scalar fields cover timing, load, CPU,
 * memory, disk and battery readings. Three repeated fields use DslList with distinct proxy tags,
 * and wifi is a nested message with presence tracking. The Dsl's setters pass values straight
 * through, with no range checks and no cross-field consistency rules.
 */
package allalix.robot.v1

public object SystemStatusKt {
  /**
   * The private constructor ties each instance to the one builder handed to _create. The DSL
   * marker means that inside a nested block this outer receiver's fields are not reachable
   * implicitly; they must be named through an explicit receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RobotOuterClass.SystemStatus.Builder
  ) {
    public companion object {
      /**
       * This is internal but PublishedApi, so public inline builder functions can call it after
       * inlining. It stores the given builder reference as is, so edits made through the Dsl land
       * in that same builder object.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.SystemStatus.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the builder's current state as a message. Later edits through the same Dsl change
     * the builder, not this result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.SystemStatus = _builder.build()

    /**
     * The field is a Long rather than an Int. The Int maximum of 2,147,483,647 ms is under 25 days
     * (2,147,483,647 / 86,400,000 ≈ 24.86), so millisecond counts over longer spans need 64 bits.
     */
    public var unixMs: kotlin.Long
      @JvmName("getUnixMs")
      get() = _builder.getUnixMs()
      @JvmName("setUnixMs")
      set(value) {
        _builder.setUnixMs(value)
      }
    public fun clearUnixMs() {
      _builder.clearUnixMs()
    }

    /**
     * The Double keeps fractional seconds: 90.25 stays 90.25 rather than truncating to 90.
     */
    public var uptimeS: kotlin.Double
      @JvmName("getUptimeS")
      get() = _builder.getUptimeS()
      @JvmName("setUptimeS")
      set(value) {
        _builder.setUptimeS(value)
      }
    public fun clearUptimeS() {
      _builder.clearUptimeS()
    }

    /**
     * This is independent of uptimeS; nothing checks that one is smaller than or equal to the
     * other.
     */
    public var robotdUptimeS: kotlin.Double
      @JvmName("getRobotdUptimeS")
      get() = _builder.getRobotdUptimeS()
      @JvmName("setRobotdUptimeS")
      set(value) {
        _builder.setRobotdUptimeS(value)
      }
    public fun clearRobotdUptimeS() {
      _builder.clearRobotdUptimeS()
    }

    /**
     * load1, load5 and load15 are separate Float fields, and no ordering or range is enforced
     * between them.
     */
    public var load1: kotlin.Float
      @JvmName("getLoad1")
      get() = _builder.getLoad1()
      @JvmName("setLoad1")
      set(value) {
        _builder.setLoad1(value)
      }
    public fun clearLoad1() {
      _builder.clearLoad1()
    }

    public var load5: kotlin.Float
      @JvmName("getLoad5")
      get() = _builder.getLoad5()
      @JvmName("setLoad5")
      set(value) {
        _builder.setLoad5(value)
      }
    public fun clearLoad5() {
      _builder.clearLoad5()
    }

    public var load15: kotlin.Float
      @JvmName("getLoad15")
      get() = _builder.getLoad15()
      @JvmName("setLoad15")
      set(value) {
        _builder.setLoad15(value)
      }
    public fun clearLoad15() {
      _builder.clearLoad15()
    }

    /**
     * There is no range check, so values below 0 or above 100 are stored exactly as given.
     */
    public var cpuPercent: kotlin.Float
      @JvmName("getCpuPercent")
      get() = _builder.getCpuPercent()
      @JvmName("setCpuPercent")
      set(value) {
        _builder.setCpuPercent(value)
      }
    public fun clearCpuPercent() {
      _builder.clearCpuPercent()
    }

    /**
     * Each read wraps the builder's Float list in a DslList tagged CpuCorePercentProxy. Four adds
     * fill indices 0 to 3; a later set at index 4 is rejected as out of range instead of growing
     * the list.
     */
    public val cpuCorePercent: com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCpuCorePercentList()
      )
    /**
     * @param value The cpuCorePercent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCpuCorePercent")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.add(value: kotlin.Float) {
      // Appends one value at the end, after any values already in the list.
      _builder.addCpuCorePercent(value)
    }
    /**
     * @param value The cpuCorePercent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCpuCorePercent")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.plusAssign(value: kotlin.Float) {
      // cpuCorePercent += 12.5f resolves here and appends exactly one element.
      add(value)
    }
    /**
     * @param values The cpuCorePercent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCpuCorePercent")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Float>) {
      _builder.addAllCpuCorePercent(values)
    }
    /**
     * @param values The cpuCorePercent to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCpuCorePercent")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Float>) {
      // cpuCorePercent += listOf(10f, 20f) resolves to this Iterable overload. Starting from one
      // element, the list ends at size 3, with 10f and 20f at indices 1 and 2.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The cpuCorePercent to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCpuCorePercent")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.set(index: kotlin.Int, value: kotlin.Float) {
      // Replaces the value at an existing index; the list length stays the same.
      _builder.setCpuCorePercent(index, value)
    }
    /**
     * The distinct JvmName is required. All three list clear functions take a DslList receiver and
     * would otherwise share one JVM signature after erasure.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCpuCorePercent")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Float, CpuCorePercentProxy>.clear() {
      _builder.clearCpuCorePercent()
    }


    /**
     * This Int list has its own proxy tag. Because both the element type and the proxy differ from
     * cpuCorePercent, passing a Float here, or mixing the two lists' operations, fails at compile
     * time.
     */
    public val cpuCoreMhz: com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getCpuCoreMhzList()
      )
    /**
     * @param value The cpuCoreMhz to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addCpuCoreMhz")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.add(value: kotlin.Int) {
      _builder.addCpuCoreMhz(value)
    }
    /**
     * @param value The cpuCoreMhz to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignCpuCoreMhz")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * @param values The cpuCoreMhz to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllCpuCoreMhz")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Appends every value from the Iterable in iteration order; an empty Iterable leaves the
      // list as it was.
      _builder.addAllCpuCoreMhz(values)
    }
    /**
     * @param values The cpuCoreMhz to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllCpuCoreMhz")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The cpuCoreMhz to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setCpuCoreMhz")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // The index must already exist; a list of four values accepts indices 0 through 3.
      _builder.setCpuCoreMhz(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearCpuCoreMhz")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, CpuCoreMhzProxy>.clear() {
      _builder.clearCpuCoreMhz()
    }


    /**
     * Stored as given. No check ties memAvailableKb to memTotalKb in SystemInfo, so an available
     * figure larger than the total is accepted.
     */
    public var memAvailableKb: kotlin.Long
      @JvmName("getMemAvailableKb")
      get() = _builder.getMemAvailableKb()
      @JvmName("setMemAvailableKb")
      set(value) {
        _builder.setMemAvailableKb(value)
      }
    public fun clearMemAvailableKb() {
      _builder.clearMemAvailableKb()
    }

    /**
     * swapFreeKb is likewise unchecked against swapTotalKb in SystemInfo.
     */
    public var swapFreeKb: kotlin.Long
      @JvmName("getSwapFreeKb")
      get() = _builder.getSwapFreeKb()
      @JvmName("setSwapFreeKb")
      set(value) {
        _builder.setSwapFreeKb(value)
      }
    public fun clearSwapFreeKb() {
      _builder.clearSwapFreeKb()
    }

    /**
     * This is a free-form string; the Dsl does not check that it names an existing path. The disk
     * counters below are stored alongside it with no link between them enforced.
     */
    public var diskPath: kotlin.String
      @JvmName("getDiskPath")
      get() = _builder.getDiskPath()
      @JvmName("setDiskPath")
      set(value) {
        _builder.setDiskPath(value)
      }
    public fun clearDiskPath() {
      _builder.clearDiskPath()
    }

    /**
     * diskFreeKb greater than diskTotalKb is accepted: setting 10 and 5 raises nothing in this
     * Dsl.
     */
    public var diskFreeKb: kotlin.Long
      @JvmName("getDiskFreeKb")
      get() = _builder.getDiskFreeKb()
      @JvmName("setDiskFreeKb")
      set(value) {
        _builder.setDiskFreeKb(value)
      }
    public fun clearDiskFreeKb() {
      _builder.clearDiskFreeKb()
    }

    public var diskTotalKb: kotlin.Long
      @JvmName("getDiskTotalKb")
      get() = _builder.getDiskTotalKb()
      @JvmName("setDiskTotalKb")
      set(value) {
        _builder.setDiskTotalKb(value)
      }
    public fun clearDiskTotalKb() {
      _builder.clearDiskTotalKb()
    }

    /**
     * This is a list of whole Temperature messages with the same add, set and clear pattern. To
     * change one reading, replace it with set at its index; each add appends a new element.
     */
    public val temperatures: com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTemperaturesList()
      )
    /**
     * @param value The temperatures to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTemperatures")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.add(value: RobotOuterClass.Temperature) {
      _builder.addTemperatures(value)
    }
    /**
     * @param value The temperatures to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTemperatures")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.plusAssign(value: RobotOuterClass.Temperature) {
      add(value)
    }
    /**
     * @param values The temperatures to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTemperatures")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.addAll(values: kotlin.collections.Iterable<RobotOuterClass.Temperature>) {
      // Appends each Temperature in iteration order after the current elements.
      _builder.addAllTemperatures(values)
    }
    /**
     * @param values The temperatures to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTemperatures")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.plusAssign(values: kotlin.collections.Iterable<RobotOuterClass.Temperature>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The temperatures to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTemperatures")
    public operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.set(index: kotlin.Int, value: RobotOuterClass.Temperature) {
      _builder.setTemperatures(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTemperatures")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Temperature, TemperaturesProxy>.clear() {
      _builder.clearTemperatures()
    }


    /**
     * This is a nested message with presence tracking. The getter returns a value even when unset,
     * so hasWifi is how callers tell an absent link from an empty one.
     */
    public var wifi: RobotOuterClass.WifiLink
      @JvmName("getWifi")
      get() = _builder.getWifi()
      @JvmName("setWifi")
      set(value) {
        _builder.setWifi(value)
      }
    /**
     * Afterward hasWifi returns false, and the getter returns the default instance.
     */
    public fun clearWifi() {
      _builder.clearWifi()
    }
    /**
     * @return Whether the wifi field is set.
     */
    public fun hasWifi(): kotlin.Boolean {
      return _builder.hasWifi()
    }

    /**
     * This is stored independently of batteryKnown and charging, so the Dsl does not require
     * batteryKnown to be true before a percent is set.
     */
    public var batteryPercent: kotlin.Float
      @JvmName("getBatteryPercent")
      get() = _builder.getBatteryPercent()
      @JvmName("setBatteryPercent")
      set(value) {
        _builder.setBatteryPercent(value)
      }
    public fun clearBatteryPercent() {
      _builder.clearBatteryPercent()
    }

    /**
     * A separate Boolean; setting batteryPercent does not change it, so callers set both
     * explicitly when both matter.
     */
    public var batteryKnown: kotlin.Boolean
      @JvmName("getBatteryKnown")
      get() = _builder.getBatteryKnown()
      @JvmName("setBatteryKnown")
      set(value) {
        _builder.setBatteryKnown(value)
      }
    public fun clearBatteryKnown() {
      _builder.clearBatteryKnown()
    }

    /**
     * This is also independent of the other battery fields, so charging can be true while
     * batteryKnown is false.
     */
    public var charging: kotlin.Boolean
      @JvmName("getCharging")
      get() = _builder.getCharging()
      @JvmName("setCharging")
      set(value) {
        _builder.setCharging(value)
      }
    public fun clearCharging() {
      _builder.clearCharging()
    }
    /**
     * None of the three tags is ever instantiated, because their constructors are private. They
     * keep the add, set and clear extensions of cpuCorePercent, cpuCoreMhz and temperatures bound
     * to their own lists.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class CpuCorePercentProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class CpuCoreMhzProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TemperaturesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
