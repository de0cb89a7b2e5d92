package config

/** A configure block for install; role 2 keeps the plugin's own defaults (changes nothing). */
class ConfigLambda(val role: Int) : (Any?) -> Unit {
    override fun invoke(config: Any?) {}
}
