/*
 * The loyalty REST server stand-in's endpoints for the app's shell screens (see LoyaltyServer.kt): the languages a
 * member may choose in the settings (allowed-member-languages). The member's chosen language itself is the member
 * profile's (MemberEndpoints: me PUT).
 *
 * State: the allowed languages live in server.data under "shell", in their order; a test or a part may change them.
 */
package loyaltyserver

object ShellEndpoints : Endpoints {

    class Language(val code: String, val name: String)

    fun languages(server: LoyaltyServer): MutableList<Language> =
        @Suppress("UNCHECKED_CAST")
        (server.data.getOrPut("shell") { mutableListOf(Language("en", "English"), Language("de", "Deutsch")) } as MutableList<Language>)

    override fun register(server: LoyaltyServer) {
        server.get("allowed-member-languages") { _ ->
            LoyaltyServer.json(mapOf("results" to languages(server).mapIndexed { index, language ->
                mapOf("code" to language.code, "value" to language.name, "order" to index + 1)
            }))
        }
    }
}
