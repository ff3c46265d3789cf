/*
 * Kodein type token for CloudTransactionsRenderable, taken from this class's generic superclass
 * argument.
 */
package com.talronor.clm.mobile.cloud

import com.talronor.clm.mobile.cloud.transaction.CloudTransactionsRenderable
import com.github.salomonbrys.kodein.TypeReference

class CloudTransactionsRenderableTypeRef : TypeReference<CloudTransactionsRenderable>()
