package uz.devteam.hajjumrahguide.core

/**
 * The state of a load: not started, running, done with its data, or failed with a message.
 */
sealed class Resource<out T> {
    object Initial : Resource<Nothing>()
    object Loading : Resource<Nothing>()
    data class Success<out T>(@JvmField val data: T) : Resource<T>()
    data class Error(@JvmField val error: String?) : Resource<Nothing>()
}
