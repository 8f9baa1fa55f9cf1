package app.media.model

import android.net.Uri
import app.download.RecordData

data class MediaItem(

    // ====== 基础媒体信息 ======
    var title: String = "",              // 歌名
    var trackNumber: Int = 0,             // 轨号
    var discNumber: Int = 0,              // 轨盘号（多碟）
    var artist: String = "",              // 歌手
    var album: String = "",               // 专辑
    var durationMillis: Long = 0L,        // 时间（歌曲长度，毫秒）
    var sizeBytes: Long = 0L,             // 大小
    var path: String = "",                // 路径
    var parent: RecordData? = null,    // 父目录

    var state: Int = -1,    //播放状态，默认 -1

    // 专辑封面
    var uri: Uri? = null,

    // 文件类型
    var mimeType: String = ""
)
