package allalix.robot.v1

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
object VideoStatusKt {
  /**
   * Wraps one builder. The private constructor means instances come only from _create, so every
   * setter below writes straight into the builder supplied by videoStatus or copy.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.VideoStatus.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.VideoStatus.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is immutable. Later edits through this Dsl change only the builder, not
     * a message already built.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.VideoStatus = _builder.build()

    /**
     * The `active` camera.
     */
    var active: allalix.robot.v1.RobotOuterClass.Camera
      /**
       * A stored number with no matching Camera constant reads back as UNRECOGNIZED.
       */
      @JvmName("getActive")
      get() = _builder.active
      /**
       * Assigning UNRECOGNIZED throws IllegalArgumentException. Use activeValue to store a number
       * that has no constant.
       */
      @JvmName("setActive")
      set(value) {
        _builder.active = value
      }
    /**
     * The `active` camera.
     */
    fun clearActive() {
      _builder.clearActive()
    }

    /**
     * The `active` camera as its numeric value.
     */
    var activeValue: kotlin.Int
      @JvmName("getActiveValue")
      get() = _builder.activeValue
      /**
       * Accepts any Int, including numbers absent from Camera, and keeps it as is.
       */
      @JvmName("setActiveValue")
      set(value) {
        _builder.activeValue = value
      }

    /**
     * Repeated `available` cameras.
     */
     val available: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>
      /**
       * Both lists hold Camera elements. The AvailableProxy type argument is what routes the
       * extension functions below to the available builder methods rather than the availableDebug
       * ones.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvailableList()
      )
    /**
     * Repeated `available` cameras.
     * @param value The available to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAvailable")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.add(value: allalix.robot.v1.RobotOuterClass.Camera) {
      // JvmName avoids a JVM signature clash with addAvailableDebug, since both erase to
      // DslList.add(Camera).
      _builder.addAvailable(value)
    }
    /**
     * Repeated `available` cameras.
     * @param value The available to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAvailable")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.Camera) {
      add(value)
    }
    /**
     * Repeated `available` cameras.
     * @param values The available to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllAvailable")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.addAll(values: Iterable<allalix.robot.v1.RobotOuterClass.Camera>) {
      // Elements are appended in iteration order. An UNRECOGNIZED element throws
      // IllegalArgumentException.
      _builder.addAllAvailable(values)
    }
    /**
     * Repeated `available` cameras.
     * @param values The available to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllAvailable")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.plusAssign(values: Iterable<allalix.robot.v1.RobotOuterClass.Camera>) {
      addAll(values)
    }
    /**
     * Repeated `available` cameras.
     * @param index The index to set the value at.
     * @param value The available to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAvailable")
    operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.Camera) {
      // The index must lie in 0 until size, or IndexOutOfBoundsException is thrown.
      _builder.setAvailable(index, value)
    }    /**
     * Repeated `available` cameras.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAvailable")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableProxy>.clear() {
      // Empties only the available list. availableDebug is left untouched.
      _builder.clearAvailable()
    }


    /**
     * The video `params`.
     */
    var params: allalix.robot.v1.RobotOuterClass.VideoParams
      @JvmName("getParams")
      get() = _builder.params
      @JvmName("setParams")
      set(value) {
        // Replaces the whole nested message rather than merging into it.
        _builder.params = value
      }
    /**
     * The video `params`.
     */
    fun clearParams() {
      _builder.clearParams()
    }
    /**
     * The video `params`.
     * @return Whether the params field is set.
     */
    fun hasParams(): kotlin.Boolean {
      // Needed because reading params while unset yields the default instance, not null.
      return _builder.hasParams()
    }

    /**
     * The `ssrc` field.
     */
    var ssrc: kotlin.Int
      @JvmName("getSsrc")
      get() = _builder.ssrc
      @JvmName("setSsrc")
      set(value) {
        // clearSsrc resets this to 0, which reads the same as a field never set.
        _builder.ssrc = value
      }
    /**
     * The `ssrc` field.
     */
    fun clearSsrc() {
      _builder.clearSsrc()
    }

    /**
     * The `error` message.
     */
    var error: kotlin.String
      @JvmName("getError")
      get() = _builder.error
      @JvmName("setError")
      set(value) {
        _builder.error = value
      }
    /**
     * The `error` message.
     */
    fun clearError() {
      _builder.clearError()
    }

    /**
     * Repeated `availableDebug` cameras.
     */
     val availableDebug: com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>
      /**
       * Same element type as available. AvailableDebugProxy keeps calls on this list from reaching
       * the available builder methods.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getAvailableDebugList()
      )
    /**
     * Repeated `availableDebug` cameras.
     * @param value The availableDebug to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAvailableDebug")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.add(value: allalix.robot.v1.RobotOuterClass.Camera) {
      _builder.addAvailableDebug(value)
    }
    /**
     * Repeated `availableDebug` cameras.
     * @param value The availableDebug to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAvailableDebug")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.plusAssign(value: allalix.robot.v1.RobotOuterClass.Camera) {
      add(value)
    }
    /**
     * Repeated `availableDebug` cameras.
     * @param values The availableDebug to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllAvailableDebug")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.addAll(values: Iterable<allalix.robot.v1.RobotOuterClass.Camera>) {
      _builder.addAllAvailableDebug(values)
    }
    /**
     * Repeated `availableDebug` cameras.
     * @param values The availableDebug to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllAvailableDebug")
    inline operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.plusAssign(values: Iterable<allalix.robot.v1.RobotOuterClass.Camera>) {
      addAll(values)
    }
    /**
     * Repeated `availableDebug` cameras.
     * @param index The index to set the value at.
     * @param value The availableDebug to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setAvailableDebug")
    operator fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.set(index: kotlin.Int, value: allalix.robot.v1.RobotOuterClass.Camera) {
      _builder.setAvailableDebug(index, value)
    }    /**
     * Repeated `availableDebug` cameras.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearAvailableDebug")
    fun com.google.protobuf.kotlin.DslList<allalix.robot.v1.RobotOuterClass.Camera, AvailableDebugProxy>.clear() {
      _builder.clearAvailableDebug()
    }


    /**
     * The `depth` view.
     */
    var depth: allalix.robot.v1.RobotOuterClass.DepthView
      @JvmName("getDepth")
      get() = _builder.depth
      @JvmName("setDepth")
      set(value) {
        _builder.depth = value
      }
    /**
     * The `depth` view.
     */
    fun clearDepth() {
      _builder.clearDepth()
    }
    /**
     * The `depth` view.
     * @return Whether the depth field is set.
     */
    fun hasDepth(): kotlin.Boolean {
      // Tells an unset depth apart from one set to the default instance, which the getter cannot
      // do.
      return _builder.hasDepth()
    }

    /**
     * The `audio` status.
     */
    var audio: allalix.robot.v1.RobotOuterClass.AudioStatus
      @JvmName("getAudio")
      get() = _builder.audio
      @JvmName("setAudio")
      set(value) {
        _builder.audio = value
      }
    /**
     * The `audio` status.
     */
    fun clearAudio() {
      _builder.clearAudio()
    }
    /**
     * The `audio` status.
     * @return Whether the audio field is set.
     */
    fun hasAudio(): kotlin.Boolean {
      return _builder.hasAudio()
    }
    /**
     * Never instantiated because of the private constructor. It serves only as a type argument,
     * giving each DslList its own add, set and clear overloads.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class AvailableProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class AvailableDebugProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
 }
}
