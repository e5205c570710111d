/*
 * Lets a Kotlin block fill in a ControlStatus message by assigning plain properties instead of
 * calling builder methods. Every getter, setter and clear call goes straight to one wrapped
 * builder, so changes pile up on it until _build produces the immutable message. The Dsl can only
 * be made through _create, which the top-level controlStatus and copy functions call with either
 * an empty builder or one copied from an existing message.
 */
package allalix.robot.v1

object ControlStatusKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: RobotOuterClass.ControlStatus.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets the public inline functions in ControlStatusKtKt call this internal
       * factory, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.ControlStatus.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.ControlStatus = _builder.build()

    var held: kotlin.Boolean
      @JvmName("getHeld")
      get() = _builder.getHeld()
      @JvmName("setHeld")
      set(value) {
        _builder.setHeld(value)
      }
    fun clearHeld() {
      _builder.clearHeld()
    }

    var leaseToken: kotlin.String
      @JvmName("getLeaseToken")
      get() = _builder.getLeaseToken()
      @JvmName("setLeaseToken")
      set(value) {
        _builder.setLeaseToken(value)
      }
    fun clearLeaseToken() {
      _builder.clearLeaseToken()
    }

    var holder: kotlin.String
      @JvmName("getHolder")
      get() = _builder.getHolder()
      @JvmName("setHolder")
      set(value) {
        _builder.setHolder(value)
      }
    fun clearHolder() {
      _builder.clearHolder()
    }

    var reason: kotlin.String
      @JvmName("getReason")
      get() = _builder.getReason()
      @JvmName("setReason")
      set(value) {
        _builder.setReason(value)
      }
    fun clearReason() {
      _builder.clearReason()
    }

    var beaconKey: com.google.protobuf.ByteString
      @JvmName("getBeaconKey")
      get() = _builder.getBeaconKey()
      @JvmName("setBeaconKey")
      set(value) {
        _builder.setBeaconKey(value)
      }
    /**
     * Clearing puts the bytes back to the field default, an empty ByteString, so the getter never
     * returns null afterwards.
     */
    fun clearBeaconKey() {
      _builder.clearBeaconKey()
    }
  }
}
