package io.bidmachine.protobuf.rendering;

/** Stand-in for the rendering SDK's protobuf messages (not served): only the enums the project names. */
public final class Rendering {
    public static final class Phase {
        public static final class Event {
            /** A bucket of tasks an event runs (empty by default: no mode, groups, tasks or timing). */
            public static class TaskBucket {
                private static final TaskBucket DEFAULT = new TaskBucket();

                public static TaskBucket getDefaultInstance() {
                    return DEFAULT;
                }

                public String getMode() {
                    return "";
                }

                public java.util.List<String> getStateGroupsList() {
                    return java.util.Collections.emptyList();
                }

                public java.util.List<Task> getBeforeTasksList() {
                    return java.util.Collections.emptyList();
                }

                public java.util.List<Task> getTasksList() {
                    return java.util.Collections.emptyList();
                }

                public java.util.List<Task> getAfterTasksList() {
                    return java.util.Collections.emptyList();
                }

                public String getAnimationTiming() {
                    return "";
                }
            }

            /** A task: its name, target, value and animation effect; built with its builder. */
            public static final class Task {
                private static final Task DEFAULT = new Task();
                private TaskName name = TaskName.TASK_NAME_UNSPECIFIED;
                private String target = "";
                private String value = "";

                public enum TaskName {
                    TASK_NAME_UNSPECIFIED, TASK_NAME_TRACK, TASK_NAME_OPEN, TASK_NAME_NOTIFY_OPEN, TASK_NAME_SKIP,
                    TASK_NAME_CLOSE, TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_REPEAT, TASK_NAME_SHOW, TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE, TASK_NAME_START, TASK_NAME_LOCK_VISIBILITY,
                    TASK_NAME_UNLOCK_VISIBILITY, TASK_NAME_SIMULATE_CLICK, TASK_NAME_PRIVACY_SHEET,
                    TASK_NAME_TOGGLE_STATE_GROUPS, TASK_NAME_EXPAND, TASK_NAME_COLLAPSE, TASK_NAME_REQUEST_PERMISSION,
                    TASK_NAME_REPORT_CLICK, TASK_NAME_PLAY, TASK_NAME_PAUSE, TASK_NAME_CHANGE_LAYOUT,
                    TASK_NAME_CHANGE_ACTIVITY, UNRECOGNIZED
                }

                public static Task getDefaultInstance() {
                    return DEFAULT;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public TaskName getName() {
                    return name;
                }

                public String getTarget() {
                    return target;
                }

                public String getValue() {
                    return value;
                }

                public String getAnimationEffect() {
                    return "";
                }

                public static final class Builder {
                    private final Task task = new Task();

                    public Builder setName(TaskName name) {
                        task.name = name;
                        return this;
                    }

                    public Builder setTarget(String target) {
                        task.target = target;
                        return this;
                    }

                    public Builder setValue(String value) {
                        task.value = value;
                        return this;
                    }

                    public Task build() {
                        return task;
                    }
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
