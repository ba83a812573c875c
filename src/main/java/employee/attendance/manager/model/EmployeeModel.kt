/*
 * Carries one employee's record with photo bytes, text fields and a present-attendance count for
 * the list screens.
 */
package employee.attendance.manager.model

data class EmployeeModel(
    val id: Int,
    var img: ByteArray,
    var name: String,
    var mobileNo: String,
    var email: String,
    var position: String,
    var joiningDate: String,
    var salary: String,
    var address: String,
    var birthDate: String,
    var note: String,
    val presentAtten: Int
)
