/*
 * Pairs an integer image id with its text label for one item.
 */
package employee.attendance.manager.model

data class HomeModel(
    val img: Int,
    val label: String
)
