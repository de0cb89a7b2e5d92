package runtime

/** What a disposable effect's handle is made for. */
interface EffectHost
