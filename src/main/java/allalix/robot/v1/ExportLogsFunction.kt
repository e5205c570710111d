/*
 * Adapts a RobotCoroutineImplBase instance into a one-argument function from ExportLogsRequest to
 * a Flow of LogChunk, so a streaming handler can be handed over as a plain function value.
 */
package allalix.robot.v1

import kotlinx.coroutines.flow.Flow

// Bound reference to RobotCoroutineImplBase.exportLogs, used when binding the service.
internal class ExportLogsFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(1, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "exportLogs", "exportLogs(Lkobot/robot/v1/RobotOuterClass\$ExportLogsRequest;)Lkotlinx/coroutines/flow/Flow;", 0),
		Function1<RobotOuterClass.ExportLogsRequest, Flow<RobotOuterClass.LogChunk>> {

	/**
	 * Arity is 1 because exportLogs is not suspending. The cast holds because receiver is the
	 * constructor argument.
	 */
	override operator fun invoke(p1: RobotOuterClass.ExportLogsRequest): Flow<RobotOuterClass.LogChunk> = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).exportLogs(p1)
}
