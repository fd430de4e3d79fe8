/*
 * Builds one value per field from numbers, names and kotlinx-datetime months, then prints each
 * one's text, matched numbers and whether it holds value + 1, followed by the decoded days and
 * months, the hour-24 error message and a list resolved value.
 */
package kron

import kotlinx.datetime.Month

/**
 * Builds a value of each kind, from numbers and from names, and prints what each matches.
 */
fun main() {
  val values = listOf(
    FixedValue.Second(30), FixedValue.Minute(15), FixedValue.Hour(8), FixedValue.DayOfMonth(31),
    FixedValue.DayOfWeek(0), FixedValue.DayOfWeek(7), FixedValue.DayOfWeek("sun"),
    FixedValue.Month(12), FixedValue.Month("jan"), FixedValue.Month(Month.MARCH)
  )
  for (v in values) println("$v matches ${v.toList()}, contains ${v.value + 1}: ${v.contains(v.value + 1)}")
  println("days of week 0, 7, \"sun\": ${values.filterIsInstance<FixedValue.DayOfWeek>().map { it.dayOfWeek }}")
  println("months 12, \"jan\", MARCH: ${values.filterIsInstance<FixedValue.Month>().map { it.month }}")
  // runCatching turns the construction failure into its message, or null if construction succeeds.
  println("hour 24: ${runCatching { FixedValue.Hour(24) }.exceptionOrNull()?.message}")
  println("list resolved value: ${ListResolvedValue(listOf(1, "L", 15)).value}")
}
