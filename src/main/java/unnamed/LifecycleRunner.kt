package unnamed

suspend fun LifecycleRunner(policy: SubscriptionPolicy, commands: ValueEmitter, subscriptionCount: Int) {
    if (subscriptionCount > 0) {
        commands.emit(ShareCommand.START)
        return
    }
    delayCoroutine(0)
    commands.emit(ShareCommand.STOP)
    // A Long.MAX_VALUE delay means the reset effectively never follows STOP.
    delayCoroutine(Long.MAX_VALUE)
    commands.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
}
