/*
 * Models one fixed number in a cron field, checked against that field's range when it is built.
 * Each subclass sets its ValueType and runs its own range check in init. Iterating yields that one
 * number, and contains matches only it. Day-of-week and month also keep the matching
 * kotlinx-datetime enum. They take three-letter names in any case through Locale.ROOT, and those
 * names pass to the Int constructors so the same checks apply.
 */
package kron

import java.util.Locale
import kron.ValueType.DAY
import kron.ValueType.HOUR
import kron.ValueType.MINUTE
import kron.ValueType.MONTH
import kron.ValueType.SECOND
import kotlinx.datetime.DayOfWeek as SystemDayOfWeek
import kotlinx.datetime.Month as SystemMonth
import kotlinx.datetime.number

internal sealed class FixedValue private constructor(
  override val type: ValueType,
  val value: Int
) : BaseCronValue("Fixed") {

  override fun getLiteral() = value.toString()

  /**
   * Builds a one-element sequence, so iteration returns the stored value exactly once.
   */
  override fun iterator(): Iterator<Int> =
    sequence<Int> { yield(value) }
      .iterator()

  override fun contains(value: Int) = value == this.value

  internal class Second(value: Int) : FixedValue(SECOND, value), Cron.Value.Second {
    init {
      require(value in 0..59) { "Fixed second value must in 0..59, but $value" }
    }
  }

  internal class Minute(value: Int) : FixedValue(MINUTE, value), Cron.Value.Minute {
    init {
      require(value in 0..59) { "Fixed minute value must in 0..59, but $value" }
    }
  }

  internal class Hour(value: Int) : FixedValue(HOUR, value), Cron.Value.Hour {
    init {
      require(value in 0..23) { "Fixed hour value must in 0..23, but $value" }
    }
  }

  internal class DayOfMonth(value: Int) : FixedValue(DAY, value), Cron.Value.Day.OfMonth {
    init {
      require(value in 1..31) { "Fixed day of month value must in 1..31, but $value" }
    }
  }

  internal open class DayOfWeek : FixedValue, Cron.Value.Day.OfWeek {

    val dayOfWeek: SystemDayOfWeek

    constructor(value: Int) : super(DAY, value) {
      require(value in 0..7) { "Fixed day of week value must in 0..6, but $value." }
      // 0 is Monday; both 6 and 7 map to Sunday
      dayOfWeek = if (value == 7) SystemDayOfWeek.SUNDAY else SystemDayOfWeek(value + 1)
    }

    /**
     * Names map to 0..6 before the Int constructor runs, so "sun" becomes 6 and then Sunday; an
     * unknown name throws before any range check.
     */
    constructor(value: String) : this(
      when (value.uppercase(Locale.ROOT)) {
        "MON" -> 0
        "TUE" -> 1
        "WED" -> 2
        "THU" -> 3
        "FRI" -> 4
        "SAT" -> 5
        "SUN" -> 6
        else -> throw IllegalArgumentException("Unknown week '$value'")
      }
    )
  }

  internal class Month : FixedValue, Cron.Value.Month {
    val month: SystemMonth

    constructor(value: Int) : super(MONTH, value) {
      require(value in 1..12) { "Fixed month value must in 1..12, but $value" }
      month = SystemMonth(value)
    }

    /**
     * No range check is needed here because the number of a kotlinx Month is always in 1..12.
     */
    constructor(month: SystemMonth) : super(MONTH, month.number) {
      this.month = month
    }

    /**
     * "jan" upper-cases to "JAN" and becomes 1, then passes the range check and SystemMonth(1).
     */
    constructor(value: String) : this(
      when (value.uppercase(Locale.ROOT)) {
        "JAN" -> 1
        "FEB" -> 2
        "MAR" -> 3
        "APR" -> 4
        "MAY" -> 5
        "JUN" -> 6
        "JUL" -> 7
        "AUG" -> 8
        "SEP" -> 9
        "OCT" -> 10
        "NOV" -> 11
        "DEC" -> 12
        else -> throw IllegalArgumentException("Unknown month '$value'")
      }
    )
  }
}
