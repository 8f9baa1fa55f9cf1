package ad.settings

/** The "wkControl" part of the server config (app.config.store.AdConfig); no caller reads its fields. */
class WkConfig
