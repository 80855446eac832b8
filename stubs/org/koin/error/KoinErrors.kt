// Stand-in for Koin 1.0 (org.koin:koin-core), which no registry reachable here serves; written from the app's calls.
package org.koin.error

/** No definition answers the requested type and name. */
class NoBeanDefFoundException(message: String) : IllegalStateException(message)

/** Several definitions answer a request, or a definition needs itself to be built. */
class DependencyResolutionException(message: String) : IllegalStateException(message)
