package app.privacy.consent.dialog

// 作用：定义带索引的标签数据模型
// 实现方式：一个简单的 Data Class。
data class IndexedLabel(val index: Int, val label: String)
