package com.talronor.clm.mobileapp.communication.data.model

/**
 * What the contact screen sends to the programme.
 */
interface ContactDataContract {

    interface Request {
        /**
         * A case (a question or complaint) for the call centre.
         */
        class SendCaseRequest : Request
    }
}
