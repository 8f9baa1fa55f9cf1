/*
 * Wraps a Room key-value table for storing strings, ints and JSON-encoded objects. The synchronous
 * calls run on the caller's thread, while the Rx and coroutine helpers move work to background
 * threads. The database and its DAO are built lazily on first use, so the application context
 * holder must be ready before any read or write. Each save builds a fresh entry and passes it to
 * the DAO upsert.
 */
package app.cache.dao

import androidx.room.Room
import app.core.AppContextHolder
import com.zenlavia.db.AppDatabase
import hidden.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 作用：简单键值存储入口，封装 Room 的 KvDao，提供字符串读写。
 */
object KvStore {
    init {
        // Decoder call at class initialization; its result is not used.
        StringDecoder.decode(byteArrayOf(), 180)
    }

    /**
     * The builder does not allow main-thread queries, so the synchronous methods below must be
     * called off the main thread; multi-instance invalidation lets other database instances see
     * these writes.
     */
    val database by lazy {
        Room.databaseBuilder(
            AppContextHolder.application,
            AppDatabase::class.java,
            StringDecoder.decode(byteArrayOf(), 222)
        ).enableMultiInstanceInvalidation().addMigrations(KvMigration1To2()).build()
    }
    val kvDao by lazy { database.kvDao() }

    fun saveObject(key: String, value: Any): KvEntry {
        // Text is stored as is; any other object is serialized to JSON
        val text = if (value is CharSequence) {
            value.toString()
        } else {
            AppContextHolder.appComponent.gson.get().toJson(value)
        }
        return saveString(key, text)
    }

    /**
     * createdAt and updatedAt always get the same timestamp, because each save builds a new entry
     * rather than reading and updating the stored one.
     */
    fun saveString(key: String, value: String): KvEntry =
        KvEntry(key).apply {
            val now = System.currentTimeMillis()
            this.text = value
            this.createdAt = now
            this.updatedAt = now
        }.also { kvDao.upsert(it) }

    fun saveInt(key: String, value: Int): KvEntry =
        KvEntry(key).apply {
            val now = System.currentTimeMillis()
            this.intValue = value
            this.createdAt = now
            this.updatedAt = now
        }.also { kvDao.upsert(it) }

    val cacheWriter by lazy { AsyncCacheOps() }

    fun getEntity(key: String): KvEntry? = kvDao.findByKey(key)

    /**
     * A missing key and an entry with no text both return an empty string, so callers cannot tell
     * the two cases apart.
     */
    fun getString(key: String): String = kvDao.findByKey(key)?.text ?: ""
    /**
     * Joins the parts with colons and drops extra when it is null or empty, so ("user", "42",
     * null) gives "user:42" and ("user", "42", "x") gives "user:42:x".
     */
    @JvmStatic
    fun buildKey(prefix: String, identifier: String, extra: String?): String =
        if (extra.isNullOrEmpty()) {
            "$prefix${':'}$identifier"
        } else {
            "$prefix${':'}$identifier${':'}$extra"
        }
    /**
     * Each call wraps its task with fromCallable and subscribes on the Rx IO scheduler, so no work
     * runs until something subscribes.
     */
    class AsyncCacheOps {

        fun insertInt(key: String, value: Int = 0): Single<Int> =
            Single.fromCallable(KvIntReader(key, value)).subscribeOn(ioThread())

        fun insertLong(key: String, value: Long): Single<Long> =
            Single.fromCallable(KvLongReader(key, value)).subscribeOn(ioThread())

        fun queryEntity(key: String, saveIfMissing: Boolean): Single<KvEntry> =
            Single.fromCallable(SaveRecordTask(key, saveIfMissing)).subscribeOn(ioThread())

        fun insertBoolean(key: String, value: Boolean): Single<Boolean> =
            Single.fromCallable(CheckRecordTask(key, value)).subscribeOn(ioThread())

        fun ioThread(): Scheduler = Schedulers.io()
    }

    class IoScope {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        /**
         * This is a plain Job, not a supervisor, so one failing child coroutine cancels the whole
         * scope and its other children.
         */
        val job: CompletableJob = Job()
        val context: CoroutineContext = dispatcher + job
        val scope: CoroutineScope = CoroutineScope(context)
    }

    /**
     * One shared instance, created on first access.
     */
    val ioScope: IoScope by lazy { IoScope() }
}
