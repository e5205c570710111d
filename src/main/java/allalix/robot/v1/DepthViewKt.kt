/*
 * Exposes the fields of a DepthView message as properties on a wrapper around its builder, so that
 * a Kotlin block can fill them in. Each accessor forwards directly to the builder without checking
 * anything. A minM larger than maxM, a negative fps or a NaN is stored exactly as given. The
 * wrapper is created only by _create and finished by _build, and both are meant for the inline
 * functions in DepthViewKtKt.
 */
package allalix.robot.v1

object DepthViewKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: RobotOuterClass.DepthView.Builder
  ) {
    companion object {
      /**
       * PublishedApi exposes this internal factory to public inline callers, and JvmSynthetic
       * hides it from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: RobotOuterClass.DepthView.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): RobotOuterClass.DepthView = _builder.build()

    var minM: kotlin.Float
      @JvmName("getMinM")
      get() = _builder.getMinM()
      @JvmName("setMinM")
      set(value) {
        _builder.setMinM(value)
      }
    /**
     * Clearing returns minM to the field default rather than to any value set earlier.
     */
    fun clearMinM() {
      _builder.clearMinM()
    }

    var maxM: kotlin.Float
      @JvmName("getMaxM")
      get() = _builder.getMaxM()
      @JvmName("setMaxM")
      set(value) {
        _builder.setMaxM(value)
      }
    fun clearMaxM() {
      _builder.clearMaxM()
    }

    var colormap: kotlin.String
      @JvmName("getColormap")
      get() = _builder.getColormap()
      @JvmName("setColormap")
      set(value) {
        _builder.setColormap(value)
      }
    fun clearColormap() {
      _builder.clearColormap()
    }

    var approximate: kotlin.Boolean
      @JvmName("getApproximate")
      get() = _builder.getApproximate()
      @JvmName("setApproximate")
      set(value) {
        _builder.setApproximate(value)
      }
    fun clearApproximate() {
      _builder.clearApproximate()
    }

    var note: kotlin.String
      @JvmName("getNote")
      get() = _builder.getNote()
      @JvmName("setNote")
      set(value) {
        _builder.setNote(value)
      }
    fun clearNote() {
      _builder.clearNote()
    }

    var fps: kotlin.Float
      @JvmName("getFps")
      get() = _builder.getFps()
      @JvmName("setFps")
      set(value) {
        _builder.setFps(value)
      }
    fun clearFps() {
      _builder.clearFps()
    }
  }
}
