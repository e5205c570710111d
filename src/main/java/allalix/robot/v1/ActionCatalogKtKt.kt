/*
 * Creates ActionCatalog messages by running a Dsl block over a builder and building the result.
 */
package allalix.robot.v1

/**
 * The builder starts empty, so actions has no entries until the block adds some.
 */
@kotlin.jvm.JvmName("_initializeactionCatalog")
public inline fun actionCatalog(block: allalix.robot.v1.ActionCatalogKt.Dsl.() -> kotlin.Unit): allalix.robot.v1.RobotOuterClass.ActionCatalog =
  allalix.robot.v1.ActionCatalogKt.Dsl._create(allalix.robot.v1.RobotOuterClass.ActionCatalog.newBuilder()).apply { block() }._build()

/**
 * Existing actions come along from toBuilder, and add appends to them, so call clear first to
 * replace the list.
 */
@kotlin.jvm.JvmSynthetic
public inline fun allalix.robot.v1.RobotOuterClass.ActionCatalog.copy(block: allalix.robot.v1.ActionCatalogKt.Dsl.() -> Unit): allalix.robot.v1.RobotOuterClass.ActionCatalog =
  allalix.robot.v1.ActionCatalogKt.Dsl._create(this.toBuilder()).apply { block() }._build()
