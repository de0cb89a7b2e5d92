package io.bidmachine.protobuf.rendering;

/** Stand-in for the rendering SDK's protobuf messages (not served): only the enums the project names. */
public final class Rendering {
    public static final class Phase {
        public static final class Event {
            /** A bucket of tasks an event runs. */
            public static class TaskBucket {
            }

            public static final class Task {
                public enum TaskName {
                    TASK_NAME_UNSPECIFIED, UNRECOGNIZED
                }
            }
        }

        public static final class ViewComponent {
            public enum ViewComponentType {
                VIEW_COMPONENT_TYPE_UNSPECIFIED, UNRECOGNIZED
            }
        }
    }
}
