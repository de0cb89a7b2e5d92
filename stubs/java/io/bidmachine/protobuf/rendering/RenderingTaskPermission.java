package io.bidmachine.protobuf.rendering;

import java.util.Collections;
import java.util.List;

/** Stand-in for the rendering SDK's protobuf task-permission message (not served): its response's task buckets. */
public class RenderingTaskPermission {
    public Response getResponse() {
        return new Response();
    }

    public static class Response {
        public List<Rendering.Phase.Event.TaskBucket> getTaskBucketsList() {
            return Collections.emptyList();
        }
    }
}
