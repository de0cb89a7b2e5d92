package dispatch;

/** The payload an ironSource dispatch runnable carries (role 11 of exoplayer2.offline.q_2); nothing in this build makes one. */
public final class DispatchPayload {
}
