/*
 * Pairs Comment with CommentImpl. Parsed JSON becomes a CommentImpl handed out as Comment, and a
 * Comment is serialized by casting it back.
 */
package com.talronor.clm.mobileapp.core.data.model.handlers

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.talronor.clm.mobileapp.core.data.model.ModelHandler
import com.talronor.clm.mobileapp.core.data.model.realm.CommentImpl
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Binds Comment to CommentImpl, for Moshi and for the local repository.
 */
class CommentModelHandler : ModelHandler<Comment> {

    override fun instantiate(): Comment = CommentImpl()

    /**
     * The single entry the local repository uses to pick CommentImpl for Comment.
     */
    override fun getClassMappings(): Map<Class<*>, Class<*>> = mapOf(Comment::class.java to CommentImpl::class.java)

    @FromJson
    fun toInterface(modelImpl: CommentImpl): Comment = modelImpl

    @ToJson
    fun toImplementation(modelInterface: Comment): CommentImpl = modelInterface as CommentImpl
}
