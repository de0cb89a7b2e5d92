package io.bidmachine.core

/** The HTTP methods of the SDK's requests. */
enum class HttpMethod { Get, Post }
