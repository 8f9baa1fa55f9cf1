package app.epidemic.callback

/** The argument of the IP-city load of [EpidemicRepository] (SuggestionLoadJob passes null). */
class ResultCallback(val callback: Any?)
