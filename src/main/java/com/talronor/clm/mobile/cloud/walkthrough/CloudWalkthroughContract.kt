/*
 * Declares the language-change hook shared by the cloud walkthrough presenter and view model, plus
 * one string constant.
 */
package com.talronor.clm.mobile.cloud.walkthrough

interface CloudWalkthroughContract {

    interface CloudWalkthroughPresenter {
        // change language
        fun updateContentModelAfterLanguageChange()
    }

    interface CloudWalkthroughViewModel {
        // change language
        fun updateContentModelAfterLanguageChange()
    }

    companion object{
        const val AMOUNT_SUPPORT_LANGUAGES = "AMOUNT_SUPPORT_LANGUAGES"
    }
}
