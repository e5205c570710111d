/*
 * Supplies the Kotlin DSL used by temperature and Temperature.copy to set the name and celsius
 * fields on a builder. _create wraps the builder, the caller's block assigns through the
 * properties, and _build returns the message.
 */
package allalix.robot.v1

/**
 * Protobuf type `allalix.robot.v1.Temperature`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object TemperatureKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: allalix.robot.v1.RobotOuterClass.Temperature.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: allalix.robot.v1.RobotOuterClass.Temperature.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): allalix.robot.v1.RobotOuterClass.Temperature = _builder.build()

    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * The Dsl does no range check, so any Float value, including NaN, is passed to the builder as
     * given.
     */
    public var celsius: kotlin.Float
      @JvmName("getCelsius")
      get() = _builder.getCelsius()
      @JvmName("setCelsius")
      set(value) {
        _builder.setCelsius(value)
      }
    public fun clearCelsius() {
      _builder.clearCelsius()
    }
  }
}
