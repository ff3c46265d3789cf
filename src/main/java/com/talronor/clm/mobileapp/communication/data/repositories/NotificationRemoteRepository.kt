package com.talronor.clm.mobileapp.communication.data.repositories

/**
 * The push notification endpoints; the token itself goes with the member's profile
 * (NotificationRepositoryImpl's customerUpdateMethod).
 */
interface NotificationRemoteRepository
