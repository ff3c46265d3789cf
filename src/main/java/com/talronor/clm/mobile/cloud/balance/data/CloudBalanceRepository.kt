/*
 * Supplies balances for the cloud variant: reads observe the local store as a sorted list, while
 * updateBalances fetches fresh balances with the stored token, filters them, flags which changed
 * against stored copies and writes them back. After the token arrives, work moves to the io
 * scheduler; the response mapping and local writes run on the Android main thread. Callers see
 * only completion or error, because toCompletable drops the mapped value.
 */
package com.talronor.clm.mobile.cloud.balance.data

import com.talronor.clm.mobile.cloud.balance.data.model.CloudBalance
import com.talronor.clm.mobileapp.balance.data.BalanceRepository
import com.talronor.clm.mobileapp.balance.data.BalanceRestRepository
import com.talronor.clm.mobileapp.balance.data.model.Balance
import com.talronor.clm.mobileapp.core.Architecture
import com.talronor.clm.mobileapp.core.data.repository.filter.Order
import com.talronor.clm.mobileapp.core.data.repository.filter.PredicateFactory
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CloudBalanceRepository(
		localRepository: Architecture.LocalRepository,
		tokenRepository: Architecture.TokenRepository,
		remoteRepository: BalanceRestRepository,
		val cloudRemoteRepository: CloudBalanceRestRepository,
		val predicateFactory: PredicateFactory)
	: BalanceRepository(localRepository, tokenRepository, remoteRepository) {

	/**
	 * Sorts ascending first by the property named mainBalance, then by pointType, using the
	 * property names as field keys.
	 */
	override fun getBalances(): Observable<List<Balance>> = localRepository.getObservableList(Balance::class.java, predicateFactory.sort(null, arrayOf(CloudBalance::mainBalance.name, Balance::pointType.name), arrayOf(Order.ASCENDING, Order.ASCENDING)))

	override fun updateBalances(): Completable =
			tokenRepository.getToken().observeOn(Schedulers.io()).flatMap { token ->
				cloudRemoteRepository.getBalance(token.token).observeOn(AndroidSchedulers.mainThread()).map {
					// Keeps balances with zero or more points, and negative ones only when their
					// delayedPoints is non-empty; a missing member or points list yields an empty
					// list.
					it.member?.points?.filter { it.points >= 0L || (it as CloudBalance).delayedPoints.isNotEmpty() } ?: listOf()
				}.map { list: List<Balance> ->
					val listToSetBalanceWasUpdated = localRepository.getListCopy(Balance::class.java)
					// A new balance is flagged as updated only when a stored balance with the same
					// pointType exists and isBalanceEquals reports a difference.
					list.forEach { itNew ->
						val itOld = listToSetBalanceWasUpdated.firstOrNull { itOld ->
							itNew.pointType == itOld.pointType
						}
						// A balance without a stored counterpart is not marked as updated
						itNew.wasUpdated = (itOld?.isBalanceEquals(itNew) ?: true).not()
					}
					// An empty response leaves storage untouched; otherwise the list is saved with
					// pointType as the matching field.
					if (list.isNotEmpty()) localRepository.deleteNotExistingInAndSave(list, Balance::class.java, "pointType")
				}
			}.toCompletable()
}
