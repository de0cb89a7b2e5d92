package com.smaato.sdk.ng.models;

/** Stand-in for the smaato NextGen ad SDK (not served): the call does nothing here. */
public class AdRequest {
}
