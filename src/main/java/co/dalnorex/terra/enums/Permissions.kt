package co.dalnorex.terra.enums

/** The data categories a developer's scopes grant; each maps to a set of store permissions. */
enum class Permissions {
    ACTIVITY,
    BODY,
    DAILY,
    SLEEP,
    NUTRITION,
    ;

    /**
     * Names ignore case and surrounding spaces, so " Activity,BODY" gives ACTIVITY and BODY. An
     * empty string gives an empty set.
     */
    companion object {
        /** Reads the backend's comma-separated scopes, e.g. "activity,body"; unknown names are skipped. */
        fun fromScopes(scopes: String): Set<Permissions> =
            scopes.split(",").mapNotNull { scope -> values().firstOrNull { it.name.equals(scope.trim(), ignoreCase = true) } }.toSet()
    }
}
