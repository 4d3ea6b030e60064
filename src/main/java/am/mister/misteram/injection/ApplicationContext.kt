/*
 * Qualifier, kept at runtime, that marks which Context binding an injection point wants.
 */
package am.mister.misteram.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
