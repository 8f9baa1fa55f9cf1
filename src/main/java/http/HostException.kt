package http

/** The server answered with an HTTP error [code] (thrown by NullSafeAdapter; RemoteDataSource reports the code). */
class HostException(val code: Int) : Exception("HTTP $code")
