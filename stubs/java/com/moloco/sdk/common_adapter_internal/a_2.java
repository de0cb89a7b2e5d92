package com.moloco.sdk.common_adapter_internal;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class a_2 {
}
