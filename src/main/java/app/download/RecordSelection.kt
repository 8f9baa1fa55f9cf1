package app.download

class RecordSelection(
    var record: RecordData,
    var isSelected: Boolean = true
)
