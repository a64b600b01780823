package app.filetype

/**
 * Named by FileTypes' lazy initializer; holds nothing of its own.
 */
object IconTypes
