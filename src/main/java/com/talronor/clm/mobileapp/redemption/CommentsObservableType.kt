/*
 * Captures an Observable of Comment lists as a TypeReference, keeping both nested type arguments
 * for Kodein.
 */
package com.talronor.clm.mobileapp.redemption

import com.talronor.clm.mobileapp.core.data.model.Comment
import com.github.salomonbrys.kodein.TypeReference

import io.reactivex.Observable

class CommentsObservableType : TypeReference<Observable<List<Comment>>>()
