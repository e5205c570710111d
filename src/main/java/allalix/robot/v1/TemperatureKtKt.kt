package allalix.robot.v1

/**
 * Constructs a [Temperature] using the given initialization function.
 */
@kotlin.jvm.JvmName("_initializetemperature")
inline fun temperature(block: TemperatureKt.Dsl.() -> Unit): RobotOuterClass.Temperature =
  TemperatureKt.Dsl._create(RobotOuterClass.Temperature.newBuilder()).apply { block() }._build()

/**
 * Returns a copy of this message modified via the given initialization function.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
inline fun RobotOuterClass.Temperature.copy(block: TemperatureKt.Dsl.() -> Unit): RobotOuterClass.Temperature =
  TemperatureKt.Dsl._create(this.toBuilder()).apply { block() }._build()
