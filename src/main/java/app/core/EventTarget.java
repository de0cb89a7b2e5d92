package app.core;

/** The target a listener list (TaskHolder kind 0) reports for. */
public class EventTarget {
}
