// Replacement of the firebase-messaging-ktx extension (not served): Firebase.messaging is the default FirebaseMessaging instance.
package com.google.firebase.messaging.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
