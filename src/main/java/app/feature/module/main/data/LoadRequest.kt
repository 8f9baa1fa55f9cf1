package app.feature.module.main.data

/** The argument of the summary load of the epidemic data source (PageViewModel passes null). */
class LoadRequest(val params: Any?)
