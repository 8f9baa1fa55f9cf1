package app.config.util

/**
 * Hands [key] to [action] and gives back what it returns: RemoteDataSource reads its cached answers this way
 * (the key says where the JSON is kept) and marks the requests that the server turned away.
 */
fun <T> runOnce(key: String, action: (String) -> T): T = action(key)
