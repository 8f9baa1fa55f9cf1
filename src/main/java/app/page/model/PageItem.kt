package app.page.model

import app.auth.ParcelPayload

// ================= Models（模型）=================
// PageItem（网站条目）：index 为序号（从 1 开始），site 为站点数据，icon 为图标资源
data class PageItem(val index: Int, val site: ParcelPayload, val icon: Int)
