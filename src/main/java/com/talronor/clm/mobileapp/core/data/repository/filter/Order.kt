package com.talronor.clm.mobileapp.core.data.repository.filter

/**
 * Direction of a sort predicate.
 */
enum class Order {
    ASCENDING,
    DESCENDING
}
