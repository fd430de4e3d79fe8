package kron

/**
 * The cron field that a value belongs to; day of month and day of week both use DAY.
 */
enum class ValueType { SECOND, MINUTE, HOUR, DAY, MONTH }
