/*
 * Provides a Kotlin builder DSL for SelectStreamRequest, whose single field camera is an enum.
 * selectStreamRequest and copy wrap a builder in a Dsl, apply the caller's block and build the
 * message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.SelectStreamRequest`
 */
object SelectStreamRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.SelectStreamRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.SelectStreamRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.SelectStreamRequest = _builder.build()

    /**
     * <code>.allalix.robot.v1.Camera camera = 1;</code>
     */
    var camera: allalix.robot.v1.RobotOuterClass.Camera
      @JvmName("getCamera")
      get() = _builder.getCamera()
      @JvmName("setCamera")
      set(value) {
        _builder.setCamera(value)
      }
    /**
     * <code>.allalix.robot.v1.Camera camera = 1;</code>
     */
    var cameraValue: kotlin.Int
      /**
       * Reads and writes the raw number of the same field that camera uses. For example, if 7 is
       * set here and 7 is not a defined Camera constant, camera reads as UNRECOGNIZED while
       * cameraValue still returns 7.
       */
      @JvmName("getCameraValue")
      get() = _builder.getCameraValue()
      @JvmName("setCameraValue")
      set(value) {
        _builder.setCameraValue(value)
      }
    /**
     * <code>.allalix.robot.v1.Camera camera = 1;</code>
     */
    fun clearCamera() {
      _builder.clearCamera()
    }
  }
}
