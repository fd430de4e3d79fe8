/*
 * Checks FixedValue through kotlin.test: a lone number matches only itself, each field has its own
 * bounds, weekday numbers with 7 as a second Sunday, name parsing under another default locale,
 * and months built three ways. The locale test changes JVM-wide state and restores it in finally.
 */
package kron

import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.Month

class FixedValueTest {

  @Test
  fun hourMatchesItsNumberAlone() {
    val hour = FixedValue.Hour(8)
    assertEquals(listOf(8), hour.toList())
    assertTrue(hour.contains(8))
    assertFalse(hour.contains(9))
    assertEquals("8", hour.getLiteral())
    assertEquals(ValueType.HOUR, hour.type)
  }

  @Test
  fun eachFieldRefusesNumbersOutsideItsRange() {
    // Lambdas delay construction so that each throw is caught by its own assertFailsWith. Each
    // entry sits one step past a bound, for example 24 for hours 0..23.
    val outside = listOf<() -> Any>(
      { FixedValue.Second(60) }, { FixedValue.Minute(-1) }, { FixedValue.Hour(24) },
      { FixedValue.DayOfMonth(0) }, { FixedValue.DayOfMonth(32) }, { FixedValue.DayOfWeek(8) },
      { FixedValue.Month(13) }
    )
    for (build in outside) assertFailsWith<IllegalArgumentException> { build() }
    // The values just inside each range must build without throwing.
    FixedValue.Second(59); FixedValue.Hour(23); FixedValue.DayOfMonth(31)
    FixedValue.DayOfWeek(7); FixedValue.Month(12)
  }

  @Test
  fun dayOfWeekNumbersStartOnMondayAndEndOnSundayTwice() {
    assertEquals(DayOfWeek.MONDAY, FixedValue.DayOfWeek(0).dayOfWeek)
    assertEquals(DayOfWeek.SUNDAY, FixedValue.DayOfWeek(6).dayOfWeek)
    // 7 gives SUNDAY like 6 does, but keeps 7 as its value.
    val seven = FixedValue.DayOfWeek(7)
    assertEquals(DayOfWeek.SUNDAY, seven.dayOfWeek)
    assertEquals(7, seven.value)
  }

  @Test
  fun dayOfWeekNamesMatchInAnyCaseAndLocale() {
    assertEquals(6, FixedValue.DayOfWeek("sun").value)
    assertFailsWith<IllegalArgumentException> { FixedValue.DayOfWeek("sunday") }
    val locale = Locale.getDefault()
    try {
      // Turkish casing maps i differently, so "fri" catches name matching that depends on the
      // default locale.
      Locale.setDefault(Locale.forLanguageTag("tr-TR"))
      assertEquals(DayOfWeek.FRIDAY, FixedValue.DayOfWeek("fri").dayOfWeek)
    } finally {
      Locale.setDefault(locale)
    }
  }

  @Test
  fun monthFromNumberSystemMonthAndNameAgree() {
    for (month in listOf(FixedValue.Month(1), FixedValue.Month(Month.JANUARY), FixedValue.Month("jan"))) {
      assertEquals(1, month.value)
      assertEquals(Month.JANUARY, month.month)
    }
    assertFailsWith<IllegalArgumentException> { FixedValue.Month("january") }
  }
}
