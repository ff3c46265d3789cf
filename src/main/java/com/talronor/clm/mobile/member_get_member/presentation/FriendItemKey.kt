package com.talronor.clm.mobile.member_get_member.presentation

// Maps a list index to the key of the item at that position.
fun <T> FriendItemKey(
    key: (T) -> Any,
    items: List<T>
) : (Int) -> Any = { key(items[it])  }
