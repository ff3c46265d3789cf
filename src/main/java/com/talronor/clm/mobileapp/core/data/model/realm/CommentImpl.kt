/*
 * Stored Comment with no primary key; both fields start as null.
 */
package com.talronor.clm.mobileapp.core.data.model.realm

import com.talronor.clm.mobileapp.core.data.model.Comment
import io.realm.RealmObject

open class CommentImpl(
    override var text: String? = null,
    override var author: String? = null
) : Comment, RealmObject()
