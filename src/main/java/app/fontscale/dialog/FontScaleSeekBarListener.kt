/*
 * Keeps the font-scale dialog in step with its seek bar. Each progress change highlights one of
 * three labels and logs a per-step event, but only for user drags. It then stores the value in the
 * dialog and its model, and in mode 0 it also applies the value live through FontScaleManager. The
 * two touch-tracking callbacks do nothing.
 */
package app.fontscale.dialog

import android.widget.SeekBar
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.event.listener.Logger
import app.main.ui.feature.fontscale.dialog.ChoiceDialog as FontScaleDialog
import hidden.StringDecoder

class FontScaleSeekBarListener(private val dialog: FontScaleDialog) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar, progress: Int, fromUser: Boolean,
    ) {
        // All three labels are cleared first, so at most one is selected afterwards. Progress
        // outside 0 to 2 leaves none selected.
        dialog.binding.labelSmall.isSelected = false
        dialog.binding.labelMedium.isSelected = false
        dialog.binding.labelLarge.isSelected = false
        when (progress) {
            0 -> {
                dialog.binding.labelSmall.isSelected = true
                if (fromUser) Logger.instance.emitEvent(
                    StringDecoder.decodeString(
                        byteArrayOf(), 212
                    )
                )
            }
            1 -> {
                dialog.binding.labelMedium.isSelected = true
                if (fromUser) Logger.instance.emitEvent(
                    StringDecoder.decodeString(
                        byteArrayOf(), 130
                    )
                )
            }
            2 -> {
                dialog.binding.labelLarge.isSelected = true
                if (fromUser) Logger.instance.emitEvent(
                    StringDecoder.decodeString(
                        byteArrayOf(), 173
                    )
                )
            }
        }
        // The model is given the value just stored on the dialog, so the two always match after
        // this call.
        dialog.textScale = progress
        dialog.fontScaleModel
            .setTextFontScale(dialog.textScale)
        // Only mode 0 previews the level at once, so dragging to 2 sets level 2 immediately. Other
        // modes leave the level to ApplyFontClickListener.
        if (dialog.mode == 0) FontScaleManager.getInstance()
            .setFontLevel(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) { /*Do nothing.*/
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) { /*Do nothing.*/
    }
}
