package app.main.module.support

// Where SectionListFragment's log lines go (LogTarget.DEFAULT.log(tag, message)): the app's log.
enum class LogTarget { DEFAULT }
