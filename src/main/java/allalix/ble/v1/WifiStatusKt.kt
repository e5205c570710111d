/*
 * Builds and copies WifiStatus protobuf messages through a Kotlin DSL. wifiStatus starts from an
 * empty builder, copy starts from the receiver's toBuilder(), and both run the caller's block on a
 * Dsl wrapping that builder before a single build. Every property forwards reads and writes
 * straight to the builder, so no state lives in the Dsl itself. The enum fields state and kind
 * each have a second Int property over the same stored number, so a write through either one
 * changes what the other reports.
 */
package allalix.ble.v1

/**
 * The dash keeps this JVM name out of reach for Java callers. An empty block yields request_id 0,
 * state and kind at number 0, empty strings, no ipv4 entries, grpc_port 0 and both booleans false.
 */
@kotlin.jvm.JvmName("-initializewifiStatus")
public inline fun wifiStatus(block: allalix.ble.v1.WifiStatusKt.Dsl.() -> kotlin.Unit): allalix.ble.v1.Ble.WifiStatus =
  allalix.ble.v1.WifiStatusKt.Dsl._create(allalix.ble.v1.Ble.WifiStatus.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `allalix.ble.v1.WifiStatus`
 */
public object WifiStatusKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
  )
  // As a DSL marker, it keeps nested blocks from reaching this Dsl's members through an outer
  // implicit receiver.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.ble.v1.Ble.WifiStatus.Builder
  ) {
    public companion object {
      /**
       * Published so that the inline wifiStatus and copy functions can call it while the
       * constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.ble.v1.Ble.WifiStatus.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces an immutable message, so writes made to the builder after this call do not reach
     * it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.ble.v1.Ble.WifiStatus = _builder.build()

    /**
     * `uint32 request_id = 1;`
     */
    public var requestId: kotlin.Int
      /**
       * request_id is a uint32 held in an Int, so 4294967295 reads back as -1.
       */
      @JvmName("getRequestId")
      get() = _builder.getRequestId()
      @JvmName("setRequestId")
      set(value) {
        _builder.setRequestId(value)
      }
    /**
     * `uint32 request_id = 1;`
     */
    public fun clearRequestId() {
      _builder.clearRequestId()
    }

    /**
     * `.allalix.ble.v1.WifiState state = 2;`
     */
    public var state: allalix.ble.v1.Ble.WifiState
      /**
       * A stored number with no WifiState constant reads back here as UNRECOGNIZED. Such a number
       * can come from stateValue or from parsed bytes. Passing UNRECOGNIZED to the setter is
       * rejected with an exception.
       */
      @JvmName("getState")
      get() = _builder.getState()
      @JvmName("setState")
      set(value) {
        _builder.setState(value)
      }
    /**
     * `.allalix.ble.v1.WifiState state = 2;`
     */
    public var stateValue: kotlin.Int
      /**
       * This is the raw number behind state. For example, setting 99 keeps 99 here and on the
       * wire, even if WifiState defines no such value.
       */
      @JvmName("getStateValue")
      get() = _builder.getStateValue()
      @JvmName("setStateValue")
      set(value) {
        _builder.setStateValue(value)
      }

    /**
     * `.allalix.ble.v1.WifiState state = 2;`
     */
    public fun clearState() {
      // Resets the stored number to 0, which both state and stateValue then report.
      _builder.clearState()
    }

    /**
     * `string ssid = 3;`
     */
    public var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.getSsid()
      @JvmName("setSsid")
      set(value) {
        _builder.setSsid(value)
      }
    /**
     * Resets ssid to the empty string.
     */
    public fun clearSsid() {
      _builder.clearSsid()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class Ipv4Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `repeated string ipv4 = 4;`
     */
     public val ipv4: com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>
      /**
       * Each read wraps the builder's current ipv4 list. Changes are made only through the
       * extension functions below, which act on the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIpv4List()
      )
    /**
     * `repeated string ipv4 = 4;`
     * @param value The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.add(value: kotlin.String) {
      /**
       * Appends to the end, keeping insertion order.
       */
      _builder.addIpv4(value)
    }
    /**
     * `repeated string ipv4 = 4;`
     * @param value The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIpv4")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * `repeated string ipv4 = 4;`
     * @param values The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIpv4(values)
    }
    /**
     * `repeated string ipv4 = 4;`
     * @param values The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIpv4")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * `repeated string ipv4 = 4;`
     * @param index The index to set the value at.
     * @param value The ipv4 to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIpv4")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces an existing entry; the index must already be within the list.
      _builder.setIpv4(index, value)
    }
    /**
     * `repeated string ipv4 = 4;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIpv4")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.clear() {
      // Empties the list, so later additions start again from index 0.
      _builder.clearIpv4()
    }


    /**
     * `uint32 grpc_port = 5;`
     */
    public var grpcPort: kotlin.Int
      @JvmName("getGrpcPort")
      get() = _builder.getGrpcPort()
      @JvmName("setGrpcPort")
      set(value) {
        // The value is stored as an unsigned 32-bit number with no narrower range check here, so
        // any Int is accepted, including ones beyond 65535.
        _builder.setGrpcPort(value)
      }
    /**
     * `uint32 grpc_port = 5;`
     */
    public fun clearGrpcPort() {
      _builder.clearGrpcPort()
    }

    /**
     * `string reason = 6;`
     */
    public var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    /**
     * `string reason = 6;`
     */
    public fun clearReason() {
      _builder.clearReason()
    }

    /**
     * `bool rolled_back = 7;`
     */
    public var rolledBack: kotlin.Boolean
      @JvmName("getRolledBack")
      get() = _builder.getRolledBack()
      @JvmName("setRolledBack")
      set(value) {
        _builder.setRolledBack(value)
      }
    /**
     * `bool rolled_back = 7;`
     */
    public fun clearRolledBack() {
      _builder.clearRolledBack()
    }

    /**
     * `string previous_ssid = 8;`
     */
    public var previousSsid: kotlin.String
      @JvmName("getPreviousSsid")
      get() = _builder.getPreviousSsid()
      @JvmName("setPreviousSsid")
      set(value) {
        _builder.setPreviousSsid(value)
      }
    /**
     * `string previous_ssid = 8;`
     */
    public fun clearPreviousSsid() {
      _builder.clearPreviousSsid()
    }

    /**
     * `.allalix.ble.v1.ProfileKind kind = 9;`
     */
    public var kind: allalix.ble.v1.Ble.ProfileKind
      /**
       * As with state, a number without a ProfileKind constant reads back as UNRECOGNIZED.
       */
      @JvmName("getKind")
      get() = _builder.getKind()
      @JvmName("setKind")
      set(value) {
        _builder.setKind(value)
      }
    /**
     * `.allalix.ble.v1.ProfileKind kind = 9;`
     */
    public var kindValue: kotlin.Int
      /**
       * Raw number behind kind. Writing it replaces whatever kind was set before, and it may hold
       * a number that ProfileKind does not name.
       */
      @JvmName("getKindValue")
      get() = _builder.getKindValue()
      @JvmName("setKindValue")
      set(value) {
        _builder.setKindValue(value)
      }
    /**
     * `.allalix.ble.v1.ProfileKind kind = 9;`
     */
    public fun clearKind() {
      // Resets kind to number 0 for both kind and kindValue.
      _builder.clearKind()
    }

    /**
     * `bool metered = 10;`
     */
    public var metered: kotlin.Boolean
      @JvmName("getMetered")
      get() = _builder.getMetered()
      @JvmName("setMetered")
      set(value) {
        _builder.setMetered(value)
      }
    /**
     * `bool metered = 10;`
     */
    public fun clearMetered() {
      _builder.clearMetered()
    }
  }
}
/**
 * Starts from toBuilder(), so untouched fields keep the receiver's values and the receiver stays
 * unchanged. Using += on ipv4 appends after the entries it already has.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.ble.v1.Ble.WifiStatus.copy(block: allalix.ble.v1.WifiStatusKt.Dsl.() -> kotlin.Unit): allalix.ble.v1.Ble.WifiStatus =
  allalix.ble.v1.WifiStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
