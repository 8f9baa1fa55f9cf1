/*
 * Supplies app and device details for the AppDeviceInfo contract and runs one-time startup work.
 * init posts a starting value to a SessionStore. It then calls initializeApp only while AppState's
 * loginState is not true, and initializeApp sets that flag once it finishes. Most getters read
 * manifest meta-data through getMetaValue, which tries a primary key and then a fallback key, or
 * ask PackageManager for the version name and label. getParam builds an address string from its
 * argument, decoded fixed parts and an optional asset file that is Base64 decoded and then AES
 * decrypted.
 */
package app.device.info

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.ads.SessionStore
import app.config.AssetConfigLoader
import app.config.placeholder.EmptyConfig
import app.config.xml.registry.AppDeviceInfo
import app.core.AppContextHolder
import app.databinding2.AppState
import app.databinding2.AutoSizeAdapter
import app.device.util.AppLabelHelper
import app.device.util.MetaDataUtils
import app.log.AppLog
import app.media.model.KeyedValue
import app.security.codec.AesStringDecryptor
import app.security.codec.BoostFragment as AppStringResolver
import app.security.codec.Base64Codec
import app.security.codec.CloseClickListener as Md5Hex
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as TextFormatter
import app.time.sync.TripleStore
import app.time.sync.UsageTimer
import app.time.sync.work.UsageWorker
import hidden.StringDecoder
import me.jessyan.autosize.AutoSizeConfig
import org.json.JSONObject
import java.io.IOException

class AppInfoProviderImpl : AppDeviceInfo {
    /**
     * Startup runs only when AppState.loginState is null or false, so a repeat call after
     * initializeApp has set it true does nothing beyond posting the SessionStore value.
     */
    override fun init(context: Context) {
        // Posts a KeyedValue with code 1 to the liveData of a newly created SessionStore.
        SessionStore().liveData.value = KeyedValue(1, TextDecoder.decode(byteArrayOf(), 150))

        val appState = AppState.getInstance()

        val aa = EmptyConfig ()
        if (appState.loginState.value == null || !appState.loginState.value!!
        ) {
            AppLog.getLogger(TextDecoder.decode(byteArrayOf(), 145)).info(TextDecoder.decode(byteArrayOf(), 79))
            initializeApp(aa)
        }
    }

    override fun attachActivity(activity: Activity) {

    }

    override fun setUserId(id: String) {

    }

    override fun closeActivity(activity: Activity) {

    }

    override fun openActivity(activity: Activity) {

    }

    override fun logout() {

    }

    override fun getAppId(): String {
        return StringDecoder.decode(byteArrayOf(), 240)
    }

    /**
     * Order matters: the usage record and worker come first, then AutoSize setup, and the login
     * flag is set last so that later init calls skip this method.
     */
    private fun initializeApp(o: EmptyConfig  ) {
        val usageTimer = UsageTimer.getInstance()
        // A record is created only when none exists. The second null check on dayRecord keeps an
        // already present record from being replaced, and a new record is also saved through
        // TripleStore under a decoded key.
        if (usageTimer.getDayRecord() == null) {
            val check = usageTimer.createRecord()
            if (usageTimer.dayRecord == null) {
                usageTimer.dayRecord = check
                TripleStore.saveTriple(TextDecoder.decode(byteArrayOf(), 74), check)
            }
        }
        // Schedules UsageWorker with argument 0 every time initialization runs.
        UsageWorker.scheduleWork(0)
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter())

        // 需要跳过适配的 Activity（注意：使用全类名，防止包名变化）
        val skipActivities = listOf<String>()
        // 动态添加跳过适配的 Activity
        skipActivities
            .mapNotNull {  className ->
                try {
                    // Each full class name is loaded by reflection. A name that fails to load maps
                    // to null and is dropped by mapNotNull, so one bad entry does not stop setup.
                    Class.forName(className)
                } catch (e: Exception) {
                    null
                }
            }
            .forEach {
                AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(it)
            }
        // Setting the flag here is what makes the check in init false on later calls.
        AppState.getInstance().loginState.value= true
        AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 13)).info(TextDecoder.decode(byteArrayOf(), 215))

    }

    override fun getVersionCode(): Int {
        // The version code comes from AssetConfigLoader, not from PackageManager.
        return AssetConfigLoader.configInt
    }

    override fun getVersionName(): String {
        return getMetaValue(StringDecoder.decode(byteArrayOf(), 34), TextDecoder.decode(byteArrayOf(), 111), "")
    }

    override fun getModel(): String {
        return getMetaValue(StringDecoder.decode(byteArrayOf(), 22), StringDecoder.decode(byteArrayOf(), 1), "")
    }

    override fun getOaid(): String {
        return TextDecoder.decode(byteArrayOf(), 47)
    }

    override fun getImei(): String {
        return StringDecoder.decode(byteArrayOf(), 41)
    }

    override fun getSessionId(): String {
        return ""
    }

    override fun getSecret(): String {
        return ""
    }

    override fun setEnvironment(env: Int) {

    }


    /**
     * This is the class's own flag and is separate from AppState.loginState, which init checks. It
     * starts false, and getLoginState hands out this same instance.
     */
    @JvmField
    val loginState = MutableLiveData<Boolean>(false)
    override fun getLoginState(): MutableLiveData<Boolean> {
        return loginState
    }

    override fun getChannel(): String {
        // Unlike the other meta-data getters, the fallback default here is a decoded string rather
        // than empty.
        return getMetaValue(
            TextDecoder.decode(byteArrayOf(), 130),
            TextDecoder.decode(byteArrayOf(), 189),
            TextDecoder.decode(byteArrayOf(), 230)
        )
    }

    /**
     * Returns the installed package's versionName, or an empty string when PackageManager cannot
     * find the package.
     */
    override fun getAppKey(): String {
        val context = AppContextHolder.application
        val packageName = context.packageName
        var version = ""
        try {
            val packageManager = context.packageManager
            //getPackageInfo 获取 与包packageName 相关联的 整体信息
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            version = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * Returns the app label produced by AppLabelHelper, falling back to an empty label when the
     * package lookup fails.
     */
    override fun getToken(): String {
        val context = AppContextHolder.application
        val packageName = context.packageName
        var label: CharSequence
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            label = AppLabelHelper.getAppLabel(context, packageInfo)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            label = ""
        }
        return label.toString()
    }

    /**
     * key is read with an empty default, and only an empty result triggers the key2 lookup. def
     * therefore applies only when both lookups come back empty. Example: key empty and key2 set to
     * "x" gives "x"; both empty gives def.
     */
    fun getMetaValue(key: String, key2: String, def: String): String {

        var value = MetaDataUtils.getMetaData(AppContextHolder.application, key,"")

        if (value.isEmpty()) {
            value =
                MetaDataUtils.getMetaData(AppContextHolder.application, key2, def)
        }
        return value
    }

    override fun getBrand(): String {
        return StringDecoder.decode(byteArrayOf(), 247)
    }

    override fun getRegion(): String {
        // Region and OAID return the same string.
        return getOaid()
    }

    override fun getDeviceId(): String {
       return getMetaValue(TextDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 19),"")
    }

    /**
     * Builds an address from param. An empty param skips asset decryption entirely, and in that
     * case the fallback at the end of the method builds the result from post_url.
     */
    override fun getParam(param: String): String {
        val post_url = param
        val post_data = ""

        AppStringResolver.appContext = AppContextHolder.application
        var domains = ""
        val tag: String
        val msg: String

        // 参数为空直接跳过解密
        if(TextUtils.isEmpty(post_url)) {
            tag = TextDecoder.decode(byteArrayOf(), 250)
            msg = StringDecoder.decode(byteArrayOf(), 215)
        } else {
            var value =""

            // The asset's file name is Md5Hex.hash of resolveValue joined with a decoded suffix,
            // so it depends on whatever AppStringResolver currently resolves.
            val pid =Md5Hex.hash(AppStringResolver.resolveValue()+StringDecoder.decode(byteArrayOf(), 88))

            AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 75), TextDecoder.decode(byteArrayOf(), 32))
            AppLog.logPairDebug(TextDecoder.decode(byteArrayOf(), 90), TextDecoder.decode(byteArrayOf(), 239) + pid)

            var fileExists = false
            val assets = AppStringResolver.appContext.assets
            try {
                // Scans the asset root for an exact match with the trimmed pid. Any failure while
                // listing leaves fileExists false, which leads to an empty value.
                val fileNames = assets.list("") // 根目录
                for (fileName in fileNames!!){
                    if(fileName==pid.trim()){
                        fileExists =true
                        break
                    }
                }
            }catch (e: IOException){
                e.printStackTrace()
            }catch (e2: Exception) {

            }

            if (!fileExists) {
                AppLog.logPairDebug(TextDecoder.decode(byteArrayOf(), 138), StringDecoder.decode(byteArrayOf(), 37))
                value ="" //读取失败, 解密为空
            }else {
                AppLog.logPairDebug(TextDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 15))
                var configStr = ""
                try {
                    val file = AppStringResolver.appContext.assets.open(pid)
                    // Sizes the buffer from available() and fills it with a single read.
                    val bs = ByteArray(file.available())
                    file.read(bs)
                    configStr = String(bs, charset(TextDecoder.decode(byteArrayOf(), 177)))
                    file.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The asset text is Base64 that decodes to JSON. A null decode result becomes an
                // empty string and takes the empty-config branch below.
                val result = Base64Codec.decode(configStr)
                val configDeStr: String = if(result != null) String(result) else "" // 配置文件 base64解密
                if(!TextUtils.isEmpty(configDeStr)) {
                    try{
                        val json = JSONObject(configDeStr)   // 解析配置文件
                        // One JSON field holds the ciphertext. The key is Md5Hex.hash of another
                        // field plus decoded text plus resolveValue. Any parse or decrypt
                        // exception resets value to empty.
                        value = AesStringDecryptor.decrypt(
                            json.optString(StringDecoder.decode(byteArrayOf(), 91), ""),
                            Md5Hex.hash(json.optString(StringDecoder.decode(byteArrayOf(), 139), "") + TextDecoder.decode(byteArrayOf(), 135) + AppStringResolver.resolveValue())
                        )
                    } catch (e: Exception) {
                        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 52))
                        e.printStackTrace()
                        value = ""
                    }

                }else {
                    AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 196), TextDecoder.decode(byteArrayOf(), 45))
                    value = ""
                }
            }

            AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 24) + value)
            var iv =""
            // iv gets content only when post_data is non-empty and does not start with a decoded
            // prefix.
            if(!TextUtils.isEmpty(post_data) && !post_data.startsWith(TextDecoder.decode(byteArrayOf(), 111))) {
                iv = TextFormatter.joinDecoded(byteArrayOf(), 13, StringBuilder(), post_data)
            }
            var key=""
            // The decoded suffix is appended only when post_url does not already end with it, so
            // it is never doubled.
            if(!post_url.endsWith(StringDecoder.decode(byteArrayOf(), 211))) {
                key = TextFormatter.finishDecoded(byteArrayOf(), 97, TextFormatter.builderOf(post_url))
            }else {
                key =post_url
            }

            val domain: StringBuilder
            // There are three layouts. With no value, key is wrapped with decoded pieces. A value
            // ending with a decoded marker gets one prefix plus key plus value, and iv loses its
            // first character. Any other value gets a different prefix.
            if(TextUtils.isEmpty(value)) {
                domain = StringBuilder()
                TextFormatter.appendDecoded(byteArrayOf(), 150, domain, key)
                domain.append(StringDecoder.decode(byteArrayOf(), 66))
            }else {
                if(value.endsWith(TextDecoder.decode(byteArrayOf(), 144))) {
                    domain = StringBuilder()
                    domain.append(StringDecoder.decode(byteArrayOf(), 46))
                    domain.append(key)
                    domain.append(value)
                    // 去掉 iv 的首字符
                    if (iv.isNotEmpty()) {
                        iv =iv.substring(1,iv.length)
                    }
                }else {
                    domain = StringBuilder()
                    domain.append(StringDecoder.decode(byteArrayOf(), 1))
                    domain.append(key)
                    domain.append(value)
                }
            }
            // The else branch always yields a non-empty domains because key comes from a non-empty
            // post_url.
            domains = domain.append(iv).toString()
            tag = TextDecoder.decode(byteArrayOf(), 215)
            msg = StringDecoder.decode(byteArrayOf(), 137) + domains
        }
        AppLog.logPairDebug(tag, msg)

        // This branch is reached only on the empty-param path, and it wraps post_url with decoded
        // pieces.
        if(domains.isEmpty()) {
            val builder = StringBuilder()
            TextFormatter.appendDecoded(byteArrayOf(), 77, builder, post_url)
            return TextFormatter.finishDecoded(byteArrayOf(), 92, builder)
        }
        return domains
    }
}
