package com.talronor.clm.mobile.cloud.data.model;

import java.util.List;

/**
 * Both lists are non-null, so having no blacklist entries is an empty list. Declared with plain
 * getters, which the Realm model implements.
 */
public interface CloudMemberBlackList {
    List<String> getEmailDomain();

    List<String> getPhoneCountryPrefix();
}
