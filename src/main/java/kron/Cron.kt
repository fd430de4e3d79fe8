package kron

object Cron {

  /**
   * A cron field value: iterating it yields the numbers it matches.
   */
  interface Value : Iterable<Int> {
    val type: ValueType

    fun getLiteral(): String

    operator fun contains(value: Int): Boolean

    interface Second : Value
    interface Minute : Value
    interface Hour : Value
    interface Month : Value

    interface Day : Value {
      interface OfMonth : Day
      interface OfWeek : Day
    }
  }
}
