package ad.settings

/** One entry of the "winMsg" list of the server config (app.config.store.AdConfig); no caller reads its fields. */
class AdMessage
