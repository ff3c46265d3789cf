package com.talronor.clm.mobileapp.core

/**
 * Delegates (e.g. the social sign-ins) that a manager keeps by their type tag.
 */
interface DelegateManagerContract {

    interface Delegate {
        /**
         * The tag the delegate is kept and bound under.
         */
        fun getTypeTag(): String
    }
}
