package com.talronor.clm.mobileapp.partner.data;

/**
 * A partner of the loyalty programme. Written in Java, with getters, so that Kotlin callers read it
 * as properties (partner.code) while implementations override the getters themselves.
 */
public interface Partner {

    String getCode();

    String getName();

    String getStatus();

    String getStatusName();

    String getType();

    String getTypeName();

    /**
     * File id of the partner's logo.
     */
    String getLogoSflId();

    /**
     * Code of the image shown for the partner.
     */
    String imageCode();

    /**
     * A count shown with the partner; -1 when the model keeps none.
     */
    int counter();
}
