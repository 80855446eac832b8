package co.dalnorex.terra

/** The data store has not granted the permissions a read needs. */
class PermissionsNotGranted(message: String) : Exception(message)

/** The backend refused a request, e.g. for an inactive dev id. */
class TerraInvalidRequest(message: String) : Exception(message)

/** A connection was asked for before the [Terra] instance finished initialising. */
class TerraClassNotInitiated(message: String) : Exception(message)

/** [Terra.subscribe] was called with no [Terra.updateHandler] set. */
class NoUpdateHandlerDetected(message: String) : Exception(message)

/** A feature needs a connection that has not been made. */
class NotAuthenticated(message: String) : Exception(message)
