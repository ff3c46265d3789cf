/*
 * The loyalty REST server stand-in's token endpoints (see LoyaltyServer.kt): login with the password a member was
 * added with, refresh-token, and revoke-token (also under the older name revoke_token). Wrong credentials and unknown
 * or revoked refresh tokens get 400 {"error":"invalid_grant"}; a member who has not accepted the current terms
 * logs in only for the terms scope (OnboardingEndpoints), one whose password has expired only for the scope that
 * changes it (MemberEndpoints).
 */
package loyaltyserver

object TokenEndpoints : Endpoints {

    override fun register(server: LoyaltyServer) {
        server.post("login") { call ->
            val form = call.form()
            val member = server.member(form["username"].orEmpty())
            if (member == null || member.password != form["password"]) {
                LoyaltyServer.error(400, "invalid_grant", "Invalid username or password")
            } else if (form["scope"] != OnboardingEndpoints.TAC_SCOPE && !OnboardingEndpoints.termsAccepted(server, member)) {
                LoyaltyServer.error(400, "CUSTOMER_TC_NOT_ACCEPTED", "Accept the programme's current terms")
            } else if (member.data[MemberEndpoints.PASSWORD_EXPIRED] == true && form["scope"] != MemberEndpoints.PASSWORD_EXPIRED_SCOPE) {
                LoyaltyServer.error(400, "CUSTOMER_PASSWORD_EXPIRED", "The password has expired")
            } else {
                LoyaltyServer.json(server.issueTokens(member))
            }
        }
        server.post("refresh-token") { call ->
            val member = server.refreshTokens.remove(call.form()["refresh_token"])
            if (member == null) {
                LoyaltyServer.error(400, "invalid_grant", "Invalid refresh token")
            } else {
                LoyaltyServer.json(server.issueTokens(member))
            }
        }
        val revoke = { call: LoyaltyServer.Call ->
            server.refreshTokens.remove(call.form()["refresh_token"])?.let { member ->
                server.accessTokens.values.removeAll { it === member }
            }
            LoyaltyServer.empty(200)
        }
        server.post("revoke-token", revoke)
        server.post("revoke_token", revoke)
    }
}
