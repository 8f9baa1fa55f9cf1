package app.download

class RecordSelection(
    var record: RecordData,
    var isSelected: Boolean = true
) {
    /** [isSelected], as the picker's callbacks read and write it. */
    @set:JvmName("updateSelected")
    var selected: Boolean
        get() = isSelected
        set(value) { isSelected = value }
}
