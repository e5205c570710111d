/*
 * Wraps an ApConfig builder in a Kotlin DSL scope whose ssid and psk properties read and write
 * that builder directly. Assignments inside a block land on the builder, and _build then seals the
 * result into an immutable message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.ApConfig`
 */
object ApConfigKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ApConfig.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ApConfig.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ApConfig = _builder.build()

    var ssid: kotlin.String
      @JvmName("getSsid")
      get() = _builder.ssid
      @JvmName("setSsid")
      set(value) {
        _builder.ssid = value
      }
    /**
     * Resets ssid on the builder to its protobuf default instead of leaving the last assigned
     * value.
     */
    fun clearSsid() {
      _builder.clearSsid()
    }

    var psk: kotlin.String
      @JvmName("getPsk")
      get() = _builder.psk
      @JvmName("setPsk")
      set(value) {
        _builder.psk = value
      }
    fun clearPsk() {
      _builder.clearPsk()
    }
  }
}
