/*
 * Realm-persisted login alias rules implementing CloudCustomLoginRestriction: a pattern plus
 * optional minimum and maximum lengths, null when unset.
 */
package com.talronor.clm.mobile.cloud.data.model.realm

import com.talronor.clm.mobile.cloud.data.model.CloudCustomLoginRestriction

import io.realm.RealmObject

open class CloudCustomLoginRestrictionImpl(

        override var aliasPattern: String = "",

        override var aliasMinLength: Int? = null,

        override var aliasMaxLength: Int? = null
) : RealmObject(), CloudCustomLoginRestriction
