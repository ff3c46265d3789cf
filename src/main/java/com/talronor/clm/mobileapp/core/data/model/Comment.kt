package com.talronor.clm.mobileapp.core.data.model

/**
 * A member's review comment.
 */
interface Comment {
    var text: String?
    var author: String?
}
