/*
 * Exception type for conversions, carrying UnitException's fixed decoded message.
 */
package unnamed

class ConversionException : UnitException()
