package am.mister.misteram.domain.model

/***
 * Currency
 */
class Currency(var formatted: String, var token: String)
