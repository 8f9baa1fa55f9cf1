package app.http.error

/** The server answered without a body (thrown by NullSafeAdapter; RemoteDataSource reports it). */
class ServiceException(message: String) : Exception(message)
