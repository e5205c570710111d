/*
 * Wraps a RobotCoroutineImplBase as a suspending function that takes a ReceiverReport and yields a
 * ReceiverReportAck, so the handler can be passed as a function value.
 */
package allalix.robot.v1

// Bound reference to RobotCoroutineImplBase.reportReceiver, used when binding the service.
internal class ReportReceiverFunction(receiver: RobotGrpcKt.RobotCoroutineImplBase):
		kotlin.jvm.internal.FunctionReferenceImpl(2, receiver, allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase::class.java, "reportReceiver", "reportReceiver(Lkobot/robot/v1/RobotOuterClass\$ReceiverReport;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
		suspend (RobotOuterClass.ReceiverReport) -> RobotOuterClass.ReceiverReportAck {

	/**
	 * Delegates straight to reportReceiver, so exceptions it throws reach the caller unchanged.
	 */
	override suspend fun invoke(p1: RobotOuterClass.ReceiverReport): RobotOuterClass.ReceiverReportAck = (this.receiver as allalix.robot.v1.RobotGrpcKt.RobotCoroutineImplBase).reportReceiver(p1)
}
