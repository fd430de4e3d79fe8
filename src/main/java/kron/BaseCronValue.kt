package kron

/**
 * Base of the cron values. The name tells the kind of value in toString, such as `Fixed(MONTH, 3)`.
 */
internal abstract class BaseCronValue(private val name: String) : Cron.Value {

  override fun toString() = "$name($type, ${getLiteral()})"
}
