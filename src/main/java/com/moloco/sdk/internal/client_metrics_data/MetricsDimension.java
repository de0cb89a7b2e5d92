/*
 * Names the dimensions a metric can be tagged with; unlike the sibling enums, these constants
 * carry no string value.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum MetricsDimension {
    Reason,
    AdType,
    Result,
    Feature,
    DeliveryPath,
    Country,
    RetryAttempt,
    Step,
    CreativeType,
    MissingFields,
    ParentViewType,
    VisibilityTracker,
    RenderPath,
    MaxProgress,
    EndState,
    DurationBucket;
}
