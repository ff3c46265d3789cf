package com.talronor.clm.mobileapp.core.presentation;

import com.talronor.clm.mobileapp.core.data.repository.filter.Order;

/**
 * The sort the user chose for a list: the field to sort by, in which order, and the package
 * (rewards, transactions, ...) the sort belongs to, with the sort options offered.
 */
public class CLMSortPredicate {

    private String packagePredicate = "";

    private String sortFieldName;

    private Order order = Order.ASCENDING;

    private CLMFilterPredicate.SortFilterDataViewSingleItem[] typesSort = new CLMFilterPredicate.SortFilterDataViewSingleItem[0];

    public String getPackagePredicate() {
        return packagePredicate;
    }

    public void setPackagePredicate(String packagePredicate) {
        this.packagePredicate = packagePredicate;
    }

    public String getSortFieldName() {
        return sortFieldName;
    }

    public void setSortFieldName(String sortFieldName) {
        this.sortFieldName = sortFieldName;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public CLMFilterPredicate.SortFilterDataViewSingleItem[] getTypesSort() {
        return typesSort;
    }

    public void setTypesSort(CLMFilterPredicate.SortFilterDataViewSingleItem[] typesSort) {
        this.typesSort = typesSort;
    }
}
