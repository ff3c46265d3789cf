/*
 * Exercises RealmRepository on a Realm named afresh per test instance, with queries built by
 * PredicateFactory. Tests save the stored realm Dictionary but read through the Dictionary type,
 * which registerType maps to it, while ColorPalette goes through ColorPaletteHandler. An entry's
 * id joins code and domain, so one code can sit in two domains, and saving the same pair again
 * replaces the row.
 */
package com.talronor.clm.mobileapp.core.data

import com.talronor.clm.mobileapp.core.data.model.ColorPalette
import com.talronor.clm.mobileapp.core.data.model.Dictionary
import com.talronor.clm.mobileapp.core.data.model.LocalPreferences
import com.talronor.clm.mobileapp.core.data.model.handlers.ColorPaletteHandler
import com.talronor.clm.mobileapp.core.data.model.realm.ColorPaletteImpl
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.Predicate
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.talronor.clm.mobileapp.core.data.model.realm.Dictionary as StoredDictionary
import com.talronor.clm.mobileapp.core.data.model.realm.LocalPreferences as StoredPreferences

/** RealmRepository over the in-memory Realm, queried through PredicateFactory as the use cases query it. */
class RealmRepositoryTest {

    private val repository = RealmRepository(
        RealmConfiguration.Builder().name("${javaClass.name}-${System.nanoTime()}").build(),
        setOf(ColorPaletteHandler())
    ).apply { registerType(Dictionary::class.java, StoredDictionary::class.java) }
    private val predicates = PredicateFactory()

    private fun entry(code: String, value: String, domain: String, order: Int) =
        StoredDictionary(code, value, domain, order, "$code-$domain")

    private fun codes(list: List<Dictionary>) = list.map { it.code }

    @Test
    fun equalitySortAndPrimaryKey() {
        repository.save(listOf(entry("PL", "Polish", "LANGUAGES", 2), entry("EN", "English", "LANGUAGES", 1),
            entry("DE", "German", "LANGUAGES", 1), entry("PL", "Poland", "COUNTRIES", 1)))
        // Same code and domain as the first English entry, so it replaces that row's value instead
        // of adding a fourth language.
        repository.save(entry("EN", "British", "LANGUAGES", 1))
        var saved = false
        // Saving null still runs the callback, so it is called even when nothing is written.
        repository.save(null as StoredDictionary?) { saved = true }
        assertEquals(true, saved)

        val languages = repository.getList(Dictionary::class.java, predicates.sort(
            predicates.equal("domain", "LANGUAGES"), arrayOf("order", "value"), arrayOf(Order.ASCENDING, Order.ASCENDING)))
        // Sorted by order then value: EN (British) and DE (German) share order 1 and British comes
        // first, then PL with order 2.
        assertEquals(listOf("EN", "DE", "PL"), codes(languages))
        assertEquals("British", repository.getById(Dictionary::class.java, "EN-LANGUAGES")?.value)
        // Descending by value gives Polish, German, British, and limit 2 keeps PL and DE.
        assertEquals(listOf("PL", "DE"), codes(repository.getList(Dictionary::class.java, predicates.limit(
            predicates.sort(predicates.equal("domain", "LANGUAGES"), "value", Order.DESCENDING), 2))))
    }

    @Test
    fun containsAndOrNot() {
        repository.save(listOf(entry("PL", "Polish", "LANGUAGES", 2), entry("EN", "English", "LANGUAGES", 1),
            entry("PL", "Poland", "COUNTRIES", 1), entry("FR", "France", "COUNTRIES", 2)))
        val sorted = { predicate: Predicate ->
            codes(repository.getList(Dictionary::class.java, predicates.sort(predicate, "id", Order.ASCENDING)))
        }

        // contains ignores case here: pol finds Polish and Poland, and POL on the next line finds
        // the same before the domain narrows it.
        assertEquals(listOf("PL", "PL"), sorted(predicates.contains("value", "pol")))
        assertEquals(listOf("PL"), sorted(predicates.and(predicates.contains("value", "POL"), predicates.equal("domain", "COUNTRIES"))))
        assertEquals(listOf("EN", "FR"), sorted(predicates.or(predicates.equal("code", "EN"), predicates.equal("code", "FR"))))
        assertEquals(listOf("EN", "FR"), sorted(predicates.not(predicates.equal("code", "PL"))))
        // An or over an empty list matches no row.
        assertEquals(emptyList<String>(), sorted(predicates.or(emptyList())))
        // Order above 1 leaves Polish and France; excluding codes PL and EN then leaves FR.
        assertEquals(listOf("FR"), sorted(predicates.and(listOf(predicates.greaterThan("order", 1),
            predicates.not(predicates.`in`("code", listOf("PL", "EN")))))))
    }

    @Test
    fun deleteByPredicateAndDeleteNotExistingInAndSave() {
        repository.save(listOf(entry("PL", "Polish", "LANGUAGES", 2), entry("EN", "English", "LANGUAGES", 1),
            entry("PL", "Poland", "COUNTRIES", 1), entry("FR", "France", "COUNTRIES", 2)))
        val emitted = mutableListOf<List<String>>()
        val observing = repository.getObservableList(Dictionary::class.java, predicates.equal("domain", "LANGUAGES"))
            .subscribe { emitted.add(codes(it).sorted()) }

        // Within the LANGUAGES domain, rows whose code is missing from the new list are deleted
        // and the list is saved: PL-LANGUAGES goes, DE is added and EN stays, while PL-COUNTRIES
        // is outside the shared value and survives.
        repository.deleteNotExistingInAndSave(listOf(entry("DE", "German", "LANGUAGES", 3), entry("EN", "English", "LANGUAGES", 1)),
            Dictionary::class.java, "code", sharedFieldName = "domain", sharedFieldValue = "LANGUAGES")
        repository.delete(Dictionary::class.java, predicates.equal("code", "FR"))
        observing.dispose()

        // Only the first two emissions are compared: the start state EN, PL, then DE, EN after the
        // replace; codes are sorted because emission order is not checked.
        assertEquals(listOf(listOf("EN", "PL"), listOf("DE", "EN")), emitted.take(2))
        assertEquals(listOf("DE-LANGUAGES", "EN-LANGUAGES", "PL-COUNTRIES"),
            repository.getList(Dictionary::class.java).map { it.id }.sorted())
    }

    @Test
    fun anObserverHearsOnlyOfWritesToTheClassItReads() {
        val emitted = mutableListOf<List<String>>()
        // A null predicate reads the whole class, and the first emission is the empty start state.
        val observing = repository.getObservableList(Dictionary::class.java, null).subscribe { emitted.add(codes(it)) }
        repository.save(StoredPreferences("SELECTED_PROGRAM", "7"))
        repository.save(entry("EN", "English", "LANGUAGES", 1))
        observing.dispose()

        // Saving preferences adds no emission to the Dictionary stream; only the Dictionary save
        // adds the second list.
        assertEquals(listOf(emptyList(), listOf("EN")), emitted)
    }

    @Test
    fun copiesAreDetachedAndClearingKeepsTheNamedClasses() {
        repository.save(StoredPreferences("SELECTED_PROGRAM", "7"))
        repository.save(ColorPaletteImpl("primary", value = "#FF0000"))
        repository.save(entry("EN", "English", "LANGUAGES", 1))

        // Changing the copy writes nothing back, so the stored value is still 7.
        repository.getCopyByCode(LocalPreferences::class.java, "SELECTED_PROGRAM")!!.value = "8"
        assertEquals("7", repository.getByCode(LocalPreferences::class.java, "SELECTED_PROGRAM")?.value)

        // Every class but the two named is emptied, so the palette survives and no Dictionary is
        // left.
        repository.removeAllDataExcept(LocalPreferences::class.java, ColorPalette::class.java)
        assertEquals("#FF0000", repository.getByCode(ColorPalette::class.java, "primary")?.value)
        assertNull(repository.get(Dictionary::class.java))
    }

    @Test
    fun writesWithoutATransactionRunInOneOfTheirOwnAndCallBack() {
        val calls = mutableListOf<String>()
        // Outside a transaction each write opens its own and then runs its callback; by the
        // assertions, the async delete has removed all entries and called back after the save.
        repository.save(entry("EN", "English", "LANGUAGES", 1)) { calls += "saved" }
        repository.executeTransaction { repository.save(entry("DE", "German", "LANGUAGES", 2)) }
        assertEquals(listOf("DE", "EN"), codes(repository.getList(Dictionary::class.java)).sorted())
        repository.deleteAllAsync(Dictionary::class.java) { calls += "deleted" }
        assertNull(repository.get(Dictionary::class.java))
        assertEquals(listOf("saved", "deleted"), calls)
    }

    @Test
    fun deInitClosesTheRealmTheCallsOpened() {
        val configuration = RealmConfiguration.Builder().name("${javaClass.name}-${System.nanoTime()}").build()
        val repository = RealmRepository(configuration, emptySet())
        // deInit closes the Realm that init and the calls in between opened.
        repository.init()
        repository.save(entry("EN", "English", "LANGUAGES", 1))
        assertEquals(1, repository.getList(StoredDictionary::class.java).size)
        repository.deInit()
        assertTrue(Realm.getInstance(configuration).apply { close() }.isClosed)
    }
}
