package com.talronor.clm.mobileapp.partner;

import com.talronor.clm.mobileapp.partner.data.Partner;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Contract of the partners. In Java, like {@link Partner}: callers read the partners both as
 * partnerUseCase.partners and as partnerUseCase.getPartners().
 */
public interface PartnerContract {

    interface PartnerRepository {
        /**
         * The partners as the server has them now.
         */
        Single<List<Partner>> fetchPartner();

        /**
         * The stored partners, again after every change.
         */
        Observable<List<Partner>> getPartners();

        /**
         * Replaces the stored partners with the given ones.
         */
        void savePartners(List<? extends Partner> partners);
    }

    interface PartnerUseCase {
        /**
         * Fetches the partners and stores them.
         */
        Completable updatePartners();

        Observable<List<Partner>> getPartners();
    }
}
