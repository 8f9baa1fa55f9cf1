/*
 * Keeps an in-memory ledger of transaction records, saves the full list as JSON in a key-value
 * store, and pushes a sorted subset to observers through LiveData. loadRecords fills allRecords
 * from storage. addRecord then appends to both lists, publishes the subset and writes allRecords
 * back. The published subset is the group of records whose note equals the current month number,
 * newest first. The grouping and summing helpers give the same result on every API level and use
 * streams only from API 24 up.
 */
package app.ledger.records

import android.easy.simpler.rightists.R
import android.os.Build
import androidx.lifecycle.MutableLiveData
import hidden.StringDecoder as TextDecoder
import com.google.gson.reflect.TypeToken
import app.model.stats.CodedMessage
import app.model.stats.TransactionRecord
import hidden.StringDecoder
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.stream.Collectors

object RecordStore {
    /**
     * Full record set, and the list that addRecord serializes, so the saved JSON follows its
     * contents.
     */
    val allRecords = ArrayList<TransactionRecord>()
    /**
     * Subset published to observers; the same list instance goes to setValue every time and is
     * later changed in place.
     */
    val monthRecords = ArrayList<TransactionRecord>()
    /**
     * The LiveData is created on first access to liveData.value, so getLiveData, loadRecords and
     * addRecord share one instance.
     */
    @JvmField
    val liveData = lazy { MutableLiveData<List<TransactionRecord>>() }
    /**
     * Pairs of icon resource and label, built once on first use.
     */
    val defaultItems = lazy {
        arrayListOf(
            CodedMessage(R.drawable.q_i, StringDecoder.decode(byteArrayOf(), 236)),
            CodedMessage(R.drawable.fkx, TextDecoder.decode(byteArrayOf(), 186)),
            CodedMessage(R.drawable.htt, TextDecoder.decode(byteArrayOf(), 227)),
            CodedMessage(R.drawable.fmd, StringDecoder.decode(byteArrayOf(), 32)),
            CodedMessage(R.drawable.yz9, StringDecoder.decode(byteArrayOf(), 29)),
            CodedMessage(R.drawable.da1, StringDecoder.decode(byteArrayOf(), 198)),
            CodedMessage(R.drawable.nwk, StringDecoder.decode(byteArrayOf(), 246)),
            CodedMessage(R.drawable.fym, StringDecoder.decode(byteArrayOf(), 70)),
            CodedMessage(R.drawable.dvm, TextDecoder.decode(byteArrayOf(), 76)),
            CodedMessage(R.drawable.j6w, TextDecoder.decode(byteArrayOf(), 179)),
            CodedMessage(R.drawable.e0, StringDecoder.decode(byteArrayOf(), 116)),
            CodedMessage(R.drawable.fql, TextDecoder.decode(byteArrayOf(), 172)),
            CodedMessage(R.drawable.uuc, StringDecoder.decode(byteArrayOf(), 154)),
            CodedMessage(R.drawable.h22, StringDecoder.decode(byteArrayOf(), 226))
        )
    }

    // 图标映射 O(1)
    val iconByName = HashMap<String, Int>().apply {
        // The label becomes the key and the icon the value; if two labels are equal, the later
        // pair wins.
        defaultItems.value.forEach { put(it.message, it.code) }
    }

    init {
        TextDecoder.decode(byteArrayOf(), 221)
        TextDecoder.decode(byteArrayOf(), 139)
        TextDecoder.decode(byteArrayOf(), 180)
        StringDecoder.decode(byteArrayOf(), 107)
    }

    fun getLiveData() = liveData.value

    // 使用 BigDecimal 精确计算
    fun sumAmounts(list: List<TransactionRecord>): BigDecimal {
        // Both branches fold from ZERO in list order, so an empty list returns zero.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.stream().map { it.amount }.reduce(BigDecimal.ZERO, BigDecimal::add)
        } else {
            var sum = BigDecimal.ZERO
            for (r in list) sum = sum.add(r.amount)
            sum
        }
    }
    /**
     * Keys are currency values, and each group keeps the input order.
     */
    fun groupByMonth(list: List<TransactionRecord>): Map<String, List<TransactionRecord>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.stream().collect(Collectors.groupingBy(TransactionRecord::currency))
        } else {
            val map = HashMap<String, MutableList<TransactionRecord>>()
            for (r in list) {
                val key = r.currency
                val l = map[key]
                if (l == null) map[key] = mutableListOf(r) else l.add(r)
            }
            map
        }

    // 加载已保存的记录并按“当月”填充缓存，解析异常时忽略
    fun loadRecords() {
        // Missing or empty saved data still publishes monthRecords as it stands, so observers get
        // an initial value.
        val raw = MmkvStoreKt.getString(StringDecoder.decode(byteArrayOf(), 210))
        if (raw.isNullOrEmpty()) {
            liveData.value.setValue(monthRecords)
            return
        }
        val listType = object : TypeToken<List<TransactionRecord>>() {}.type
        val loaded: List<TransactionRecord>? = try {
            GsonUtils.getGson().fromJson<List<TransactionRecord>>(raw, listType)
        } catch (_: Exception) {
            null
        }
        // Unparsable or empty data leaves both caches untouched and publishes nothing.
        if (loaded.isNullOrEmpty()) return

        allRecords.clear()
        allRecords.addAll(loaded)

        // Index 1 is the one-based month without padding, so Calendar month 0 gives "1"; it is
        // matched against each record's note.
        val curDateParts = currentDateParts()
        val m = groupByDay(allRecords)
        val mList = m[curDateParts[1]]
        // With no matching group, monthRecords keeps its previous contents and observers are not
        // notified.
        if (mList != null) {
            monthRecords.clear()
            monthRecords.addAll(mList)
            if (monthRecords.size > 1) {
                monthRecords.sortWith(compareByDescending { it.timestamp })
            }
            liveData.value.setValue(monthRecords)
        }
    }

    /**
     * Groups like groupByMonth but keyed by note; loadRecords depends on this to pick out the
     * current month's records.
     */
    fun groupByDay(list: List<TransactionRecord>): Map<String, List<TransactionRecord>> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.stream().collect(Collectors.groupingBy(TransactionRecord::note))
        } else {
            val map = HashMap<String, MutableList<TransactionRecord>>()
            for (r in list) {
                val key = r.note
                val l = map[key]
                if (l == null) map[key] = mutableListOf(r) else l.add(r)
            }
            map
        }

    /**
     * Each call re-sorts monthRecords newest first and rewrites the whole allRecords JSON, so the
     * cost grows with the stored list; LiveData.setValue must run on the main thread.
     */
    fun addRecord(rec: TransactionRecord) {
        allRecords.add(rec)
        monthRecords.add(rec)
        if (monthRecords.size > 1) {
            monthRecords.sortWith(compareByDescending { it.timestamp })
        }
        liveData.value.setValue(monthRecords)
        MmkvStoreKt.putString(StringDecoder.decode(byteArrayOf(), 136), GsonUtils.toJson(allRecords))
    }

    /**
     * Each call builds a new formatter, since SimpleDateFormat is not meant for concurrent use;
     * Locale.CHINA fixes the month and weekday names.
     */
    fun formatNow(pattern: String): String =
        SimpleDateFormat(pattern, Locale.CHINA)
            .format(Date())

    /**
     * Returns year, month and day as strings without leading zeros; the month is shifted by one
     * because Calendar months start at zero.
     */
    fun currentDateParts() =
        Calendar.getInstance().let {
            arrayOf(
                it[Calendar.YEAR].toString(),
                (it[Calendar.MONTH] + 1).toString(),
                it[Calendar.DAY_OF_MONTH].toString()
            )
        }
}
