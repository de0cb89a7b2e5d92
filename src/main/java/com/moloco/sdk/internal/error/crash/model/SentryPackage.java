/*
 * Serializable package descriptor with a name and a version. The no-argument constructor fills
 * both from fixed literals. When decoding, the mask constructor requires version (bit 2) and falls
 * back to the literal for name (bit 1) when it is absent.
 */
package com.moloco.sdk.internal.error.crash.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class SentryPackage {
    @NotNull
    public static final SentryPackageCompanion Companion = new SentryPackageCompanion();

    public final String name;

    public final String version;

    public SentryPackage() {
        this.name = "example.sentry.android";
        this.version = "4.15.0";
    }

    // Deserialization constructor: "version" is required, "name" falls back to its default.
    public SentryPackage(int seenFields, String name, String version) {
        // The required-field check runs before any assignment. For example, seenFields 1 (name
        // only) throws MissingFieldException for version.
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 2, SentryPackageSerializer.descriptor);
            throw null;
        }
        if ((seenFields & 1) == 0) {
            // This is the same literal the no-argument constructor uses, so an omitted name
            // decodes to the default name.
            this.name = "example.sentry.android";
        } else {
            this.name = name;
        }
        this.version = version;
    }
}
