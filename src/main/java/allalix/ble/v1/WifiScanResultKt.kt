/*
 * Builds and copies WifiScanResult protobuf messages through a Kotlin DSL. Both wifiScanResult and
 * copy wrap a message builder in a Dsl, run the caller's block against it, and build once at the
 * end, so every property write and list call inside the block lands on that one builder. The Dsl
 * keeps no state beyond the builder, and each getter reads the builder's current value, so a read
 * after a write in the same block sees the new value. wifiScanResult starts from an empty builder,
 * while copy starts from the receiver's toBuilder().
 */
package allalix.ble.v1

/**
 * The leading dash makes this JVM method name unusable as a Java identifier, so only Kotlin
 * callers reach it. With an empty block the result has request_id 0, no networks, complete false
 * and an empty error.
 */
@kotlin.jvm.JvmName("-initializewifiScanResult")
public inline fun wifiScanResult(block: allalix.ble.v1.WifiScanResultKt.Dsl.() -> kotlin.Unit): allalix.ble.v1.Ble.WifiScanResult =
  allalix.ble.v1.WifiScanResultKt.Dsl._create(allalix.ble.v1.Ble.WifiScanResult.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `allalix.ble.v1.WifiScanResult`
 */
public object WifiScanResultKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class,
  )
  // As a DSL marker, it stops a nested block from quietly calling this Dsl's members through an
  // outer implicit receiver.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.ble.v1.Ble.WifiScanResult.Builder
  ) {
    public companion object {
      /**
       * Published so that the public inline builder functions can call it from the caller's
       * inlined code while the constructor stays private.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.ble.v1.Ble.WifiScanResult.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns a new message holding the builder's state at this moment; protobuf messages are
     * immutable, so later writes to the builder do not change it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.ble.v1.Ble.WifiScanResult = _builder.build()

    /**
     * `uint32 request_id = 1;`
     */
    public var requestId: kotlin.Int
      /**
       * request_id is a uint32 held in a Kotlin Int, so values above Int.MAX_VALUE read back
       * negative. For example, 4294967295 appears as -1, and the stored bits stay unchanged.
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
      // Resets request_id to its default of 0.
      _builder.clearRequestId()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class NetworksProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     */
     public val networks: com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>
      /**
       * Each read wraps the builder's current list. Changes go through the extension functions
       * below, which call the builder directly. The proxy type parameter keeps these extensions
       * apart from those of other repeated fields.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNetworksList()
      )
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     * @param value The networks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNetworks")
    public fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.add(value: allalix.ble.v1.Ble.WifiNetwork) {
      /**
       * Appends to the end, so networks keep the order in which they were added.
       */
      _builder.addNetworks(value)
    }
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     * @param value The networks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNetworks")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.plusAssign(value: allalix.ble.v1.Ble.WifiNetwork) {
      add(value)
    }
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     * @param values The networks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNetworks")
    public fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.addAll(values: kotlin.collections.Iterable<allalix.ble.v1.Ble.WifiNetwork>) {
      _builder.addAllNetworks(values)
    }
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     * @param values The networks to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNetworks")
    public inline operator fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.plusAssign(values: kotlin.collections.Iterable<allalix.ble.v1.Ble.WifiNetwork>) {
      addAll(values)
    }
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     * @param index The index to set the value at.
     * @param value The networks to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNetworks")
    public operator fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.set(index: kotlin.Int, value: allalix.ble.v1.Ble.WifiNetwork) {
      // Replaces the element at an index that must already exist in the list; it never grows the
      // list.
      _builder.setNetworks(index, value)
    }
    /**
     * `repeated .allalix.ble.v1.WifiNetwork networks = 2;`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNetworks")
    public fun com.google.protobuf.kotlin.DslList<allalix.ble.v1.Ble.WifiNetwork, NetworksProxy>.clear() {
      // Empties the list, so later add calls start again from index 0.
      _builder.clearNetworks()
    }


    /**
     * `bool complete = 3;`
     */
    public var complete: kotlin.Boolean
      @JvmName("getComplete")
      get() = _builder.getComplete()
      @JvmName("setComplete")
      set(value) {
        _builder.setComplete(value)
      }
    /**
     * `bool complete = 3;`
     */
    public fun clearComplete() {
      _builder.clearComplete()
    }

    /**
     * `string error = 4;`
     */
    public var error: kotlin.String
      @JvmName("getError")
      get() = _builder.getError()
      @JvmName("setError")
      set(value) {
        // In proto3, setting an empty string gives the same built message as clearError, because
        // an empty string is not told apart from an unset one.
        _builder.setError(value)
      }
    /**
     * `string error = 4;`
     */
    public fun clearError() {
      _builder.clearError()
    }
  }
}
/**
 * Starts from toBuilder(), so fields the block leaves alone keep the receiver's values, and the
 * receiver itself is not changed. Using += on networks appends after the existing entries rather
 * than replacing them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.ble.v1.Ble.WifiScanResult.copy(block: allalix.ble.v1.WifiScanResultKt.Dsl.() -> kotlin.Unit): allalix.ble.v1.Ble.WifiScanResult =
  allalix.ble.v1.WifiScanResultKt.Dsl._create(this.toBuilder()).apply { block() }._build()
