package com.google.firebase.crashlytics.internal.breadcrumbs;

import com.google.firebase.crashlytics.internal.common.m_2;

/** Stand-in for Crashlytics' breadcrumb source (not served): registers the breadcrumb handler. */
public interface BreadcrumbSource {
    void c(m_2 handler);
}
