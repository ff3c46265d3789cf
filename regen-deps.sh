#!/usr/bin/env bash
# Recomputes the flat AAR/jar list of android-deps/pom.xml from the POMs of these roots.
cd "$(dirname "$0")" && exec python3 flatten.py --into android-deps/pom.xml \
  org.jetbrains.kotlin:kotlin-stdlib:2.2.21 \
  androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0 \
  androidx.fragment:fragment-ktx:1.8.5 androidx.core:core-ktx:1.13.1 \
  androidx.compose.ui:ui:1.7.6 androidx.compose.foundation:foundation:1.7.6 \
  androidx.compose.material:material:1.7.6 androidx.compose.animation:animation:1.7.6 \
  androidx.activity:activity-compose:1.8.2 androidx.constraintlayout:constraintlayout:2.1.4 \
  androidx.recyclerview:recyclerview:1.3.2 androidx.test:monitor:1.8.0 \
  org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  androidx.compose.ui:ui-tooling-preview:1.7.6 \
  androidx.constraintlayout:constraintlayout-compose:1.1.1 \
  androidx.lifecycle:lifecycle-extensions:2.2.0 androidx.biometric:biometric:1.1.0 \
  androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
  androidx.viewpager:viewpager:1.0.0 \
  io.reactivex.rxjava2:rxandroid:2.1.1 \
  com.github.bumptech.glide:glide:4.14.2 \
  com.airbnb.android:lottie:6.6.2 \
  com.jakewharton.rxbinding2:rxbinding:2.2.0 com.jakewharton.rxbinding2:rxbinding-kotlin:2.2.0 \
  com.orhanobut:logger:2.2.0 \
  com.davemorrissey.labs:subsampling-scale-image-view-androidx:3.10.0 \
  me.zhanghai.android.materialratingbar:library:1.4.0 \
  com.auth0.android:jwtdecode:2.0.1 \
  com.google.accompanist:accompanist-pager:0.36.0 com.google.accompanist:accompanist-pager-indicators:0.36.0 \
  com.github.skydoves:landscapist-glide:1.3.7 \
  \
  com.google.android.gms:play-services-maps:18.0.2 com.google.maps.android:android-maps-utils:2.4.0
