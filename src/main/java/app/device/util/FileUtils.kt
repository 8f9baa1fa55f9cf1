/*
 * Deletes files or directory trees and turns byte counts into display text. deletePath checks the
 * path and hands directories to deleteRecursively, which walks the children depth-first before
 * removing each directory. The two size formatters share the same size bands and arguments, and
 * differ only in which decoded pattern each band uses. getFileSizeUnit picks a decoded label using
 * band edges that match them.
 */
package app.device.util

import hidden.StringDecoder as StringCodec
import hidden.StringDecoder
import java.io.File
import java.util.Locale

object FileUtils {

    init {
        // 调用解码器，结果不使用
        StringDecoder.decode(byteArrayOf(), 153)
    }

    /**
     * 删除路径（文件或文件夹）
     */
    @JvmStatic
    fun deletePath(path: String?): Boolean {
        // A null or empty path yields no File, so the call returns false without touching the file
        // system.
        val file = if (path != null && path.isNotEmpty()) File(path) else null
        return if (file != null) {
            if (file.isDirectory) {
                deleteRecursively(file)
            } else if (file.exists()) {
                // An existing entry that is neither a directory nor a regular file returns false
                // instead of being deleted.
                file.isFile && file.delete()
            } else {
                // A path that does not exist counts as already deleted and returns true.
                true
            }
        } else {
            false
        }
    }

    /** 格式化文件大小 */
    @JvmStatic
    fun formatFileSize(size: Long): String {
        val gb = 1024 * 1024 * 1024
        val mb = 1024 * 1024
        val kb = 1024
        // Band edges use 1000 of a unit while values divide by 1024, so the unit switches before
        // 1024 is reached: 5000 is under 10*1024 and passes 5000/1024 ≈ 4.88, and 500000 is under
        // 1000*1024 and passes the truncated 488. Negative sizes take the first band.
        return when {
            size < 1000 -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 120), size)
            size < 10 * kb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 6), size / kb.toFloat())
            size < 100 * kb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 44), size / kb.toFloat())
            // This band truncates to Int, so its pattern receives a whole number rather than a
            // float.
            size < 1000 * kb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 137), (size / kb.toFloat()).toInt())
            size < 10 * mb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 24), size / kb.toFloat() / kb)
            size < 100 * mb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 54), size / kb.toFloat() / kb)
            size < 1000 * mb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 148), (size / kb.toFloat() / kb).toInt())
            // The gb bands convert to Long because 10*gb would overflow Int.
            size < 10 * gb.toLong() -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 174), size / kb.toFloat() / mb)
            size < 100 * gb.toLong() -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 142), size / kb.toFloat() / mb)
            size < 1000 * gb.toLong() -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 15), (size / kb.toFloat() / mb).toInt())
            else -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 221), size / kb.toFloat() / mb / kb)
        }
    }

    /** 单位判断 */
    @JvmStatic
    fun getFileSizeUnit(size: Long): String {
        // The edges 1000, 1000*1024, 1000*1024² and 1000*1024³ match the unit changes in
        // formatFileSize, so the label agrees with the number formatted for the same size.
        return when {
            size < 1000 -> StringDecoder.decode(byteArrayOf(), 158)
            size < 1000 * 1024 -> StringCodec.decode(byteArrayOf(), 125)
            size < 1000 * 1024 * 1024 -> StringDecoder.decode(byteArrayOf(), 232)
            size < 1000L * 1024 * 1024 * 1024 -> StringCodec.decode(byteArrayOf(), 80)
            else -> StringDecoder.decode(byteArrayOf(), 84)
        }
    }

    /** 格式化文件大小 */
    @JvmStatic
    fun formatFileSizeShort(size: Long): String {
        val gb = 1024 * 1024 * 1024
        val mb = 1024 * 1024
        val kb = 1024
        return when {
            // Same bands and arguments as formatFileSize; only the decoded pattern chosen for each
            // band differs.
            size < 1000 -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 65), size)
            size < 10 * kb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 69), size / kb.toFloat())
            size < 100 * kb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 94), size / kb.toFloat())
            size < 1000 * kb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 182), (size / kb.toFloat()).toInt())
            size < 10 * mb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 133), size / kb.toFloat() / kb)
            size < 100 * mb -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 186), size / kb.toFloat() / kb)
            size < 1000 * mb -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 148), (size / kb.toFloat() / kb).toInt())
            size < 10 * gb.toLong() -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 178), size / kb.toFloat() / mb)
            size < 100 * gb.toLong() -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 199), size / kb.toFloat() / mb)
            size < 1000 * gb.toLong() -> String.format(Locale.getDefault(), StringCodec.decode(byteArrayOf(), 209), (size / kb.toFloat() / mb).toInt())
            else -> String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 151), size / kb.toFloat() / mb / kb)
        }
    }

    @JvmStatic
    fun deleteRecursively(dir: File?): Boolean {
        if (dir == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        // listFiles can return null on an I/O error; then no children are visited and only the
        // directory delete is attempted.
        val children = dir.listFiles()
        if (children != null && children.isNotEmpty()) {
            for (child in children) {
                // Entries that are neither files nor directories are skipped as successes.
                val success = when {
                    child.isFile -> child.delete()
                    child.isDirectory -> deleteRecursively(child)
                    else -> true
                }
                // Stops at the first failure, so children already deleted stay removed and the
                // directory itself remains.
                if (!success) return false
            }
        }
        // The result reflects only the final removal of the now-emptied directory.
        return dir.delete()
    }
}
