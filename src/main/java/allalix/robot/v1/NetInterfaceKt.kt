/*
 * Builds NetInterface messages through a receiver block: netInterface wraps a new builder in Dsl,
 * runs the block and returns the built message, and every accessor forwards to that one builder.
 * Besides the name, mac and up scalars, it exposes two repeated String fields, ipv4 and ipv6. Each
 * is read through a DslList view and changed only through extension functions keyed to its own
 * proxy type. The file annotations merge its top-level function with the copy helper of
 * NetInterfaceKtKt into one JVM class.
 */
@file:kotlin.jvm.JvmName("NetInterfaceKtKt")
@file:kotlin.jvm.JvmMultifileClass
package allalix.robot.v1

/**
 * Public and inline, which is why _create and _build carry PublishedApi. A fresh builder on each
 * call means no state carries over between messages.
 */
@kotlin.jvm.JvmName("_initializenetInterface")
inline fun netInterface(block: allalix.robot.v1.NetInterfaceKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.NetInterface =
  allalix.robot.v1.NetInterfaceKt.Dsl._create(allalix.robot.v1.RobotOuterClass.NetInterface.newBuilder()).apply { block() }._build()
object NetInterfaceKt {
  // Only _create makes a Dsl, and ProtoDslMarker hides outer DSL receivers inside nested blocks.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.NetInterface.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.NetInterface.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.NetInterface = _builder.build()

     /**
      * Like mac and up, this is a scalar with no has check. Clearing it puts back the default,
      * which reads the same as a value never set.
      */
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

     var mac: kotlin.String
      @JvmName("getMac")
      get() = _builder.getMac()
      @JvmName("setMac")
      set(value) {
        _builder.setMac(value)
      }
    fun clearMac() {
      _builder.clearMac()
    }

     var up: kotlin.Boolean
      @JvmName("getUp")
      get() = _builder.getUp()
      @JvmName("setUp")
      set(value) {
        _builder.setUp(value)
      }
    fun clearUp() {
      _builder.clearUp()
    }

     /**
      * ipv4 and ipv6 share the element type String, so their DslList types differ only in the
      * proxy argument, and that argument picks which builder list an add or clear reaches. For
      * example, ipv6 += listOf(a, b) uses the Iterable plusAssign, then addAllIpv6, and leaves
      * ipv4 unchanged.
      */
     val ipv4: com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIpv4List()
      )
    /**
     * @param value The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.add(value: kotlin.String) {
      _builder.addIpv4(value)
    }
    /**
     * @param value The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIpv4")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIpv4(values)
    }
    /**
     * @param values The ipv4 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIpv4")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The ipv4 to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIpv4")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.set(index: kotlin.Int, value: kotlin.String) {
      // index must point at an existing entry, because setting past the end fails rather than
      // growing the list.
      _builder.setIpv4(index, value)
    }
    /**
     * Each extension carries its own JvmName because, once the proxy type argument is erased, the
     * ipv4 and ipv6 versions would otherwise share one JVM signature.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIpv4")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv4Proxy>.clear() {
      _builder.clearIpv4()
    }

     val ipv6: com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getIpv6List()
      )
    /**
     * @param value The ipv6 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addIpv6")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.add(value: kotlin.String) {
      // Appends one string at the end of the list, and duplicates are kept.
      _builder.addIpv6(value)
    }
    /**
     * @param value The ipv6 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignIpv6")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.plusAssign(value: kotlin.String) {
      add(value)
    }
    /**
     * @param values The ipv6 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllIpv6")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllIpv6(values)
    }
    /**
     * @param values The ipv6 to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllIpv6")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The ipv6 to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setIpv6")
    operator fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.set(index: kotlin.Int, value: kotlin.String) {
      _builder.setIpv6(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearIpv6")
    fun com.google.protobuf.kotlin.DslList<kotlin.String, Ipv6Proxy>.clear() {
      _builder.clearIpv6()
    }
    /**
     * Never instantiated, since each is sealed with a private constructor. They exist only as type
     * tags for the two String lists.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    sealed class Ipv4Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    sealed class Ipv6Proxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
