package app.model.stats

/**
 * A named point in time: the countdown's event name and its date in epoch milliseconds,
 * saved as Gson JSON (CountdownFragment, CloseClickListener, CountdownObserver).
 */
data class TimedKey(val key: String, val timestamp: Long)
