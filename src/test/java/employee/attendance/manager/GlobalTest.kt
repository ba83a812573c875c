/*
 * Checks Global's email and mobile-number validators on accepted and rejected inputs, and the
 * two-way mapping between attendance strings and integer codes.
 */
package employee.attendance.manager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GlobalTest {
    @Test
    fun globalChecksAndAttendanceMapping() {
        assertTrue(Global.isEmailValid("asha@shop.example"))
        assertFalse(Global.isEmailValid("asha.shop.example"))
        assertFalse("must start with a letter", Global.isEmailValid("1asha@shop.example"))
        assertTrue(Global.isMobileNumberValid("9876543210"))
        assertTrue(Global.isMobileNumberValid("+919876543210"))
        assertFalse(Global.isMobileNumberValid("987654321"))
        assertFalse(Global.isMobileNumberValid("98765-43210"))
        // "1" maps to 0, "0.5" to 1 and "0" to 2, and the next line expects the exact inverse.
        assertEquals(listOf(0, 1, 2), listOf("1", "0.5", "0").map { Global.attendanceStringToInt(it) })
        assertEquals(listOf("1", "0.5", "0"), listOf(0, 1, 2).map { Global.attendanceIntToString(it) })
    }
}
