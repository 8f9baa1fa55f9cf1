package app.main.data.config.api.response

/** One entry of the config server's app-version list (ConfigApi.getAppVersions); no caller reads its fields. */
class AppVersion
