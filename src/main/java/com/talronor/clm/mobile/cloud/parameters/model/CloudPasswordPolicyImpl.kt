/*
 * A mutable password policy: a name, empty by default, and restrictions that stay null unless set.
 */
package com.talronor.clm.mobile.cloud.parameters.model

import com.talronor.clm.mobile.cloud.parameters.CloudPasswordPolicy
import com.talronor.clm.mobile.cloud.parameters.CloudPasswordRestrictions

class CloudPasswordPolicyImpl : CloudPasswordPolicy {
    override var name = ""
    override var restrictions: CloudPasswordRestrictions? = null
}
