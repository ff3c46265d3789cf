package com.talronor.clm.mobile.cloud.data.model;

/**
 * Declared with plain getters, which the Realm model implements.
 */
public interface CloudMemberProfileRestriction {
    CloudMemberBlackList getBlacklists();

    CloudCustomLoginRestriction getCustomLogin();

    String getDefaultMemberLanguage();

    /**
     * minAge is a non-null int, unlike the nullable alias length bounds.
     */
    int getMinAge();
}
