package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SafetyStatus`
 */
public object SafetyStatusKt {
  /**
   * Wraps one SafetyStatus builder. Every property and list below reads and writes that builder,
   * so the Dsl keeps no state of its own. The opt-in is needed for the DslList constructor used by
   * the list getters.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SafetyStatus.Builder
  ) {
    public companion object {
      /**
       * Internal but published, so the public inline safetyStatus and copy functions can call it
       * at their call sites. With the constructor private, this is the only way to get a Dsl.
       * JvmSynthetic hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SafetyStatus.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is fixed: edits made to the builder after this call do not reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SafetyStatus = _builder.build()

    /**
     * <code>bool estop_engaged = 1;</code>
     */
    public var estopEngaged: kotlin.Boolean
      @JvmName("getEstopEngaged")
      get() = _builder.getEstopEngaged()
      @JvmName("setEstopEngaged")
      set(value) {
        _builder.setEstopEngaged(value)
      }
    /**
     * <code>bool estop_engaged = 1;</code>
     */
    public fun clearEstopEngaged() {
      // Resets to false, the value a new builder also reads.
      _builder.clearEstopEngaged()
    }

    /**
     * <code>.allalix.robot.v1.EstopEcho estop_echo = 2;</code>
     */
    public var estopEcho: allalix.robot.v1.RobotOuterClass.EstopEcho
      /**
       * Numbers with no EstopEcho constant read back here as UNRECOGNIZED, and assigning
       * UNRECOGNIZED throws IllegalArgumentException. Use estopEchoValue to keep the raw number.
       */
      @JvmName("getEstopEcho")
      get() = _builder.getEstopEcho()
      @JvmName("setEstopEcho")
      set(value) {
        _builder.setEstopEcho(value)
      }
    /**
     * <code>.allalix.robot.v1.EstopEcho estop_echo = 2;</code>
     */
    public var estopEchoValue: kotlin.Int
      /**
       * Same field as estopEcho, so setting either replaces the other. Any Int is accepted: after
       * setting 99 with no matching constant, this reads 99 while estopEcho reads UNRECOGNIZED.
       */
      @JvmName("getEstopEchoValue")
      get() = _builder.getEstopEchoValue()
      @JvmName("setEstopEchoValue")
      set(value) {
        _builder.setEstopEchoValue(value)
      }
    /**
     * <code>.allalix.robot.v1.EstopEcho estop_echo = 2;</code>
     */
    public fun clearEstopEcho() {
      // Resets to number 0, which both estopEcho and estopEchoValue then report.
      _builder.clearEstopEcho()
    }

    /**
     * <code>repeated bool enable_flags = 3;</code>
     */
    public val enableFlags: com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>
      /**
       * Each read wraps the builder's current list. The EnableFlagsProxy type argument binds the
       * add, set and clear extensions below to this list only, so they cannot be applied to
       * another Boolean list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getEnableFlagsList()
      )
    /**
     * <code>repeated bool enable_flags = 3;</code>
     * @param value The enableFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addEnableFlags")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.add(value: kotlin.Boolean) {
      // Appends at the end; order and duplicates are kept as added.
      _builder.addEnableFlags(value)
    }
    /**
     * <code>repeated bool enable_flags = 3;</code>
     * @param value The enableFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignEnableFlags")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.plusAssign(value: kotlin.Boolean) {
      // enableFlags is a val, so `enableFlags += true` resolves to this operator instead of a
      // reassignment.
      add(value)
    }
    /**
     * <code>repeated bool enable_flags = 3;</code>
     * @param values The enableFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllEnableFlags")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Boolean>) {
      // Appends in iteration order after the existing elements; an empty Iterable changes nothing.
      _builder.addAllEnableFlags(values)
    }
    /**
     * <code>repeated bool enable_flags = 3;</code>
     * @param values The enableFlags to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllEnableFlags")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Boolean>) {
      addAll(values)
    }
    /**
     * <code>repeated bool enable_flags = 3;</code>
     * @param index The index to set the value at.
     * @param value The enableFlags to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setEnableFlags")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.set(index: kotlin.Int, value: kotlin.Boolean) {
      // index must be in 0 until size. This never grows the list, so index 3 on a 3-element list
      // throws IndexOutOfBoundsException.
      _builder.setEnableFlags(index, value)
    }
    /**
     * <code>repeated bool enable_flags = 3;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearEnableFlags")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Boolean, EnableFlagsProxy>.clear() {
      _builder.clearEnableFlags()
    }
    /**
     * <code>uint64 published_unix_us = 4;</code>
     */
    public var publishedUnixUs: kotlin.Long
      /**
       * A uint64 held in a signed Long: values from 2^63 up read as negative, e.g. 2^63 reads as
       * -9223372036854775808. Use toULong() to see the unsigned value.
       */
      @JvmName("getPublishedUnixUs")
      get() = _builder.getPublishedUnixUs()
      @JvmName("setPublishedUnixUs")
      set(value) {
        _builder.setPublishedUnixUs(value)
      }
    /**
     * <code>uint64 published_unix_us = 4;</code>
     */
    public fun clearPublishedUnixUs() {
      _builder.clearPublishedUnixUs()
    }

    /**
     * <code>int32 matched_readers = 5;</code>
     */
    public var matchedReaders: kotlin.Int
      @JvmName("getMatchedReaders")
      get() = _builder.getMatchedReaders()
      @JvmName("setMatchedReaders")
      set(value) {
        _builder.setMatchedReaders(value)
      }
    /**
     * <code>int32 matched_readers = 5;</code>
     */
    public fun clearMatchedReaders() {
      _builder.clearMatchedReaders()
    }

    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     */
    public val skippedFaultedAxes: com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>
      /**
       * uint32 elements held as Int: 4294967295 reads as -1 and 2147483648 as -2147483648. Use
       * toUInt() for the unsigned value.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getSkippedFaultedAxesList()
      )
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     * @param value The skippedFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addSkippedFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.add(value: kotlin.Int) {
      // This and the disabledFaultedAxes add both erase to add(DslList, int) on the JVM, which is
      // why each carries its own JvmName.
      _builder.addSkippedFaultedAxes(value)
    }
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     * @param value The skippedFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignSkippedFaultedAxes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     * @param values The skippedFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllSkippedFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllSkippedFaultedAxes(values)
    }
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     * @param values The skippedFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllSkippedFaultedAxes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     * @param index The index to set the value at.
     * @param value The skippedFaultedAxes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setSkippedFaultedAxes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // Same index rule as setEnableFlags: 0 until size, no growth.
      _builder.setSkippedFaultedAxes(index, value)
    }
    /**
     * <code>repeated uint32 skipped_faulted_axes = 6;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearSkippedFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, SkippedFaultedAxesProxy>.clear() {
      // Each clear extension erases to clear(DslList) on the JVM; the distinct JvmName on each
      // keeps the four apart. The same applies to set and addAll.
      _builder.clearSkippedFaultedAxes()
    }

    /**
     * <code>bool estop_mismatch = 7;</code>
     */
    public var estopMismatch: kotlin.Boolean
      @JvmName("getEstopMismatch")
      get() = _builder.getEstopMismatch()
      @JvmName("setEstopMismatch")
      set(value) {
        _builder.setEstopMismatch(value)
      }
    /**
     * <code>bool estop_mismatch = 7;</code>
     */
    public fun clearEstopMismatch() {
      _builder.clearEstopMismatch()
    }

    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     */
    public val disabledFaultedAxes: com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>
      /**
       * Same unsigned mapping as skippedFaultedAxes: a stored -1 means 4294967295.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDisabledFaultedAxesList()
      )
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     * @param value The disabledFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDisabledFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.add(value: kotlin.Int) {
      _builder.addDisabledFaultedAxes(value)
    }
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     * @param value The disabledFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDisabledFaultedAxes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.plusAssign(value: kotlin.Int) {
      add(value)
    }
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     * @param values The disabledFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDisabledFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      _builder.addAllDisabledFaultedAxes(values)
    }
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     * @param values The disabledFaultedAxes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDisabledFaultedAxes")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      addAll(values)
    }
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     * @param index The index to set the value at.
     * @param value The disabledFaultedAxes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDisabledFaultedAxes")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      _builder.setDisabledFaultedAxes(index, value)
    }
    /**
     * <code>repeated uint32 disabled_faulted_axes = 8;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDisabledFaultedAxes")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, DisabledFaultedAxesProxy>.clear() {
      _builder.clearDisabledFaultedAxes()
    }

    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     */
    public val nonclearableCleared: com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>
      /**
       * Elements are non-null Strings, so no null can be added through these extensions.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNonclearableClearedList()
      )
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     * @param value The nonclearableCleared to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNonclearableCleared")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.add(value: kotlin.String) {
      _builder.addNonclearableCleared(value)
    }
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     * @param value The nonclearableCleared to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNonclearableCleared")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     * @param values The nonclearableCleared to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNonclearableCleared")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllNonclearableCleared(values)
    }
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     * @param values The nonclearableCleared to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNonclearableCleared")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     * @param index The index to set the value at.
     * @param value The nonclearableCleared to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNonclearableCleared")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing element only; an index outside 0 until size throws.
      _builder.setNonclearableCleared(index, value)
    }
    /**
     * <code>repeated string nonclearable_cleared = 9;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNonclearableCleared")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, NonclearableClearedProxy>.clear() {
      _builder.clearNonclearableCleared()
    }

    /**
     * <code>string estop_alarm = 10;</code>
     */
    public var estopAlarm: kotlin.String
      @JvmName("getEstopAlarm")
      get() = _builder.getEstopAlarm()
      @JvmName("setEstopAlarm")
      set(value) {
        _builder.setEstopAlarm(value)
      }
    /**
     * <code>string estop_alarm = 10;</code>
     */
    public fun clearEstopAlarm() {
      _builder.clearEstopAlarm()
    }

    /**
     * Never instantiated, given the private constructor. Each proxy is only a type tag that ties a
     * DslList to its own extension functions.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class EnableFlagsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class SkippedFaultedAxesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class DisabledFaultedAxesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    @com.google.protobuf.kotlin.ProtoDslMarker
    public class NonclearableClearedProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
