/*
 * Mutable record pairing an id, raw image bytes and a name with an integer attendance value.
 */
package employee.attendance.manager.model

data class MarkAttendanceModel(
    var id: Int,
    var img: ByteArray,
    var name: String,
    var attendance: Int
)
