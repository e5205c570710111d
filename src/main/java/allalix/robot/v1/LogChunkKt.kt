/*
 * Gives a block typed access to a LogChunk builder, with file, data, fileEnd and truncated mapped
 * directly onto the builder's getters, setters and clear methods. The builder arrives through
 * _create, the caller's block mutates it, and _build turns it into a message. The Dsl keeps no
 * state of its own beyond that builder.
 */
package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object LogChunkKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.LogChunk.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.LogChunk.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.LogChunk = _builder.build()

    /**
     * Each get and set goes straight to the builder, so a read after a write in the same block
     * sees the new value.
     */
    public var file: kotlin.String
      @JvmName("getFile")
      get() = _builder.getFile()
      @JvmName("setFile")
      set(value) {
        _builder.setFile(value)
      }
    /**
     * Resets file to its default in the message definition instead of setting some chosen value.
     */
    public fun clearFile() {
      _builder.clearFile()
    }

    /**
     * Holds the chunk's raw bytes as an immutable ByteString; clearData restores the default.
     */
    public var data: com.google.protobuf.ByteString
      @JvmName("getData")
      get() = _builder.getData()
      @JvmName("setData")
      set(value) {
        _builder.setData(value)
      }
    public fun clearData() {
      _builder.clearData()
    }

    /**
     * ```
     * / true 表示该文件已读完。
     * ```
     */
    public var fileEnd: kotlin.Boolean
      /**
       * Reads the current builder value, so inside copy it starts as the source chunk's flag.
       */
      @JvmName("getFileEnd")
      get() = _builder.getFileEnd()
      @JvmName("setFileEnd")
      set(value) {
        _builder.setFileEnd(value)
      }
    /**
     * ```
     * / true 表示该文件已读完。
     * ```
     */
    public fun clearFileEnd() {
      _builder.clearFileEnd()
    }

    /**
     * ```
     * / true 表示本片不完整被截断。
     * ```
     */
    public var truncated: kotlin.Boolean
      @JvmName("getTruncated")
      get() = _builder.getTruncated()
      @JvmName("setTruncated")
      set(value) {
        _builder.setTruncated(value)
      }
    /**
     * ```
     * / true 表示本片不完整被截断。
     * ```
     */
    public fun clearTruncated() {
      _builder.clearTruncated()
    }
  }
}
