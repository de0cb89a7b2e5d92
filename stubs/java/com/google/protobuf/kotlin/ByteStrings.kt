@file:JvmName("ByteStringsKt")
package com.google.protobuf.kotlin

import com.google.protobuf.ByteString

// Stand-in for protobuf-kotlin-lite's ByteString helpers (no release matching protobuf-javalite
// 4.33.5 is served): a copy of the bytes.
fun ByteArray.toByteString(): ByteString = ByteString.copyFrom(this)
