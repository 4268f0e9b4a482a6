#!/bin/bash
# Developer helper (not run by the build): recompute the flat dependency lists main.lst/test.lst
# with closure.py (the registry's address in MAVEN_REPOSITORY; highest version wins, Gradle module constraints honoured), then write
# build/android-deps/pom.xml and build/android-test-deps/pom.xml with gen-poms.py.
set -e
export LC_ALL=C
cd "$(dirname "$0")"
C=1.7.6
MAIN="
 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 org.jetbrains.kotlinx:kotlinx-coroutines-rx2:1.9.0
 org.jetbrains.kotlinx:kotlinx-coroutines-play-services:1.9.0 org.jetbrains.kotlinx:kotlinx-serialization-json:1.8.0
 org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21 org.jetbrains.kotlin:kotlin-reflect:2.2.21
 androidx.annotation:annotation:1.8.1 androidx.core:core-ktx:1.13.1 androidx.core:core-splashscreen:1.0.1
 androidx.appcompat:appcompat:1.7.0 androidx.activity:activity-ktx:1.9.3 androidx.activity:activity-compose:1.9.3
 androidx.fragment:fragment-ktx:1.8.5 androidx.recyclerview:recyclerview:1.3.2
 androidx.constraintlayout:constraintlayout:2.1.4 androidx.constraintlayout:constraintlayout-compose:1.1.1
 androidx.coordinatorlayout:coordinatorlayout:1.2.0 androidx.cardview:cardview:1.0.0
 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager2:viewpager2:1.1.0 androidx.transition:transition:1.5.0
 androidx.browser:browser:1.8.0 androidx.localbroadcastmanager:localbroadcastmanager:1.1.0
 androidx.security:security-crypto:1.1.0-alpha06 androidx.window:window:1.3.0 androidx.media:media:1.7.0
 androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1
 androidx.datastore:datastore-preferences:1.1.7 androidx.datastore:datastore:1.1.7
 androidx.paging:paging-runtime-ktx:3.3.6
 androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 androidx.lifecycle:lifecycle-livedata-ktx:2.8.7
 androidx.lifecycle:lifecycle-process:2.8.7 androidx.lifecycle:lifecycle-service:2.8.7 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7
 androidx.lifecycle:lifecycle-runtime-compose:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
 androidx.navigation:navigation-fragment:2.7.7 androidx.navigation:navigation-runtime-ktx:2.7.7
 androidx.work:work-runtime-ktx:2.9.1
 androidx.media3:media3-exoplayer:1.5.1 androidx.media3:media3-session:1.5.1 androidx.media3:media3-ui:1.5.1
 androidx.media3:media3-datasource-okhttp:1.5.1 androidx.media3:media3-exoplayer-dash:1.5.1 androidx.media3:media3-database:1.5.1
 com.google.android.exoplayer:exoplayer-core:2.19.1 com.google.android.exoplayer:extension-mediasession:2.19.1 com.google.android.exoplayer:exoplayer-ui:2.19.1
 androidx.compose.ui:ui:$C androidx.compose.ui:ui-tooling-preview:$C androidx.compose.foundation:foundation:$C
 androidx.compose.animation:animation:$C androidx.compose.material:material:$C androidx.compose.material:material-icons-extended:$C
 androidx.compose.material3:material3:1.3.1 androidx.compose.material3:material3-window-size-class:1.1.2
 androidx.databinding:databinding-runtime:9.0.0 androidx.databinding:databinding-adapters:9.0.0 androidx.databinding:databinding-ktx:9.0.0
 androidx.hilt:hilt-navigation-compose:1.2.0
 androidx.exifinterface:exifinterface:1.3.7 androidx.preference:preference-ktx:1.2.1
 com.google.android.material:material:1.12.0
 com.google.android.gms:play-services-auth:21.1.1 com.google.android.gms:play-services-ads-identifier:18.0.1
 com.google.android.gms:play-services-location:21.3.0
 com.google.android.play:app-update-ktx:2.1.0 com.google.android.play:review:2.0.2
 com.android.billingclient:billing-ktx:7.1.1 com.google.firebase:firebase-messaging:24.0.1
 com.google.code.gson:gson:2.11.0 com.google.guava:guava:33.3.1-android com.google.zxing:core:3.5.3
 com.google.accompanist:accompanist-pager-indicators:0.28.0 com.google.accompanist:accompanist-systemuicontroller:0.28.0
 com.google.accompanist:accompanist-placeholder:0.28.0 com.google.accompanist:accompanist-permissions:0.28.0
 com.google.dagger:hilt-android:2.51.1 com.google.dagger:dagger-android:2.51.1
 com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 com.squareup.retrofit2:adapter-rxjava2:2.11.0 com.github.javafaker:javafaker:1.0.2 com.robinhood.ticker:ticker:2.0.4
 com.squareup.retrofit2:adapter-rxjava3:2.11.0 com.squareup.retrofit2:converter-scalars:2.11.0
 com.squareup.retrofit2:converter-kotlinx-serialization:2.11.0
 com.squareup.okhttp3:okhttp:4.12.0 com.squareup.okhttp3:logging-interceptor:4.12.0 com.squareup.curtains:curtains:1.2.5
 com.jakewharton.timber:timber:5.0.1
 io.reactivex.rxjava2:rxjava:2.2.21 io.reactivex.rxjava2:rxandroid:2.1.1 io.reactivex.rxjava2:rxkotlin:2.4.0
 io.reactivex.rxjava3:rxjava:3.1.9 io.reactivex.rxjava3:rxandroid:3.0.2
 com.github.bumptech.glide:glide:4.16.0 com.github.bumptech.glide:okhttp3-integration:4.16.0
 com.github.skydoves:landscapist-glide:2.1.0
 com.airbnb.android:lottie:6.6.0 com.airbnb.android:lottie-compose:6.6.0
 io.sentry:sentry-android-core:8.60.0 io.sentry:sentry-android-ndk:8.60.0 io.sentry:sentry-android-replay:8.60.0
 com.braze:android-sdk-ui:41.1.1 com.adjust.sdk:adjust-android:5.0.1
 com.facebook.android:facebook-login:17.0.0
 com.auth0.android:auth0:2.10.2 com.auth0.android:jwtdecode:2.0.2
 com.squareup.retrofit:retrofit:1.9.0 com.squareup.okhttp:okhttp:2.7.5 com.snowplowanalytics:snowplow-android-tracker:1.7.1
 com.facebook.stetho:stetho:1.6.0
 com.jakewharton.rxbinding2:rxbinding:2.2.0
 android.arch.lifecycle:extensions:1.1.1
 com.optimizely.ab:android-sdk:3.13.2
 com.mparticle:android-core:5.11.2 io.branch.sdk.android:library:5.2.0
 com.statsig:android-sdk:4.44.1 com.amplitude:analytics-android:1.22.2
 io.coil-kt.coil3:coil-android:3.0.4 io.coil-kt.coil3:coil-network-okhttp-jvm:3.0.4
 joda-time:joda-time:2.12.7 com.amazon.device:amazon-appstore-sdk:3.0.3
 com.birbit:android-priority-jobqueue:2.0.1 io.reactivex:rxjava:1.3.8 com.jakewharton:butterknife:10.2.3
 io.realm:realm-android-library:10.19.0 io.realm:realm-annotations:10.19.0
 com.android.support:appcompat-v7:28.0.0 com.android.support:support-v4:28.0.0 com.android.support:design:28.0.0
 com.android.support:recyclerview-v7:28.0.0 com.j256.ormlite:ormlite-android:6.1
"
TEST="androidx.compose.ui:ui-test-junit4:$C androidx.compose.ui:ui-test-manifest:$C androidx.test:core-ktx:1.6.1
 androidx.test.ext:junit-ktx:1.2.1 androidx.arch.core:core-testing:2.2.0
 androidx.work:work-testing:2.9.1 org.jetbrains.kotlinx:kotlinx-coroutines-test:1.9.0 androidx.room:room-testing:2.6.1
 com.google.dagger:hilt-android-testing:2.51.1"
DROP="pin=com.google.androidbrowserhelper:androidbrowserhelper:2.0.0 drop=com.adjust.signature:adjust-android-signature pin=com.google.firebase:firebase-installations:18.0.0 drop=com.google.dagger:dagger-lint-aar pin=androidx.navigation:navigation-compose:2.7.7"
python3 closure.py $MAIN $DROP > main.lst
# served only from 1.11 on: taken alone, without its dependencies (observeAsState needs nothing newer)
echo androidx.compose.runtime:runtime-livedata:1.11.0:aar >> main.lst
echo androidx.room:room-rxjava2:2.0.0:aar >> main.lst
# Kotlin-multiplatform JVM/desktop artifacts (Compose Multiplatform, skiko) stand for androidx classes on Android
grep -vE "^org.jetbrains.(compose|androidx|skiko)" main.lst > main.tmp && mv main.tmp main.lst
python3 closure.py $MAIN $TEST $DROP > full.lst
python3 - <<'PY'
m = {l.rsplit(':', 2)[0]: l.strip() for l in open('main.lst')}
for l in open('full.lst'):
    k = l.rsplit(':', 2)[0]
    if k in m and m[k] != l.strip():
        print("VERSION MOVED BY TEST DEPS:", m[k], "->", l.strip())
PY
comm -13 <(sort main.lst) <(sort full.lst) > test.lst
rm full.lst
wc -l main.lst test.lst
python3 gen-poms.py
