/*
 * The loyalty REST server stand-in's endpoint for the cloud module's start-up sync (see LoyaltyServer.kt): the
 * programme's branding colours (branding/mobile), which the app stores and applies to its colour palette at start.
 *
 * State: the colours live in server.data under "cloud", as code -> colour ("#RRGGBB"), in their order; a test or a part
 * may change them. None are set at first, so the app keeps its own colours.
 */
package loyaltyserver

object CloudEndpoints : Endpoints {

    fun palette(server: LoyaltyServer): MutableMap<String, String> =
        @Suppress("UNCHECKED_CAST")
        (server.data.getOrPut("cloud") { linkedMapOf<String, String>() } as MutableMap<String, String>)

    override fun register(server: LoyaltyServer) {
        server.get("branding/mobile") { _ ->
            LoyaltyServer.json(mapOf("results" to palette(server).map { (code, value) ->
                mapOf("code" to code, "type" to "C", "typeName" to "Colour", "value" to value)
            }))
        }
    }
}
