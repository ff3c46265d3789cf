/*
 * Checks AddressRepository's local rules against a Realm store of its own, with the server and
 * token dependencies replaced by proxies that fail on any call. Each test adds addresses through
 * the repository, then reads the stored rows back by id to check ids, the active flag and which
 * deletions are refused.
 */
package com.talronor.clm.mobileapp.member

import com.talronor.clm.mobile.cloud.core.CloudAddressImpl
import com.talronor.clm.mobile.cloud.data.mapping.CloudAddressModelHandler
import com.talronor.clm.mobileapp.core.data.model.Address
import com.talronor.clm.mobileapp.core.data.repository.local.RealmRepository
import com.talronor.clm.mobileapp.core.util.SINGLETON_ID
import com.talronor.clm.mobileapp.member.data.AddressRepository
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

/** The member's addresses as the account keeps them: ids, the one selected address, the profile address that stays. */
class AddressRepositoryTest {

    /**
     * The name joins the class name and nanoTime, so each test instance opens its own empty Realm.
     */
    private val local = RealmRepository(RealmConfiguration.Builder().name("${javaClass.name}-${System.nanoTime()}").build(),
        setOf(CloudAddressModelHandler()))
    // the local rules need neither the server nor a token
    private val addresses = AddressRepository(local, NO_SERVER, NO_TOKENS)

    /**
     * Ordered by id, so index 0 is the first address added.
     */
    private fun stored() = local.getListCopy(Address::class.java).sortedBy { it.id }

    @Test
    fun addingSelectsTheNewAddressOnly() {
        addresses.addAndSelectAddress(CloudAddressImpl(street = "Home")).blockingAwait()
        addresses.addAndSelectAddress(CloudAddressImpl(street = "Work")).blockingAwait()
        addresses.addAddress(CloudAddressImpl(street = "Parents")).blockingAwait()

        // Each add takes the next id, whether it selects the address or not.
        assertEquals(listOf(SINGLETON_ID, SINGLETON_ID + 1, SINGLETON_ID + 2), stored().map { it.id })
        // Selecting Work clears Home's active flag; Parents, added unselected, stays inactive.
        assertEquals(listOf("Work"), stored().filter { it.active }.map { it.street })
    }

    @Test
    fun theProfileAddressCannotBeDeleted() {
        addresses.addAndSelectAddress(CloudAddressImpl(street = "Home")).blockingAwait()
        addresses.addAddress(CloudAddressImpl(street = "Work")).blockingAwait()

        // test() records the error instead of throwing it, as blockingAwait would.
        addresses.deleteAddress(stored()[0]).test().assertError(AddressContract.ForbiddenAddressModificationException::class.java)
        addresses.deleteAddress(stored()[1]).blockingAwait()
        // Home is still stored after the refused delete.
        assertEquals(listOf("Home"), stored().map { it.street })
    }

    private companion object {
        val NO_SERVER = proxy<com.talronor.clm.mobileapp.member.data.RestMemberRepository>()
        val NO_TOKENS = proxy<com.talronor.clm.mobileapp.core.Architecture.TokenRepository>()

        /**
         * Every call on the proxy throws an AssertionError naming the method, so a test fails if
         * the repository reaches the server or the tokens.
         */
        inline fun <reified T> proxy(): T = java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader,
            arrayOf(T::class.java)) { _, method, _ -> throw AssertionError("unexpected ${method.name}") } as T
    }
}
