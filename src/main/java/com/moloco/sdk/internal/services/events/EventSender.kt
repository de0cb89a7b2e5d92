package com.moloco.sdk.internal.services.events

/** What sends an ad's events (a native ad's context hands it to its loader). */
interface EventSender
