package com.moloco.sdk.internal.services.events;

/** Stand-in for the Moloco SDK's obfuscated event service; nothing is sent. */
public interface c_2 {
}
