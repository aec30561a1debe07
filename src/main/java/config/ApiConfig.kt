package config

/**
 * The server's base URL: App sets it at start; Retrofit, the About screen and the privacy dialog
 * read it. It must end with "/".
 */
object ApiConfig {
    @JvmStatic
    var baseUrl: String = ""

    val BASE_URL: String
        get() = baseUrl
}
