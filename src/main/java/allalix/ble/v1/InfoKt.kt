/*
 * Wraps a Ble.Info.Builder so a block can fill an Info message by plain assignment. A Dsl comes
 * only from _create and is finished by _build, both called by info and copy in InfoKtKt. Every
 * property and clear call in between acts on that one builder at once, so the last write to a
 * field wins. The repeated ipv4 field is read as a list and changed through extension functions
 * scoped to this Dsl.
 */
package allalix.ble.v1

import com.google.protobuf.kotlin.DslProxy

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
object InfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Ble.Info.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions in InfoKtKt call this internal factory from
       * inside callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Ble.Info.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Ble.Info = _builder.build()

    /**
     * Scalar properties forward straight to the builder. An unset field reads as its default (0,
     * empty string or false), and each clear function restores that default.
     */
    var protoVersion: kotlin.Int
      @JvmName("getProtoVersion")
      get() = _builder.getProtoVersion()
      @JvmName("setProtoVersion")
      set(value) {
        _builder.setProtoVersion(value)
      }
    fun clearProtoVersion() {
      _builder.clearProtoVersion()
    }

    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    fun clearId() {
      _builder.clearId()
    }

    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    fun clearName() {
      _builder.clearName()
    }

    var model: kotlin.String
      @JvmName("getModel")
      get() = _builder.getModel()
      @JvmName("setModel")
      set(value) {
        _builder.setModel(value)
      }
    fun clearModel() {
      _builder.clearModel()
    }

    var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    fun clearVersion() {
      _builder.clearVersion()
    }

    var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.getSsid()
      @JvmName("setSsid")
      set(value) {
        _builder.setSsid(value)
      }
    fun clearSsid() {
      _builder.clearSsid()
    }

    // Marker type that ties the ipv4 DslList to this builder.
    class Ipv4Proxy private constructor() : DslProxy()

     /**
      * Each read wraps the builder's ipv4 list in a read-only DslList. Its Ipv4Proxy type argument
      * is what lets the extensions below apply to this list only.
      */
     val ipv4: com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIpv4List()
      )
    /**
     * Appends at the end without checking for duplicates.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.add(value: kotlin.String) {
      _builder.addIpv4(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIpv4")
    @Suppress("NOTHING_TO_INLINE")
    inline fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * Appends in iteration order: addAll(listOf(a, b)) on a list holding c leaves c, a, b.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIpv4(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIpv4")
    @Suppress("NOTHING_TO_INLINE")
    inline fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * Backs ipv4[index] = value. It replaces an existing entry and never grows the list, so index
     * must be below the current size.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIpv4")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setIpv4(index, value)
    }
    /**
     * Each of these extensions has its own JvmName because on the JVM they all take the same
     * DslList receiver and would otherwise clash.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.clear() {
      _builder.clearIpv4()
    }


    var grpcPort: kotlin.Int
      @JvmName("getGrpcPort")
      get() = _builder.getGrpcPort()
      @JvmName("setGrpcPort")
      set(value) {
        _builder.setGrpcPort(value)
      }
    fun clearGrpcPort() {
      _builder.clearGrpcPort()
    }

    var wifiConfigEnabled: kotlin.Boolean
      @JvmName("getWifiConfigEnabled")
      get() = _builder.getWifiConfigEnabled()
      @JvmName("setWifiConfigEnabled")
      set(value) {
        _builder.setWifiConfigEnabled(value)
      }
    fun clearWifiConfigEnabled() {
      _builder.clearWifiConfigEnabled()
    }

    var wifiConfigDisabledReason: kotlin.String
      @JvmName("getWifiConfigDisabledReason")
      get() = _builder.getWifiConfigDisabledReason()
      @JvmName("setWifiConfigDisabledReason")
      set(value) {
        _builder.setWifiConfigDisabledReason(value)
      }
    fun clearWifiConfigDisabledReason() {
      _builder.clearWifiConfigDisabledReason()
    }
  }
}
