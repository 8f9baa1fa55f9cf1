/*
 * Handles the outcome of a single-record media-store delete started by GalleryDeleter.deleteItem.
 * On SUCCESS it stores the copy already made at targetPath as a RecycledItem, with a type label
 * chosen from the record's link prefix and the current time as deletion time, then passes the
 * action to the deleter's callback. On RETRY it passes the action on first and then removes the
 * source file itself. Every other action is ignored.
 */
package app.media.gallery

import hidden.StringDecoder as ByteStringDecoder
import app.download.ClickAction
import app.download.RecordData
import app.log.AppLog
import app.media.query2.ItemListHolder
import app.recycle.model.RecycledItem
import hidden.StringDecoder
import com.lanbetec.GalleryDatabase
import java.io.File
import java.io.IOException

/**
 * Implements Function1, so an instance can be passed where a (ClickAction) -> Unit is expected, as
 * deleteItem does.
 */
class FileActionCallback(private val item:Any?, private val targetPath:String, private val deleter: GalleryDeleter): Function1<ClickAction, Unit> {
        override fun invoke(action: ClickAction) {
            // Throws ClassCastException for anything but a RecordData; GalleryDeleter passes the
            // record it is processing.
            val rec = item as RecordData

            when (action) {
                ClickAction.SUCCESS -> {
                    // Record the copied file in the recycle bin database
                    val fileType =
                        when {
                            // A primary prefix gets one decoded label and a secondary prefix
                            // another; a record with neither is stored with a null type.
                            rec.hasPrimaryLinkPrefix() -> ByteStringDecoder.decode(
                                byteArrayOf(),
                                148
                            )

                            rec.hasSecondaryLinkPrefix() -> StringDecoder.decode(
                                byteArrayOf(),
                                140
                            )
                            else -> null
                        }

                    val itemListHolder = ItemListHolder(GalleryDatabase.galleryDatabase.galleryDao())
                    // rec.id!! throws when the record has no id; the entry points at the recycle
                    // copy, not at the original path.
                    val recycledItem =
                        RecycledItem(
                            rec.id!!,
                            targetPath,
                            rec.timestamp,
                            fileType,
                            System.currentTimeMillis()
                        )
                    itemListHolder.repository.insert(recycledItem)

                    // Forwarded only after the insert call returns.
                    deleter.callback?.invoke(action)
                }

                ClickAction.RETRY -> {
                    // Here the action is forwarded before the removal below, while SUCCESS
                    // forwards it last.
                    deleter.callback?.invoke(action)

                    // Remove the original file directly
                    val path = rec.subtitle
                    if (path != null) {
                        val file = File(path)
                        if (file.isFile) {
                            try {
                                // The returned Boolean is not checked; only a thrown exception is
                                // logged with the path.
                                file.delete()
                            } catch (ex: Exception) {
                                AppLog.logDebugMessage(ByteStringDecoder.decode(byteArrayOf(), 187) + path)
                            }

                        } else {
                            try {
                                // A decoded string is split on runs of whitespace with empty
                                // tokens dropped, and the path is appended as one final argument,
                                // so spaces inside the path are not split.
                                val command = StringDecoder.decode(byteArrayOf(), 62)
                                    .split(Regex("\\s+"))
                                    .filter { it.isNotEmpty() } + path
                                // exec starts the process without waiting for it; only an
                                // IOException from starting it is logged.
                                Runtime.getRuntime().exec(command.toTypedArray())
                            } catch (e: IOException) {
                                AppLog.logDebugMessage(StringDecoder.decode(byteArrayOf(), 212) + path)
                            }

                        }
                    }
                }

                else -> {}
            }
        }
    }
