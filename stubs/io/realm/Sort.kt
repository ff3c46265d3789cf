/*
 * Stand-in for Realm's Sort (Realm's engine can't run on a JVM).
 */
package io.realm

enum class Sort { ASCENDING, DESCENDING }
