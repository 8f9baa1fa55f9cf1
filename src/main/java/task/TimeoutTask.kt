package task

// Written from its one caller (app/fragment/flow/CountdownFragment.kt), which only constructs it inside a coroutine:
// the wait in ms, the launcher it runs in, the state that cancels it and what runs when the time is up.
class TimeoutTask(
    val delayMillis: Long,
    val launcher: TaskLauncher,
    val state: TaskLauncher.TaskState,
    val onTimeout: Runnable
)
