/*
 * Wraps an OpenVideoRequest builder in Dsl so a receiver block can set its ports, starting camera,
 * video parameters and audio flag, with every accessor forwarding to the wrapped builder. Because
 * the constructor is private, a caller must get a Dsl from _create and call _build after writing
 * the fields.
 */
package allalix.robot.v1

object OpenVideoRequestKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.OpenVideoRequest.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.OpenVideoRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.OpenVideoRequest = _builder.build()

     var mediaPort: kotlin.Int
      @JvmName("getMediaPort")
      get() = _builder.getMediaPort()
      @JvmName("setMediaPort")
      set(value) {
        _builder.setMediaPort(value)
      }
    fun clearMediaPort() {
      _builder.clearMediaPort()
    }

     /**
      * initial and initialValue share one field: the Camera form is for named constants and the
      * Int form for raw numbers. clearInitial resets both.
      */
     var initial: allalix.robot.v1.RobotOuterClass.Camera
      @JvmName("getInitial")
      get() = _builder.getInitial()
      @JvmName("setInitial")
      set(value) {
        _builder.setInitial(value)
      }
     var initialValue: kotlin.Int
      @JvmName("getInitialValue")
      get() = _builder.getInitialValue()
      @JvmName("setInitialValue")
      set(value) {
        _builder.setInitialValue(value)
      }
    fun clearInitial() {
      _builder.clearInitial()
    }

     /**
      * An unset params reads as the default VideoParams instance, so use hasParams to learn
      * whether it was set.
      */
     var params: allalix.robot.v1.RobotOuterClass.VideoParams
      @JvmName("getParams")
      get() = _builder.getParams()
      @JvmName("setParams")
      set(value) {
        _builder.setParams(value)
      }
    fun clearParams() {
      _builder.clearParams()
    }
    /**
     * @return Whether the params field is set.
     */
    fun hasParams(): kotlin.Boolean {
      return _builder.hasParams()
    }

     var audio: kotlin.Boolean
      @JvmName("getAudio")
      get() = _builder.getAudio()
      @JvmName("setAudio")
      set(value) {
        _builder.setAudio(value)
      }
    fun clearAudio() {
      _builder.clearAudio()
    }

     /**
      * Stored apart from audio, and nothing here ties audioPort to the audio flag.
      */
     var audioPort: kotlin.Int
      @JvmName("getAudioPort")
      get() = _builder.getAudioPort()
      @JvmName("setAudioPort")
      set(value) {
        _builder.setAudioPort(value)
      }
    fun clearAudioPort() {
      _builder.clearAudioPort()
    }

  }
}
