/*
 * Interface for a resource made of one main image and additional images.
 */
package com.talronor.clm.mobile.cloudapp.cloud.data.model

interface CloudResource {
    val main: CloudImage
    val other: List<CloudImage>
}
