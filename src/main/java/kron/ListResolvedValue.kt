/*
 * Wraps an already resolved value as a list of arbitrary items.
 */
package kron

internal class ListResolvedValue(override val value: List<Any>) : ResolvedValue
