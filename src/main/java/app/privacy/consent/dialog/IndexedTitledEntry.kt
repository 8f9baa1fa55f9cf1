package app.privacy.consent.dialog

// 作用：定义带索引、标题、副标题和值的条目数据模型
// 实现方式：一个简单的 Data Class。
data class IndexedTitledEntry(
    val drawRes: Int,
    val title: String,
    val summary: String,
    val type: String
)
