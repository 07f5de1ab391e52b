/*
 * A subclass of AppConfig that passes its type straight to the base constructor.
 */
package app.util

class AppConfigVariant(type: Int) : AppConfig(type)
