/*
 * Kodein type key for an Observable that emits lists of Comment; subclassing keeps the nested
 * arguments.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.github.salomonbrys.kodein.TypeReference
import io.reactivex.Observable

class CommentListObservableTypeRef: TypeReference<Observable<List<Comment>>>() {}
