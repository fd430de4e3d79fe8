package kron

/**
 * A value that a cron field resolves to.
 */
interface ResolvedValue {
  val value: Any
}
