package ad.settings

/** The "d" part of the server config (app.config.store.AdConfig); no caller reads its fields. */
class AdListResponse
