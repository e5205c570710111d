/*
 * Provides a Kotlin builder DSL for the SearchLightState message. searchLightState wraps a new
 * builder, and copy wraps this.toBuilder(); either way it goes into a Dsl via _create, runs the
 * caller's block on it, then calls _build. Each property reads and writes straight through the one
 * wrapped builder, so the values assigned inside the block are the ones the built message holds.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SearchLightState`
 */
object SearchLightStateKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SearchLightState.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl; PublishedApi lets the
     * public inline searchLightState and copy call it even though it is internal.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SearchLightState.Builder): Dsl = Dsl(builder)
    }

    /**
     * JvmSynthetic hides this from Java callers; the result reflects whatever the block last
     * assigned to the builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SearchLightState = _builder.build()

    /**
     * <code>bool available = 1;</code>
     */
    var available: kotlin.Boolean
      @JvmName("getAvailable")
      get() = _builder.getAvailable()
      @JvmName("setAvailable")
      set(value) {
        _builder.setAvailable(value)
      }
    /**
     * <code>bool available = 1;</code>
     */
    fun clearAvailable() {
      // Resets available to false, the value an unset bool reads as, so clearing and assigning
      // false build the same message.
      _builder.clearAvailable()
    }

    /**
     * <code>bool on = 2;</code>
     */
    var on: kotlin.Boolean
      @JvmName("getOn")
      get() = _builder.getOn()
      @JvmName("setOn")
      set(value) {
        _builder.setOn(value)
      }
    /**
     * <code>bool on = 2;</code>
     */
    fun clearOn() {
      _builder.clearOn()
    }

    /**
     * <code>bool known = 3;</code>
     */
    var known: kotlin.Boolean
      @JvmName("getKnown")
      get() = _builder.getKnown()
      @JvmName("setKnown")
      set(value) {
        _builder.setKnown(value)
      }
    /**
     * <code>bool known = 3;</code>
     */
    fun clearKnown() {
      _builder.clearKnown()
    }

    /**
     * <code>string unavailable_reason = 4;</code>
     */
    var unavailableReason: kotlin.String
      @JvmName("getUnavailableReason")
      get() = _builder.getUnavailableReason()
      @JvmName("setUnavailableReason")
      set(value) {
        _builder.setUnavailableReason(value)
      }
    /**
     * <code>string unavailable_reason = 4;</code>
     */
    fun clearUnavailableReason() {
      // Resets the reason to the empty string; because the setter takes a non-null String, Kotlin
      // callers cannot pass null through to the builder.
      _builder.clearUnavailableReason()
    }
  }
}
