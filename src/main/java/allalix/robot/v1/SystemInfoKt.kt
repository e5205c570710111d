/*
 * Builds RobotOuterClass.SystemInfo messages through a Kotlin DSL: Dsl wraps one
 * SystemInfo.Builder and forwards every property read, write and clear to it. A caller gets a Dsl
 * only from _create, changes fields inside a lambda, then calls _build to turn the builder's
 * contents into an immutable message. The systemInfo and copy functions run that sequence.
 * Repeated fields appear as DslList values whose add, set and clear are extension functions
 * declared inside Dsl, so they only resolve where a Dsl is the receiver. The bluetooth and status
 * message fields also report presence through has-checks.
 */
package allalix.robot.v1

public object SystemInfoKt {
  /**
   * The private constructor means each Dsl comes from _create and holds exactly the builder passed
   * there. The DSL marker stops an inner block from implicitly reaching this receiver's members,
   * so a field name inside a nested block resolves only against the innermost Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: RobotOuterClass.SystemInfo.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline systemInfo and copy functions call this internal
       * factory after they are inlined into callers. JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.SystemInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable protobuf message holding the builder's current values. Later edits
     * through this Dsl change the builder, not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.SystemInfo = _builder.build()

    /**
     * Every scalar property reads and writes the wrapped builder directly, so a value set earlier
     * in the same block is seen by a later read. The JvmName annotations fix the accessor names
     * visible from Java.
     */
    public var hostname: kotlin.String
      @JvmName("getHostname")
      get() = _builder.getHostname()
      @JvmName("setHostname")
      set(value) {
        _builder.setHostname(value)
      }
    /**
     * After this the getter returns the field's default value instead of the earlier one.
     */
    public fun clearHostname() {
      _builder.clearHostname()
    }

    public var kernel: kotlin.String
      @JvmName("getKernel")
      get() = _builder.getKernel()
      @JvmName("setKernel")
      set(value) {
        _builder.setKernel(value)
      }
    public fun clearKernel() {
      _builder.clearKernel()
    }

    public var os: kotlin.String
      @JvmName("getOs")
      get() = _builder.getOs()
      @JvmName("setOs")
      set(value) {
        _builder.setOs(value)
      }
    public fun clearOs() {
      _builder.clearOs()
    }

    public var robotdVersion: kotlin.String
      @JvmName("getRobotdVersion")
      get() = _builder.getRobotdVersion()
      @JvmName("setRobotdVersion")
      set(value) {
        _builder.setRobotdVersion(value)
      }
    public fun clearRobotdVersion() {
      _builder.clearRobotdVersion()
    }

    public var model: kotlin.String
      @JvmName("getModel")
      get() = _builder.getModel()
      @JvmName("setModel")
      set(value) {
        _builder.setModel(value)
      }
    public fun clearModel() {
      _builder.clearModel()
    }

    /**
     * The Dsl passes the Int straight through, so zero or negative counts are stored without
     * complaint.
     */
    public var cpuCount: kotlin.Int
      @JvmName("getCpuCount")
      get() = _builder.getCpuCount()
      @JvmName("setCpuCount")
      set(value) {
        _builder.setCpuCount(value)
      }
    public fun clearCpuCount() {
      _builder.clearCpuCount()
    }

    /**
     * memTotalKb and swapTotalKb are independent Longs; nothing here relates them to each other or
     * to any value in SystemStatus.
     */
    public var memTotalKb: kotlin.Long
      @JvmName("getMemTotalKb")
      get() = _builder.getMemTotalKb()
      @JvmName("setMemTotalKb")
      set(value) {
        _builder.setMemTotalKb(value)
      }
    public fun clearMemTotalKb() {
      _builder.clearMemTotalKb()
    }

    public var swapTotalKb: kotlin.Long
      @JvmName("getSwapTotalKb")
      get() = _builder.getSwapTotalKb()
      @JvmName("setSwapTotalKb")
      set(value) {
        _builder.setSwapTotalKb(value)
      }
    public fun clearSwapTotalKb() {
      _builder.clearSwapTotalKb()
    }

    /**
     * Each read wraps the builder's interfaces list in a DslList tagged with InterfacesProxy.
     * Edits go through the extension functions below, which call the builder, rather than through
     * the wrapped list.
     */
    public val interfaces: com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getInterfacesList()
      )
    /**
     * @param value The interfaces to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addInterfaces")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.add(value: RobotOuterClass.NetInterface) {
      // Appends to the end. With two interfaces already present, the new one lands at index 2.
      _builder.addInterfaces(value)
    }
    /**
     * @param value The interfaces to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignInterfaces")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.plusAssign(value: RobotOuterClass.NetInterface) {
      add(value)
    }
    /**
     * @param values The interfaces to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllInterfaces")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.addAll(values: kotlin.collections.Iterable<RobotOuterClass.NetInterface>) {
      _builder.addAllInterfaces(values)
    }
    /**
     * @param values The interfaces to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllInterfaces")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.plusAssign(values: kotlin.collections.Iterable<RobotOuterClass.NetInterface>) {
      // Overload resolution picks this version when the right side of += is an Iterable. So
      // interfaces += listOf(a, b) appends two elements in order, while += a single NetInterface
      // uses the other plusAssign.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The interfaces to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setInterfaces")
    public operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.set(index: kotlin.Int, value: RobotOuterClass.NetInterface) {
      // The index must name an existing element. With three interfaces, indices 0 to 2 are
      // replaced in place; 3 is rejected as out of range, not appended.
      _builder.setInterfaces(index, value)
    }
    /**
     * Each field's clear needs its own JvmName. Without it, the clear for interfaces and the clear
     * for processes would erase to the same JVM signature, since both take a DslList receiver.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearInterfaces")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.NetInterface, InterfacesProxy>.clear() {
      _builder.clearInterfaces()
    }


    /**
     * This is a message field. The getter returns a value even when the field is unset, so use
     * hasBluetooth, or bluetoothOrNull, to tell an absent field from an empty one.
     */
    public var bluetooth: RobotOuterClass.Bluetooth
      @JvmName("getBluetooth")
      get() = _builder.getBluetooth()
      @JvmName("setBluetooth")
      set(value) {
        _builder.setBluetooth(value)
      }
    /**
     * Afterward hasBluetooth returns false.
     */
    public fun clearBluetooth() {
      _builder.clearBluetooth()
    }
    /**
     * @return Whether the bluetooth field is set.
     */
    public fun hasBluetooth(): kotlin.Boolean {
      return _builder.hasBluetooth()
    }

    /**
     * Same pattern as interfaces. ProcessesProxy is the type tag that keeps these extension
     * functions apart from the ones for interfaces.
     */
    public val processes: com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getProcessesList()
      )
    /**
     * @param value The processes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addProcesses")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.add(value: RobotOuterClass.Process) {
      _builder.addProcesses(value)
    }
    /**
     * @param value The processes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignProcesses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.plusAssign(value: RobotOuterClass.Process) {
      add(value)
    }
    /**
     * @param values The processes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllProcesses")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.addAll(values: kotlin.collections.Iterable<RobotOuterClass.Process>) {
      _builder.addAllProcesses(values)
    }
    /**
     * @param values The processes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllProcesses")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.plusAssign(values: kotlin.collections.Iterable<RobotOuterClass.Process>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The processes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setProcesses")
    public operator fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.set(index: kotlin.Int, value: RobotOuterClass.Process) {
      // The index rules are the same as for interfaces: only existing positions can be replaced.
      _builder.setProcesses(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearProcesses")
    public fun com.google.protobuf.kotlin.DslList<RobotOuterClass.Process, ProcessesProxy>.clear() {
      _builder.clearProcesses()
    }


    /**
     * Assigning replaces the whole nested status. This Dsl has no path for merging into an
     * existing value.
     */
    public var status: RobotOuterClass.SystemStatus
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * @return Whether the status field is set.
     */
    public fun hasStatus(): kotlin.Boolean {
      return _builder.hasStatus()
    }
    /**
     * Neither proxy is ever instantiated, because the constructors are private. They exist only as
     * type tags that give each repeated field's DslList a distinct type for its extension
     * functions to bind to.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class InterfacesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class ProcessesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
