package com.talronor.clm.mobileapp.core.presentation.image.data

/**
 * The REST interface of the image files, created by Retrofit in ImageRepositoryFactory. The app loads images through
 * Glide's loaders, so it declares no calls of its own.
 */
interface ImageRepositoryContract
