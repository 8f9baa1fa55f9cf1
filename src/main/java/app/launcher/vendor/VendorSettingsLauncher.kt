package app.launcher.vendor

import app.settings.intent.SettingsLauncherBase

// The launcher StoreProvider picks for the first vendor. Its vendor components are not in the tree (its siblings
// VendorBackupSettingsLauncher and VendorSettingsLauncher2 are): the base screens serve.
class VendorSettingsLauncher : SettingsLauncherBase()
