package app.router

/** What a [LoaderConfig] starts: its targetClass names an activity. */
enum class RouteTarget { ACTIVITY }
