package app.sysinfo

object StringResources {
    @JvmStatic
    fun loadString(i: Int, str: String): String {
        return try {
            AesUtil.decryptAes(
                AppContextHolder.application.getText(i).toString(),
                str,
                str
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
