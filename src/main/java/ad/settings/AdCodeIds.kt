package ad.settings

/** The "novCfg" part of the server config (app.config.store.AdConfig); no caller reads its fields. */
class AdCodeIds
