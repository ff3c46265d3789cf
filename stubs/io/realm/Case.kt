/*
 * Stand-in for Realm's Case (Realm's engine can't run on a JVM): whether string conditions tell upper and lower case
 * apart.
 */
package io.realm

enum class Case { SENSITIVE, INSENSITIVE }
