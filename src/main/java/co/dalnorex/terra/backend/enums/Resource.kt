/*
 * Pairs each constant with a lowercase string in resource; that string doesn't always match the
 * constant's name, as EIGHTSLEEP ("eight") and MYFTINESSPAL ("myfitnesspal") show.
 */
package co.dalnorex.terra.backend.enums

enum class Resource(val resource: String) {
    CONCEPT2("concept2"),
    COROS("coros"),
    EIGHTSLEEP("eight"),
    FATSECRET("fatsecret"),
    FITBIT("fitbit"),
    FREESTYLELIBRE("freestylelibre"),
    GARMIN("garmin"),
    GOOGLE("google"),
    IFIT("ifit"),
    MYFTINESSPAL("myfitnesspal"),
    NUTRACHECK("nutracheck"),
    OMRON("omron"),
    OURA("oura"),
    PELOTON("peloton"),
    POLAR("polar"),
    PUL("pul"),
    SUUNTO("suunto"),
    TEMPO("tempo"),
    TRAININGPEAKS("trainingpeaks"),
    UNDERARMOUR("underarmour"),
    WAHOO("wahoo"),
    WITHINGS("withings"),
    ZWIFT("zwift"),
}
