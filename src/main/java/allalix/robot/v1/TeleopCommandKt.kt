/*
 * Lets Kotlin code fill a TeleopCommand through property assignment: teleopCommand and copy hand a
 * builder to _create, run the caller's block against the returned Dsl, then call _build for the
 * message. Each of the five fields is a get, set and clear trio that forwards to the builder, with
 * nothing cached in the Dsl.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.TeleopCommand`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TeleopCommandKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.TeleopCommand.Builder
  ) {
    public companion object {
      /**
       * The only path to a Dsl, since the constructor is private; PublishedApi lets the public
       * inline functions reach it.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.TeleopCommand.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder, so fields left untouched in the block keep their default
     * or, in copy, the source message's value.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.TeleopCommand = _builder.build()

    public var seq: kotlin.Long
      @JvmName("getSeq")
      get() = _builder.getSeq()
      @JvmName("setSeq")
      set(value) {
        _builder.setSeq(value)
      }
    public fun clearSeq() {
      _builder.clearSeq()
    }

    public var clientUnixUs: kotlin.Long
      @JvmName("getClientUnixUs")
      get() = _builder.getClientUnixUs()
      @JvmName("setClientUnixUs")
      set(value) {
        _builder.setClientUnixUs(value)
      }
    public fun clearClientUnixUs() {
      _builder.clearClientUnixUs()
    }

    public var vx: kotlin.Float
      @JvmName("getVx")
      get() = _builder.getVx()
      @JvmName("setVx")
      set(value) {
        _builder.setVx(value)
      }
    public fun clearVx() {
      _builder.clearVx()
    }

    public var vy: kotlin.Float
      @JvmName("getVy")
      get() = _builder.getVy()
      @JvmName("setVy")
      set(value) {
        _builder.setVy(value)
      }
    public fun clearVy() {
      _builder.clearVy()
    }

    public var vyaw: kotlin.Float
      @JvmName("getVyaw")
      get() = _builder.getVyaw()
      @JvmName("setVyaw")
      set(value) {
        _builder.setVyaw(value)
      }
    public fun clearVyaw() {
      _builder.clearVyaw()
    }
  }
}
