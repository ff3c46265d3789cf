package com.talronor.clm.mobileapp.redemption.reward.data.model

/**
 * A category of the rewards catalogue. A sub-category names its parent's code.
 */
interface RewardCategory {
    val code: String
    val description: String
    val imageId: String
    val name: String
    val shortDescription: String
    val parentCategory: String

    companion object {
        /**
         * Must equal the code property name.
         */
        const val CODE = "code"
    }
}
