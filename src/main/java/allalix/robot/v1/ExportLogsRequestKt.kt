/*
 * Lets callers fill an ExportLogsRequest by assigning properties inside a block instead of calling
 * builder methods. The Dsl wraps a single builder, and every getter, setter and clear call
 * forwards straight to it. The finished message comes only from _build, so the Dsl keeps no state
 * of its own.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object ExportLogsRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.ExportLogsRequest.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; PublishedApi lets the
     * public inline factories reach this internal function.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.ExportLogsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.ExportLogsRequest = _builder.build()

    var includeVendor: kotlin.Boolean
      @JvmName("getIncludeVendor")
      get() = _builder.getIncludeVendor()
      @JvmName("setIncludeVendor")
      set(value) {
        _builder.setIncludeVendor(value)
      }
    /**
     * Clearing resets the field on the builder to its default, so the getter then reports the
     * default.
     */
    fun clearIncludeVendor() {
      _builder.clearIncludeVendor()
    }

    var sinceUnixS: kotlin.Long
      @JvmName("getSinceUnixS")
      get() = _builder.getSinceUnixS()
      @JvmName("setSinceUnixS")
      set(value) {
        _builder.setSinceUnixS(value)
      }
    fun clearSinceUnixS() {
      _builder.clearSinceUnixS()
    }

    var maxBytes: kotlin.Long
      @JvmName("getMaxBytes")
      get() = _builder.getMaxBytes()
      @JvmName("setMaxBytes")
      set(value) {
        _builder.setMaxBytes(value)
      }
    fun clearMaxBytes() {
      _builder.clearMaxBytes()
    }
  }
}
