/*
 * An IOException subclass with no message or cause; its type alone sets it apart.
 */
package parsing

import java.io.IOException

class ParsingException : IOException()
