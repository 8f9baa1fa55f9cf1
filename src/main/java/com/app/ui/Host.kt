/*
 * A single nullable property; an implementer returns null when the screen holds no session data.
 */
package com.app.ui

import app.cache.entry.request.EntryTag
import app.media.model.KeyedValue

/**
 * A screen of the consent toggle (app.binding3.ConsentToggleAction) that holds the session data; the toggle hands
 * that data to app.ads.SessionStore when consent is turned off. Written from that caller.
 */
interface Host {
    val data: KeyedValue<EntryTag>?
}
