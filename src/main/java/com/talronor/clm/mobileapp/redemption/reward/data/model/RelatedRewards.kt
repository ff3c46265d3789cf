package com.talronor.clm.mobileapp.redemption.reward.data.model

/**
 * The codes of the rewards related to the reward with the given code.
 */
interface RelatedRewards {
    val code: String
    var relatedRewardsIds: List<String>

    companion object {
        /**
         * Must equal the code property name.
         */
        const val CODE = "code"
    }
}
