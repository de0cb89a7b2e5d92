package com.moloco.sdk.internal.services

/** The SDK's services an ad's loader is built with (a native ad's context hands them on; nothing reads them yet). */
class SdkServices
