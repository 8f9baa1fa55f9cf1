package app.base.screen

/** Marks an activity whose launches app.binding.observe.AppStarter counts apart (launches within an hour). */
interface ExemptActivity
