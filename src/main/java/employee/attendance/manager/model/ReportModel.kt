/*
 * Read-only record holding a name, position, counts of present, half, absent and holiday days, and
 * salary as text.
 */
package employee.attendance.manager.model

data class ReportModel(
    val name: String,
    val position: String,
    val present: Int,
    val halfDays: Int,
    val absent: Int,
    val holidays: Int,
    val salary: String
)
