package data

/**
 * The repository the view models are built with; none of them keeps or uses it.
 */
class Repository
