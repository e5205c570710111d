/*
 * Wraps a RobotOuterClass.Process builder in a Kotlin DSL so that the process and copy functions
 * in ProcessKtKt can set fields with property syntax. Those inline functions get a Dsl through
 * _create, run the caller's block, and then call _build to produce the immutable message. The
 * block writes each property straight through to one shared builder.
 */
package allalix.robot.v1

public object ProcessKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.Process.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.Process.Builder): Dsl = Dsl(builder)
    }

    /**
     * build returns an immutable message, so changes made through the builder after this call do
     * not alter a Process that was already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.Process = _builder.build()

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * Resets name to its empty-string default. The DSL offers no has-check for it, so a cleared
     * name reads the same as one that was never set.
     */
    public fun clearName() {
      _builder.clearName()
    }

    public var running: kotlin.Boolean
      @JvmName("getRunning")
      get() = _builder.getRunning()
      @JvmName("setRunning")
      set(value) {
        _builder.setRunning(value)
      }
    public fun clearRunning() {
      _builder.clearRunning()
    }

    public var pid: kotlin.Int
      @JvmName("getPid")
      get() = _builder.getPid()
      @JvmName("setPid")
      set(value) {
        _builder.setPid(value)
      }
    public fun clearPid() {
      _builder.clearPid()
    }

    public var rssKb: kotlin.Long
      @JvmName("getRssKb")
      get() = _builder.getRssKb()
      @JvmName("setRssKb")
      set(value) {
        _builder.setRssKb(value)
      }
    public fun clearRssKb() {
      _builder.clearRssKb()
    }
  }
}
