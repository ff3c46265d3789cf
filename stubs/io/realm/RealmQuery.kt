/*
 * Stand-in for Realm's RealmQuery (Realm's engine can't run on a JVM): conditions on the fields of the rows, joined as
 * Realm joins them (and by default, or(), not(), groups), then sort, limit and distinct in the order given.
 */
package io.realm

import java.util.ArrayDeque
import java.util.Date

/**
 * Conditions are stored as predicates and run only when findAll reads the rows, so an unknown
 * field name throws only then, and only if some row reaches that field. Realm checks field names
 * as each condition is added and throws at once.
 */
class RealmQuery<E> internal constructor(private val realm: Realm, private val clazz: Class<E>) {

    private class Group(val negated: Boolean) {
        /** Alternatives (or), each a list of conditions that must all hold. */
        val alternatives = mutableListOf(mutableListOf<(Any) -> Boolean>())

        fun test(row: Any) = alternatives.any { all -> all.all { it(row) } } != negated

        /** A group that holds no condition (an or of nothing) holds for no row. */
        fun testAsGroup(row: Any) = if (alternatives.all { it.isEmpty() }) negated else test(row)
    }

    private val groups = ArrayDeque<Group>().apply { push(Group(false)) }
    private var negateNext = false
    private val steps = mutableListOf<(List<E>) -> List<E>>()

    private fun where(fieldName: String, condition: (Any?) -> Boolean): RealmQuery<E> {
        val path = fieldName.split('.')
        val negated = negateNext
        negateNext = false
        groups.peek().alternatives.last().add { row -> RealmFields.values(row, path).any(condition) != negated }
        return this
    }

    fun equalTo(fieldName: String, value: Any?) = where(fieldName) { same(it, value) }

    fun notEqualTo(fieldName: String, value: Any?) = where(fieldName) { !same(it, value) }

    fun `in`(fieldName: String, values: Array<out Any?>) = where(fieldName) { field -> values.any { same(field, it) } }

    fun contains(fieldName: String, value: String, casing: Case = Case.SENSITIVE) =
        where(fieldName) { it is String && it.contains(value, ignoreCase = casing == Case.INSENSITIVE) }

    fun greaterThan(fieldName: String, value: Any) = where(fieldName) { it != null && compare(it, value) > 0 }

    fun greaterThanOrEqualTo(fieldName: String, value: Any) = where(fieldName) { it != null && compare(it, value) >= 0 }

    fun lessThan(fieldName: String, value: Any) = where(fieldName) { it != null && compare(it, value) < 0 }

    fun lessThanOrEqualTo(fieldName: String, value: Any) = where(fieldName) { it != null && compare(it, value) <= 0 }

    fun beginGroup(): RealmQuery<E> {
        groups.push(Group(negateNext))
        negateNext = false
        return this
    }

    fun endGroup(): RealmQuery<E> {
        val group = groups.pop()
        groups.peek().alternatives.last().add { group.testAsGroup(it) }
        return this
    }

    fun or(): RealmQuery<E> {
        groups.peek().alternatives.add(mutableListOf())
        return this
    }

    /** Negates the next condition or group. */
    fun not(): RealmQuery<E> {
        negateNext = true
        return this
    }

    fun sort(fieldNames: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        val comparator = fieldNames.indices.map { i ->
            val path = fieldNames[i].split('.')
            val byField = Comparator<E> { a, b -> compareNullable(first(a, path), first(b, path)) }
            if (sortOrders[i] == Sort.DESCENDING) byField.reversed() else byField
        }.reduce { a, b -> a.thenComparing(b) }
        steps.add { it.sortedWith(comparator) }
        return this
    }

    fun sort(fieldName: String, sortOrder: Sort = Sort.ASCENDING) = sort(arrayOf(fieldName), arrayOf(sortOrder))

    fun limit(limit: Long): RealmQuery<E> {
        // A limit of 0 gives no rows in this stub, unlike Realm, which throws
        // IllegalArgumentException for any limit below 1.
        steps.add { it.take(limit.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()) }
        return this
    }

    fun distinct(fieldName: String): RealmQuery<E> {
        val path = fieldName.split('.')
        steps.add { rows -> rows.distinctBy { first(it, path) } }
        return this
    }

    fun findAll(): RealmResults<E> {
        val group = groups.last
        return RealmResults(realm, clazz) { steps.fold(realm.rows(clazz).filter { group.test(it as Any) }) { rows, step -> step(rows) } }
    }

    fun findFirst(): E? = findAll().firstOrNull()

    private fun first(row: E, path: List<String>) = RealmFields.values(row, path).firstOrNull()

    private companion object {
        fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any, b: Any): Int = when {
            a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
            a is Date && b is Date -> a.compareTo(b)
            else -> (a as Comparable<Any>).compareTo(b)
        }

        /** Realm sorts nulls first. */
        fun compareNullable(a: Any?, b: Any?) = when {
            a == null && b == null -> 0
            a == null -> -1
            b == null -> 1
            else -> compare(a, b)
        }
    }
}
